/*
 * Function1 callbacks for WebPageDialog, selected by caseIndex. Index 0 receives a URL string,
 * loads it into the dialog's WebView and posts a success state to the web view model. Any other
 * index receives a FormErrorBase and shows it.
 */
package app.itsme;

import android.webkit.WebView;

import app.core.model.FormErrorBase;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.result.StateHandler;
import app.result.SuccessState;

import app.viewmodel.StateViewModel;

public final class WebViewCallbacks implements Function1 {
    public final int caseIndex;
    public final WebPageDialog fragment;

    public WebViewCallbacks(WebPageDialog fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        WebPageDialog webPageDialog = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null URL does nothing. An empty URL skips loading but still posts the success
                // state to detailsLiveData.
                if (str != null) {
                    int length = str.length();
                    if (length != 0) {
                        ((WebView) webPageDialog.binding.webView).loadUrl(str);
                    }
                    ((StateViewModel) webPageDialog.webViewModel.getValue()).detailsLiveData.postValue(new StateHandler(new SuccessState(null, 2)));
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a FormErrorBase, or the cast throws ClassCastException. No
                // dismiss happens here, unlike the error path in ItsmeCallbacks.
                webPageDialog.displayError((FormErrorBase) obj);
                return Unit.INSTANCE;
        }
    }
}
