/*
 * Pairs a section with a text and a date, and optionally a key and an index. Key, text and date
 * are fixed once built, while index, the pending flag and the section can change.
 */
package m50;

import java.util.Date;

public final class ScheduledEntry {
    public final String key;
    public final Date date;
    public final String text;
    public int index;
    public boolean pending;
    public Section2 section;

    public final Date getDate() {
        return this.date;
    }

    public final String getText() {
        return this.text;
    }

    public ScheduledEntry(String key, Section2 section, String text, Date date) {
        this.key = key;
        this.section = section;
        this.text = text;
        this.date = date;
    }

    /**
     * Leaves key null; like the first constructor, it leaves index at 0 and pending false.
     */
    public ScheduledEntry(Section2 section, String text, Date date) {
        this.key = null;
        this.section = section;
        this.text = text;
        this.date = date;
    }

    public ScheduledEntry(int index, String key, Section2 section, String text, Date date) {
        this.index = index;
        this.key = key;
        this.section = section;
        this.text = text;
        this.date = date;
    }
}
