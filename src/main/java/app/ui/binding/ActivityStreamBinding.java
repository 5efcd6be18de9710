/*
 * Inflates activity_stream and wraps its root FrameLayout with four children found by id: the
 * stream web view, the close image, the game pager and the short ticket widget. inflate is the
 * only way to build it, and getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget;
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for activity_stream: the stream screen's page, close button, game pager and short ticket.
 */
public final class ActivityStreamBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webViewStream;
    public final ImageView imageViewClose;
    public final GameStreamViewPagerWidget streamPager;
    public final ShortTicketWidget shortTicket;

    private ActivityStreamBinding(FrameLayout rootView, WebView webViewStream, ImageView imageViewClose, GameStreamViewPagerWidget streamPager,
            ShortTicketWidget shortTicket) {
        this.rootView = rootView;
        this.webViewStream = webViewStream;
        this.imageViewClose = imageViewClose;
        this.streamPager = streamPager;
        this.shortTicket = shortTicket;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityStreamBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into layout params
        // here; the caller attaches the view itself.
        View view = inflater.inflate(R.layout.activity_stream, null, false);
        // findViewById returns null rather than throwing, so a missing child ends up as a null
        // field instead of failing here.
        return new ActivityStreamBinding((FrameLayout) view, view.findViewById(R.id.webViewStream), view.findViewById(R.id.imageViewClose),
                view.findViewById(R.id.streamPager), view.findViewById(R.id.shortTicket));
    }
}
