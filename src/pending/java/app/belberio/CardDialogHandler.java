package app.belberio;

// Left out of src/main/java/app/belberio/CardDialogHandler.java: its cases 2, 6 and 7 (open a URL in a web dialog), moved
// here unchanged from the first commit. They wait because they need `callbacks.ActionCallback` (the page-finished
// callback, kind 9 on the activity), which stands nowhere (main, pending, stubs, libraries), and another version of
// `app.ui.hilt2.WebDialog` (its `fullScreen`, `closeOnBack`, `showLoader`, `onClose`, `onError`, `headers`, absent
// from the built WebDialog). They come back into the class's switch when their part joins.

import androidx.fragment.app.FragmentActivity;
import callbacks.ActionCallback;
import app.ui.hilt2.WebDialog;
import java.util.HashMap;

// first commit, invoke's cases 2, 6 and 7:
            case 2:
                String it = (String) obj;
                // The page is shown only while the fragment has an activity; once detached, the
                // URL is dropped silently and the callback still returns normally.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    HashMap headers = new HashMap<>();
                    // Opens the URL inline, not full screen, with no title, no loader, no close or
                    // error callbacks and an empty header map; only page-finished is wired.
                    WebDialog showHtmlUrlDialog = new WebDialog();
                    showHtmlUrlDialog.url = it;
                    showHtmlUrlDialog.title = null;
                    showHtmlUrlDialog.fullScreen = false;
                    showHtmlUrlDialog.closeOnBack = false;
                    showHtmlUrlDialog.showLoader = false;
                    showHtmlUrlDialog.onClose = null;
                    showHtmlUrlDialog.onError = null;
                    showHtmlUrlDialog.headers = headers;
                    showHtmlUrlDialog.onPageFinished = new ActionCallback(activity, 9);
                    showHtmlUrlDialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            case 6:
                String it2 = (String) obj;
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    HashMap headers2 = new HashMap<>();
                    WebDialog showHtmlUrlDialog2 = new WebDialog();
                    showHtmlUrlDialog2.url = it2;
                    showHtmlUrlDialog2.title = null;
                    showHtmlUrlDialog2.fullScreen = false;
                    showHtmlUrlDialog2.closeOnBack = false;
                    showHtmlUrlDialog2.showLoader = false;
                    showHtmlUrlDialog2.onClose = null;
                    showHtmlUrlDialog2.onError = null;
                    showHtmlUrlDialog2.headers = headers2;
                    showHtmlUrlDialog2.onPageFinished = new ActionCallback(activity2, 9);
                    showHtmlUrlDialog2.show(activity2.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            case 7:
                String it3 = (String) obj;
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    HashMap headers3 = new HashMap<>();
                    WebDialog showHtmlUrlDialog3 = new WebDialog();
                    showHtmlUrlDialog3.url = it3;
                    showHtmlUrlDialog3.title = null;
                    showHtmlUrlDialog3.fullScreen = false;
                    showHtmlUrlDialog3.closeOnBack = false;
                    showHtmlUrlDialog3.showLoader = false;
                    showHtmlUrlDialog3.onClose = null;
                    showHtmlUrlDialog3.onError = null;
                    showHtmlUrlDialog3.headers = headers3;
                    showHtmlUrlDialog3.onPageFinished = new ActionCallback(activity3, 9);
                    showHtmlUrlDialog3.show(activity3.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
