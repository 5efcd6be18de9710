package app.semaphore;

/**
 * Value event for a menu link tap in the event header; carries the page url the single event
 * screen opens in its web dialog. Equal when the urls match.
 */
public final class MenuClickEvent extends PellaDexCommand {
    public final String url;

    public MenuClickEvent(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuClickEvent)) {
            return false;
        }
        MenuClickEvent that = (MenuClickEvent) other;
        return java.util.Objects.equals(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "OnClickMenu(url=" + this.url + ")";
    }
}
