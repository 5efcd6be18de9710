/*
 * Abstract RecyclerView holder for notification rows. Its static helpers map a notification type
 * string to drawables, colours and icons, choosing dark or light variants from night mode.
 * linkifyText makes the first http(s) URL in a text clickable through LinkSpan and can make the
 * surrounding text clickable too. Subclasses implement bind and use these helpers together with
 * the two content colours resolved in the constructor.
 */
package app.notifications;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public abstract class NotificationViewHolder2 extends RecyclerView.ViewHolder {

    public final int activeContentColor;

    public final int nonactiveContentColor;

    public NotificationViewHolder2(View itemView) {
        super(itemView);
        itemView.getContext().getColor(R.color.primary_text_color);
        // Colours are resolved to ARGB values once, at construction, from the item view's context.
        this.activeContentColor = itemView.getContext().getColor(R.color.active_notification_content_color);
        itemView.getContext().getColor(R.color.secondary_text_color);
        this.nonactiveContentColor = itemView.getContext().getColor(R.color.nonactive_notification_content_color);
    }

    /**
     * Unknown types fall back to the info background matching the current mode.
     */
    public static int getNotificationBackground(Context context, String type) {
        boolean isNightModeIn = ThemeUtil.Companion.isNM(context);
        // A null type throws NullPointerException here, since Java's string switch calls hashCode;
        // the same holds for the other type-switching helpers.
        switch (type) {
            case "CASINO_PROMOTION":
                return isNightModeIn ? R.drawable.background_casino_notification : R.drawable.background_casino_notification_light;
            case "FREE_SPINS":
                return isNightModeIn ? R.drawable.background_freespins_notification : R.drawable.background_freespins_notification_light;
            case "REGISTRATION_BONUS":
            // Registration bonuses share the plain bonus drawables.
            case "BONUS":
                return isNightModeIn ? R.drawable.background_bonus_notification : R.drawable.background_bonus_notification_light;
            case "INFO":
                return isNightModeIn ? R.drawable.background_info_notification : R.drawable.background_info_notification_light;
            case "MISSION":
                return isNightModeIn ? R.drawable.background_mission_notification : R.drawable.background_mission_notification_light;
            default:
                return isNightModeIn ? R.drawable.background_info_notification : R.drawable.background_info_notification_light;
        }
    }

    public static int getNotificationDivider(Context context, String type) {
        boolean isNightModeIn = ThemeUtil.Companion.isNM(context);
        switch (type) {
            case "CASINO_PROMOTION":
            case "FREE_SPINS":
                return isNightModeIn ? R.drawable.divider_casino_notification : R.drawable.divider_casino_notification_light;
            case "REGISTRATION_BONUS":
            case "BONUS":
                return isNightModeIn ? R.drawable.divider_bonus_notification : R.drawable.divier_bonus_notification_light;
            case "INFO":
                return isNightModeIn ? R.drawable.divider_info_notification : R.drawable.divider_info_notification_light;
            case "MISSION":
                return isNightModeIn ? R.drawable.divider_mission_notification : R.drawable.divider_mission_notification_light;
            default:
                // Unlike the background, unknown types get the light info divider even in night
                // mode.
                return R.drawable.divider_info_notification_light;
        }
    }

    /**
     * The row card's background: the dark card in night mode, the light card otherwise (the type's
     * colour is carried by the header strip, see getNotificationBackground).
     */
    public static int getCardBackground(Context context, String type) {
        return ThemeUtil.Companion.isNM(context) ? R.drawable.background_notification_card : R.drawable.background_notification_card_light;
    }

    /**
     * Returns a colour resource id rather than a resolved colour, so callers must resolve it with
     * getColor.
     */
    public static int getNotificationColor(String type) {
        switch (type) {
            case "CASINO_PROMOTION":
            case "FREE_SPINS":
                return R.color.purple_A33FF9;
            case "REGISTRATION_BONUS":
            case "BONUS":
                return R.color.green_17BB00;
            case "INFO":
                return R.color.blue_4A9AB7;
            case "MISSION":
                return R.color.notification_mission_type;
            default:
                return R.color.blue_4A9AB7;
        }
    }

    /**
     * DEPOSIT_BONUS gets an icon here, but the other helpers send it to their default branch.
     */
    public static Integer getNotificationIcon(String type) {
        switch (type) {
            case "MISSION":
                return Integer.valueOf(R.drawable.ic_mission_notification);
            case "INFO":
                return Integer.valueOf(R.drawable.ic_info_notification);
            case "BONUS":
            case "REGISTRATION_BONUS":
            case "DEPOSIT_BONUS":
                return Integer.valueOf(R.drawable.ic_sport_bonus_notification);
            case "CASINO_PROMOTION":
            case "FREE_SPINS":
                return Integer.valueOf(R.drawable.ic_casino_bonus_notification);
            default:
                // Null tells the caller that this type has no icon.
                return null;
        }
    }

    // Makes the first http(s) URL in the text clickable; optionally the text around it too.
    public static void linkifyText(TextView view, CharSequence text, boolean linkSurroundings, int surroundingColor, String clickTarget, Function1 listener) {
        String url = null;
        boolean found = false;
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find() && !found) {
            String match = matcher.group();
            boolean isHttp = match.startsWith("http:") || match.startsWith("https:");
            if (isHttp) {
                url = match;
            }
            found = isHttp;
        }
        SpannableString spannableString = new SpannableString(text);
        if (url != null) {
            // Span bounds come from the first occurrence of the URL text in the whole string.
            int start = text.toString().indexOf(url);
            int end = url.length() + start;
            spannableString.setSpan(new ForegroundColorSpan(view.getContext().getColor(R.color.meridianDefaultLight)), start, end, 0);
            // Kind 2 makes a tap on the URL send OnLinkClick with the URL itself.
            spannableString.setSpan(new LinkSpan(listener, url, 2), start, end, 0);
            LinkSpan beforeSpan = new LinkSpan(listener, clickTarget, 0);
            LinkSpan afterSpan = new LinkSpan(listener, clickTarget, 1);
            // The before span covers 0 up to start minus 1, leaving the character just before the
            // URL unspanned: with the URL at 10, it covers [0, 9).
            if (start > 0 && linkSurroundings) {
                int beforeEnd = start - 1;
                spannableString.setSpan(beforeSpan, 0, beforeEnd, 0);
                spannableString.setSpan(new ForegroundColorSpan(surroundingColor), 0, beforeEnd, 0);
            }
            // The after span skips one character after the URL and runs to the end; with length 30
            // and end 20, it covers [21, 30). It is added only when at least two characters
            // follow.
            if (end < text.length() - 1 && linkSurroundings) {
                int afterStart = end + 1;
                spannableString.setSpan(afterSpan, afterStart, text.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(surroundingColor), afterStart, text.length(), 0);
            }
            // Without LinkMovementMethod the TextView would not deliver taps to the
            // ClickableSpans; it is set only when a URL was found.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // With no http(s) URL, the text is shown with no spans at all.
        view.setText(spannableString);
    }

    /**
     * Subclasses fill the row's views from one notification model.
     */
    public abstract void bind(NotificationsUI notificationsUI);
}
