/*
 * Serves four callbacks of the race detail screen, chosen by the index fixed at construction.
 * Index 0 starts or stops the video stream depending on the account value, and index 1 shows race
 * history. Index 2 follows the next race, and any other index applies a newly selected race to the
 * pager and title. Each branch casts its argument to the type it expects and returns Unit.
 */
package app.core.providers;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.format.TicketFormatUtils;
import app.viewmodel.GalveBexViewModel;
import app.web.player.ShimmerConfig;
import app.ui.util.ViewUtilsKt2;

public final class GalveBexEventHandler implements Function1 {
    /**
     * 0, 1 and 2 each have a case in invoke; every other value goes to the default branch.
     */
    public final int index;
    public final VirtualPlayRacingFragment fragment;

    public GalveBexEventHandler(VirtualPlayRacingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final VirtualPlayRacingFragment virtualPlayRacingFragment = fragment;
        switch (index) {
            case 0: {
                MyAccountUI it = (MyAccountUI) p0;
                // A null account hides the stream and shows the error text; a non-null one builds
                // and starts a fresh player on each call.
                if (it == null) {
                    virtualPlayRacingFragment.getStatsTracker().stop();
                    TextView textView = virtualPlayRacingFragment.binding.errorText;
                    ViewUtilsKt2.setVisibleOrGone(textView, true);
                    virtualPlayRacingFragment.binding.streamingWebview.setVisibility(View.GONE);
                } else {
                    virtualPlayRacingFragment.setStatsTracker(new ShimmerConfig(0));
                    virtualPlayRacingFragment.getStatsTracker().setWebView(virtualPlayRacingFragment.binding.streamingWebview);
                    ShimmerConfig player = virtualPlayRacingFragment.getStatsTracker();
                    // Stays null when the fragment has no subtype, so the player gets a null page
                    // URL; the config is read only when a subtype exists.
                    String url = null;
                    String subtype = virtualPlayRacingFragment.subtype;
                    if (subtype != null) {
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                        if (config == null) {
                            // Reached only when a subtype is set and the config holder returns
                            // null.
                            throw new RuntimeException("Configuration fail!");
                        }
                        String galveBexUrl = config.getGalveBexUrl();
                        // Uses a built-in base address when the config has none.
                        if (galveBexUrl == null) {
                            galveBexUrl = "https://video-stream.example";
                        }
                        String language;
                        String path;
                        // dog races use set1=7, all other races set1=4
                        if (subtype.equals("VIRTUAL_DOGS")) {
                            language = LanguageUtil.INSTANCE.selectedLanguage();
                            path = "/pages/videos/upload/content/index_data.html?set1=7&language=";
                        } else {
                            language = LanguageUtil.INSTANCE.selectedLanguage();
                            path = "/pages/videos/upload/content/index_data.html?set1=4&language=";
                        }
                        // With base B and selected language L, a VIRTUAL_DOGS race yields B
                        // followed by the index_data.html path ending in set1=7&language= and then
                        // L; any other subtype yields the same with set1=4.
                        url = galveBexUrl + path + language;
                    }
                    player.setPageUrl(url);
                    player.setStreamServerUrl("https://c500.symphonycdn.com");
                    player.init();
                    virtualPlayRacingFragment.binding.errorText.setVisibility(View.GONE);
                    WebView webView = virtualPlayRacingFragment.binding.streamingWebview;
                    ViewUtilsKt2.setVisibleOrGone(webView, true);
                }
                break;
            }
            case 1: {
                List it = (List) p0;
                // Before the adapter exists the list is dropped, but the delayed scroll below is
                // still posted.
                ListAdapter adapter = virtualPlayRacingFragment.getAdapter();
                if (adapter != null) {
                    adapter.submitList(it);
                }
                // Runs after the list is submitted, whether or not an adapter exists.
                // After 200 ms the history shows from its top.
                virtualPlayRacingFragment.binding.rvHistory.postDelayed(() -> {
                    // The adapter is read again when the delay ends, since it may have been set or
                    // replaced meanwhile.
                    virtualPlayRacingFragment.binding.rvHistory.scrollToPosition(0);
                    if (virtualPlayRacingFragment.getAdapter() != null) virtualPlayRacingFragment.getAdapter().notifyDataSetChanged();
                }, 200L);
                break;
            }
            case 2: {
                GalveBexUI it = (GalveBexUI) p0;
                // A null race does nothing; an absent subtype is sent as an empty string.
                if (it != null) {
                    GalveBexViewModel contentViewModel = virtualPlayRacingFragment.getGalveBexViewModel();
                    String str = virtualPlayRacingFragment.subtype;
                    if (str == null) {
                        str = "";
                    }
                    contentViewModel.followNextRace(it, str);
                    break;
                }
                break;
            }
            default: {
                GalveBexUI event = (GalveBexUI) p0;
                // A null event sets both the id and the start time to null, clearing the
                // fragment's stored race.
                final Long valueOf = event != null ? event.getId() : null;
                virtualPlayRacingFragment.setEventId(valueOf);
                virtualPlayRacingFragment.setStartTime(event != null ? Long.valueOf(event.getStartTime()) : null);
                ViewPager2 pager = virtualPlayRacingFragment.binding.viewpagerGames;
                FragmentActivity activity = virtualPlayRacingFragment.getActivity();
                // Remains null unless the activity, subtype and stored event id all exist; setting
                // a null adapter empties the pager.
                GalveBexPagerAdapter ob = null;
                if (activity != null) {
                    final String subtype = virtualPlayRacingFragment.subtype;
                    if (subtype != null) {
                        final Long eventId = virtualPlayRacingFragment.getEventId();
                        if (eventId != null) {
                            long it = eventId.longValue();
                            ob = new GalveBexPagerAdapter(activity, subtype, it);
                        }
                    }
                }
                pager.setAdapter(ob);
                TextView textView = virtualPlayRacingFragment.binding.textTitle;
                Long startTime = virtualPlayRacingFragment.getStartTime();
                String str2 = "";
                // Shows the stored start time as hour and minute, or no text when there is none.
                textView.setText(startTime != null ? TicketFormatUtils.INSTANCE.formatTimeHourMinute(new Date(startTime.longValue())) : null);
                // Following the next race happens only for a non-null event, after the pager and
                // title are updated.
                if (event != null) {
                    GalveBexViewModel viewModel = virtualPlayRacingFragment.getGalveBexViewModel();
                    String subtype2 = virtualPlayRacingFragment.subtype;
                    if (subtype2 != null) {
                        str2 = subtype2;
                    }
                    viewModel.followNextRace(event, str2);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
