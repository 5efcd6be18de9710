/*
 * Fills a list builder of type m_2 with one entry per element of the stored ArrayList. invoke
 * calls m_2.J with the list size and two ListItemLambda objects built over the list. The last
 * argument is a ComposableLambda2 wrapping a GameItemContent, which receives the list along with
 * the two booleans and two Function1 values kept here.
 */
package casino.gamelist;

import java.util.ArrayList;

import app.functions.m_2;

import lambdas.ComposableLambda2;

import de.zalvenex.mobile.io.ktor.util.a_2;

import lazylist.ListItemLambda;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class ListContent implements Function1 {
    public final ArrayList action;
    public final boolean index;
    public final Function1 callback;
    public final Function1 enabled;
    public final boolean config;

    public ListContent(ArrayList adaptiveWidthKey, boolean leadingWidthKey, Function1 trailingWidthKey, Function1 availableWidthKey, boolean configWidthKey) {
        this.action = adaptiveWidthKey;
        this.index = leadingWidthKey;
        this.callback = trailingWidthKey;
        this.enabled = availableWidthKey;
        this.config = configWidthKey;
    }

    public final Object invoke(Object genericFactory) {
        m_2 adaptiveWidthKey = (m_2) genericFactory;
        a_2 leadingWidthKey = new a_2(12);
        // The size is read each time invoke runs, so the entry count follows the list's contents
        // at that moment, and an empty list gives 0.
        int trailingWidthKey = this.action.size();
        ListItemLambda availableWidthKey = new ListItemLambda(leadingWidthKey, this.action, 1);
        ListItemLambda configWidthKey = new ListItemLambda(this.action, 2);
        GameItemContent leadingWidth = new GameItemContent(this.action, this.index, this.callback, this.enabled, this.config);
        adaptiveWidthKey.J(trailingWidthKey, availableWidthKey, configWidthKey, new ComposableLambda2(leadingWidth, 699646206, true));
        return c0_2.a;
    }
}
