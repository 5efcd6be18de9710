/*
 * Empty abstract base type; OpenEvent is the shown subclass.
 */
package app.eventrow;

public abstract class DataRepository {
}
