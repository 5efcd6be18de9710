/*
 * Declares an empty abstract class with no state or behavior, so subclasses inherit only the type.
 */
package app.base;

public abstract class BaseModel {
}
