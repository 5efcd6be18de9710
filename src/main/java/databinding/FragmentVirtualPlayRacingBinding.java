/*
 * Binds the fragment_virtual_play_racing layout: a ConstraintLayout with the title and error
 * texts, a WebView for the stream, a TabLayout over a ViewPager2 and a history RecyclerView.
 * inflate builds the tree unattached, attaches it when asked and passes its root to bind. bind
 * looks up the six children in order and throws with the name of the first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import co.codemind.meridianbet.pe.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_virtual_play_racing: the race's start time, its stream (or an error
 * text), the market tabs over their pager and the results history.
 */
public final class FragmentVirtualPlayRacingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView errorText;
    public final RecyclerView rvHistory;
    public final WebView streamingWebview;
    public final TabLayout tabLayout;
    public final TextView textTitle;
    /**
     * The pager and the tab layout are found separately; nothing in this binding links them.
     */
    public final ViewPager2 viewpagerGames;

    private FragmentVirtualPlayRacingBinding(ConstraintLayout rootView, TextView errorText, RecyclerView rvHistory, WebView streamingWebview, TabLayout tabLayout, TextView textTitle, ViewPager2 viewpagerGames) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.rvHistory = rvHistory;
        this.streamingWebview = streamingWebview;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.viewpagerGames = viewpagerGames;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVirtualPlayRacingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root; the parent still
        // gives it its layout params.
        View root = inflater.inflate(R.layout.fragment_virtual_play_racing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is error_text, rv_history, streaming_webview, tab_layout, text_title,
     * viewpager_games; only the first missing view is reported, even when several are absent.
     */
    public static FragmentVirtualPlayRacingBinding bind(View root) {
        int id = R.id.error_text;
        TextView errorText = ViewBindings.findChildViewById(root, id);
        if (errorText != null) {
            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(root, id);
            if (rvHistory != null) {
                id = R.id.streaming_webview;
                WebView streamingWebview = ViewBindings.findChildViewById(root, id);
                if (streamingWebview != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                    if (tabLayout != null) {
                        id = R.id.text_title;
                        TextView textTitle = ViewBindings.findChildViewById(root, id);
                        if (textTitle != null) {
                            id = R.id.viewpager_games;
                            ViewPager2 viewpagerGames = ViewBindings.findChildViewById(root, id);
                            if (viewpagerGames != null) {
                                // Reached only when all six views were found; the cast needs the
                                // layout root to be a ConstraintLayout.
                                return new FragmentVirtualPlayRacingBinding((ConstraintLayout) root, errorText, rvHistory, streamingWebview, tabLayout, textTitle, viewpagerGames);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id, so a layout without the WebView reports a name
        // ending in id/streaming_webview.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
