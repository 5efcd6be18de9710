/*
 * Wraps an already inflated LinearLayout and exposes its pager RecyclerView and DotLayout. There
 * is no inflate method, so the caller inflates the layout and passes the view in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.DotLayout;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for widget_game_stream_pager: the stream screen's game pages and their dots.
 */
public final class GameStreamPagerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView viewPager;
    public final DotLayout dotLayout;

    private GameStreamPagerBinding(LinearLayout rootView, RecyclerView viewPager, DotLayout dotLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.dotLayout = dotLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GameStreamPagerBinding bind(View view) {
        // Plain findViewById is used with no presence check, so an absent id leaves that field
        // null instead of throwing; each result's type is inferred from the constructor parameter,
        // and the root must be a LinearLayout.
        return new GameStreamPagerBinding((LinearLayout) view, view.findViewById(R.id.view_pager), view.findViewById(R.id.dot_layout));
    }
}
