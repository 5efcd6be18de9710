/*
 * Clickable text span that turns a tap into a screen event for its target string and passes it to
 * a callback. Its kind selects both the event sent and whether the text is underlined.
 */
package app.notifications;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LinkSpan extends ClickableSpan {

    /**
     * Kind 2 sends OnLinkClick; every other value sends ChangeNotificationState built from the
     * target and empty strings.
     */
    public final int kind;

    public final Function1 callback;

    public final String target;

    public LinkSpan(Function1 callback, String target, int kind) {
        super();
        this.kind = kind;

        this.callback = callback;
        this.target = target;
    }

    public final void onClick(View widget) {
        // Kinds 0 and 1 invoke the callback without a null check, so a null callback throws
        // NullPointerException on tap; the other branches do nothing when it is null.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new ChangeNotificationState(this.target, "", "", "", false, null));
                break;
            case 1:
                this.callback.invoke(new ChangeNotificationState(this.target, "", "", "", false, null));
                break;
            case 2: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(new OnLinkClick(this.target));
                    break;
                }
                break;
            }
            case 3: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(new ChangeNotificationState(this.target, "", "", "", false, null));
                    break;
                }
                break;
            }
            default: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(new ChangeNotificationState(this.target, "", "", "", false, null));
                    break;
                }
                break;
            }
        }
    }

    public void updateDrawState(TextPaint ds) {
        // Kinds 0, 1, 3 and 4 draw without underline; any other kind, such as 2, keeps
        // ClickableSpan's default link styling.
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                break;
        }
    }
}
