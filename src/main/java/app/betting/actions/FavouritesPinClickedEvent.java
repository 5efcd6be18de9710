/*
 * Event value for a favourite pin click on a game template; it carries the template id and the new
 * favourite flag. equals and hashCode use both fields, so two events with the same id and flag are
 * equal and hash alike.
 */
package app.betting.actions;

public final class FavouritesPinClickedEvent extends UiEvent {

    public final long gameTemplateId;
    public final boolean favourite;

    public FavouritesPinClickedEvent(long gameTemplateId, boolean favourite) {

        this.gameTemplateId = gameTemplateId;
        this.favourite = favourite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavouritesPinClickedEvent)) return false;

        FavouritesPinClickedEvent that = (FavouritesPinClickedEvent) o;

        if (gameTemplateId != that.gameTemplateId) return false;
        return favourite == that.favourite;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual multiplier of 31; this stays consistent with
        // equals because both use the same fields.
        int result = Long.hashCode(gameTemplateId);
        result = 31 * result + Boolean.hashCode(favourite);
        return result;
    }

    @Override
    public String toString() {
        return "OnFavouritesPinClicked(" +
                "gameTemplateId=" + gameTemplateId +
                ", favourite=" + favourite +
                ')';
    }
}
