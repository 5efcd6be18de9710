package app.ui.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.AppConfigHolder;
import app.format.NameResolver;

import kotlin.text.StringsKt;

/**
 * Opens the Android system share sheet to share a ticket link.
 */
public abstract class TicketSharing {

    /**
     * Launches a share chooser with the locale-specific ticket URL
     * followed by {@code suffix}.
     *
     * The base share URL is read from the initial configuration and has the
     * locale placeholder ({locale}) replaced with the currently selected language.
     */
    public static void shareTicket(FragmentActivity activity, String suffix) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");

        // A missing configuration or URL becomes the empty string, so sharing still opens and
        // sends only the suffix.
        InitialConfigurationModel config = AppConfigHolder.initialConfiguration;
        String baseUrl = (config == null) ? null : config.getShareTicketUrl();
        if (baseUrl == null) {
            baseUrl = "";
        }
        // Every "{locale}" occurrence is replaced with the selected language code before the
        // suffix is appended.
        String urlWithLocale = StringsKt.replace(baseUrl, "{locale}", LanguageUtil.INSTANCE.selectedLanguage(), false);
        intent.putExtra("android.intent.extra.TEXT", urlWithLocale + suffix);

        NameResolver nameResolver = NameResolver.instance;
        int shareStringRes = R.string.share_ticket;
        NameResolver nameResolver2 = NameResolver.instance;
        // The chooser title is resolved through NameResolver rather than read directly from the
        // resources.
        String chooserTitle = NameResolver.resolveResourceName(shareStringRes, activity);

        // The chooser is started from the given activity, so the activity must be attached when
        // this is called.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
