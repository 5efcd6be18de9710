/*
 * Section of kind 10 wrapping a single Card2. One constructor also forwards actions and
 * attachments to Section2; the other uses Section2's no-argument constructor.
 */
package m50;

import java.util.ArrayList;

public final class LocationMessage extends Section2 {
    public final Card2 card;

    @Override
    public final int getKind() {
        return 10;
    }

    public final Card2 getCard() {
        return this.card;
    }

    public LocationMessage(Card2 card, ArrayList actions, ArrayList attachments) {
        super(actions, attachments);
        this.card = card;
    }

    public LocationMessage(Card2 card) {
        this.card = card;
    }
}
