/*
 * WebView client that checks every navigation request. It compares the requested URL with the
 * configured streaming website and fires a callback when StringsKt.l0 holds. It then reports the
 * URL to a consumer, logs it, and lets the WebView load it. Load errors are only logged before the
 * default handling runs.
 */
package casino.ui2;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

import functions.Callback;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StreamingWebViewClient extends WebViewClient {
    public final String url;
    public final Callback onStreamingClick;
    public final Function1 onUrlLoaded;

    public StreamingWebViewClient(String str, Callback callback, Function1 function1) {
        this.onStreamingClick = callback;
        this.onUrlLoaded = function1;
        this.url = str;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Log.d("ContentValues", "onReceivedError: " + webResourceError);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        Uri url2;
        // string2 is null when the request or its URL is missing. string3 instead becomes the text
        // null through String.valueOf, so the streaming check always receives a string.
        String string2 = (webResourceRequest == null || (url2 = webResourceRequest.getUrl()) == null) ? null : url2.toString();
        String string3 = String.valueOf((webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url);
        MeridianConfig meridianConfig = com.bumptech.glide.f_2.a_5;
        // A missing configuration ends handling with a RuntimeException before either callback
        // runs.
        if (meridianConfig == null) {
            throw new RuntimeException("Configuration fail!");
        }
        if (StringsKt.l0(string3, String.valueOf(meridianConfig.getStreamingWebsite()))) {
            this.onStreamingClick.invoke();
        }
        // Reports the url being requested.
        this.onUrlLoaded.invoke(string2);
        Log.d("ContentValues", "shouldOverrideUrlLoading: " + string2);
        // Returning false leaves the load to the WebView itself.
        return false;
    }
}
