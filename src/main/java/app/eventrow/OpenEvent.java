/*
 * Value object naming one event by its id.
 */
package app.eventrow;

import androidx.annotation.NonNull;

public final class OpenEvent extends DataRepository {

  public long eventId;

  /**
   * Equality, hashing and toString all depend only on eventId, so two instances with the same id
   * are interchangeable as keys.
   */
  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(!(o instanceof OpenEvent)) return false;
    OpenEvent openEvent = (OpenEvent) o;
    return eventId == openEvent.eventId;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(eventId);
  }

  @Override
  @NonNull
  public String toString() {
    return "OpenEvent(" + "eventId=" + eventId + ")";
  }
}
