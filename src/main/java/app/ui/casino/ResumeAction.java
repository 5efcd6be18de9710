/*
 * Single shared instance of the resume action; it carries no data.
 */
package app.ui.casino;

public final class ResumeAction extends SheetAction {
    public static final ResumeAction INSTANCE = new ResumeAction();
}
