/*
 * Empty abstract root for one family of error types, unrelated to FormErrorBase.
 */
package app.core.model;

public abstract class ErrorBase {
}
