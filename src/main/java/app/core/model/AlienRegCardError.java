/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class AlienRegCardError extends ErrorBase {
    public static final AlienRegCardError INSTANCE = new AlienRegCardError();
}
