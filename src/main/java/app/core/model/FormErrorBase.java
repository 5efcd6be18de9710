/*
 * Empty abstract root for the form error family, separate from ErrorBase.
 */
package app.core.model;

public abstract class FormErrorBase {
}
