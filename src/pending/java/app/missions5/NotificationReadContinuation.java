/*
 * Resumption object that keeps the delivered value and re-enters
 * SectionGamesSource.fetchSectionGames with itself and a null first argument.
 */
package app.missions5;

import z00.c_2;

public final class NotificationReadContinuation extends c_2 {
    public final SectionGamesSource owner;
    public Object result;
    public int suspendLabel;

    public NotificationReadContinuation(SectionGamesSource sectionGamesSource, c_2 continuation2) {
        super(continuation2);
        this.owner = sectionGamesSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 once the top bit is set.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.fetchSectionGames(null, this);
    }
}
