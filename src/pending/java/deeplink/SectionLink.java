package deeplink;

import app.notification.NotificationHelper;

import common.KenoOptionClickListener;

import java.util.HashMap;

import kotlin.collections.MapsKt;

import core.CharPair;

/**
 * Deep link to a section, carrying only the section id copied from the notification.
 */
public final class SectionLink extends KenoOptionClickListener {
    public String sectionId;

    @Override
    public HashMap toQueryParams() {
        // sectionId stays null until applyFrom runs, and the null goes into the map as is.
        return MapsKt.hashMapOf(new CharPair("sectionId", this.sectionId));
    }

    @Override
    public String getLinkType() {
        return "SECTION";
    }

    @Override
    public void applyFrom(NotificationHelper notification) {
        this.sectionId = notification.sectionId;
    }

    public SectionLink(Object owner, int flags) {
        super(owner, flags);
    }
}
