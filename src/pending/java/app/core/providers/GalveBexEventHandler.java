package app.core.providers;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.viewmodel.ContentViewModel2;
import app.viewmodel.SwitchingSuspendLambda;
import app.viewmodel.LiveDataFetchBlock;
import app.web.player.WebViewPlayer;
import app.ui.util.ViewUtilsKt;

import t30.g0;
import t30.g1_2;

import w00.c0_2;

/**
 * Callback for the race play screen; the constructor index picks the branch.
 */
public final class GalveBexEventHandler implements Function1 {
    public final int index;
    public final VirtualPlayRacingFragment fragment;

    public GalveBexEventHandler(VirtualPlayRacingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final c0_2 unit = c0_2.a;
        final VirtualPlayRacingFragment virtualPlayRacingFragment = fragment;
        switch (index) {
            case 0: {
                MyAccountUI it = (MyAccountUI) p0;
                // No account means the stream is hidden and the error text shown; the player is
                // reset first.
                if (it == null) {
                    virtualPlayRacingFragment.statsTracker.reset();
                    TextView textView = (TextView) virtualPlayRacingFragment.binding.errorText;
                    ViewUtilsKt.setVisibleOrGone(textView, true);
                    ((WebView) virtualPlayRacingFragment.binding.webView).setVisibility(View.GONE);
                } else {
                    (virtualPlayRacingFragment.statsTracker = new WebViewPlayer(0)).attach((WebView) virtualPlayRacingFragment.binding.webView);
                    WebViewPlayer player = virtualPlayRacingFragment.statsTracker;
                    String url = null;
                    String subtype = virtualPlayRacingFragment.subtype;
                    if (subtype != null) {
                        virtualPlayRacingFragment.getGalveBexViewModel().getClass();
                        // Missing configuration throws instead of building a partial URL.
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String galveBexUrl = config.getGalveBexUrl();
                        if (galveBexUrl == null) {
                            // Fallback base URL when the configuration has none.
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
                        url = galveBexUrl + path + language;
                    }
                    // Without a subtype the URL stays null and the player gets null.
                    player.setUrl(url);
                    virtualPlayRacingFragment.statsTracker.setHost("https://c500.symphonycdn.com");
                    virtualPlayRacingFragment.statsTracker.init();
                    ((TextView) virtualPlayRacingFragment.binding.errorText).setVisibility(View.GONE);
                    WebView webView = (WebView) virtualPlayRacingFragment.binding.webView;
                    ViewUtilsKt.setVisibleOrGone(webView, true);
                }
                break;
            }
            case 1: {
                List it = (List) p0;
                ListAdapter adapter = virtualPlayRacingFragment.adapter;
                if (adapter != null) {
                    adapter.submitList(it);
                }
                // Runs after the list is submitted, whether or not an adapter exists.
                g0.u(g1_2.d, y30.n_2.a, null, new SwitchingSuspendLambda(virtualPlayRacingFragment, null, 26), 2);
                break;
            }
            case 2: {
                GalveBexUI it = (GalveBexUI) p0;
                if (it != null) {
                    ContentViewModel2 contentViewModel = virtualPlayRacingFragment.getGalveBexViewModel();
                    String str = virtualPlayRacingFragment.subtype;
                    // Null subtype is sent as an empty string to the fetch.
                    if (str == null) {
                        str = "";
                    }
                    contentViewModel.getClass();
                    g0.u(ViewModelKt.getViewModelScope(contentViewModel), a40.d_2.d, null, new LiveDataFetchBlock(contentViewModel, it, str, null, 14, false), 2);
                    break;
                }
                break;
            }
            default: {
                GalveBexUI event = (GalveBexUI) p0;
                final Long valueOf = event != null ? event.getId() : null;
                // Event id and start time are stored first; the pager adapter below reads them
                // from the fragment.
                virtualPlayRacingFragment.eventId = valueOf;
                virtualPlayRacingFragment.startTime = event != null ? Long.valueOf(event.getStartTime()) : null;
                ViewPager2 pager = (ViewPager2) virtualPlayRacingFragment.binding.pager;
                FragmentActivity activity = virtualPlayRacingFragment.getActivity();
                BallDrawables ob = null;
                if (activity != null) {
                    final String subtype = virtualPlayRacingFragment.subtype;
                    if (subtype != null) {
                        final Long eventId = virtualPlayRacingFragment.eventId;
                        if (eventId != null) {
                            long it = eventId.longValue();
                            ob = new BallDrawables(activity, subtype, it);
                        }
                    }
                }
                // With no activity, subtype or id the pager adapter is set to null.
                pager.setAdapter(ob);
                TextView textView = (TextView) virtualPlayRacingFragment.binding.titleText;
                Long startTime = virtualPlayRacingFragment.startTime;
                String str2 = "";
                textView.setText(startTime != null ? app.format.TicketFormatUtils.formatTimeMillis(startTime.longValue()) : null);
                // Fetch runs only for a non-null event; the title is still cleared when start time
                // is null.
                if (event != null) {
                    ContentViewModel2 viewModel = virtualPlayRacingFragment.getGalveBexViewModel();
                    String subtype2 = virtualPlayRacingFragment.subtype;
                    if (subtype2 != null) {
                        str2 = subtype2;
                    }
                    viewModel.getClass();
                    g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null, new LiveDataFetchBlock(viewModel, event, str2, null, 14, false), 2);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
