package app.ui.hilt;

// Left out of src/main/java/app/ui/hilt/ChatChromeClient.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use ChatErrorType, PostedTask, Concat, which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 26-37)
import chatevents.ChatErrorType;
import com.google.android.gms.internal.measurement.n5_2;
import tasks.PostedTask;
import textutil.Concat;

// first commit, lines 57-61
            case 1:
                Log.d("onCloseWindow", "called");
                return;
            case 2: 
                break;

// first commit, lines 70-80
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    boolean bl = false;
                    if (livechat.i_3 != null) {
                        bl = livechat.i_3.onError(ChatErrorType.Console, -1, consoleMessage.message());
                    }
                    livechat.post(new PostedTask(1, this, bl, consoleMessage));
                }
                Log.i("ChatWindowView", "onConsoleMessage" + consoleMessage.messageLevel().name() + " " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);

// first commit, lines 89-104
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                livechat.h = new WebView(livechat.getContext());
                CookieManager.getInstance();
                CookieManager.getInstance().setAcceptThirdPartyCookies(livechat.h, true);
                livechat.h.setVerticalScrollBarEnabled(false);
                livechat.h.setHorizontalScrollBarEnabled(false);
                livechat.h.setWebViewClient(new DialogWebViewClient(livechat, 3));
                livechat.h.getSettings().setJavaScriptEnabled(true);
                livechat.h.getSettings().setSavePassword(false);
                livechat.h.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                livechat.addView(livechat.h);
                WebView.WebViewTransport transport = (WebView.WebViewTransport)message.obj;
                transport.setWebView(livechat.h);
                message.sendToTarget();
                return true;

// first commit, lines 114-119
            case 1: 
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                livechat.getClass();
                String[] stringArray = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS"};
                livechat.i_3.onRequestAudioPermissions(stringArray, 89292);
                return;

// first commit, lines 135-141
            case 2: {
                PageLoadHost mfBaseFragment = (PageLoadHost)this.target;
                if (mfBaseFragment.pageLoadListener != null) {
                    n5_2.u(3, Concat.withNumber(progress, "PIOMBF onPageLoadProgressChanged "));
                }
                return;
            }

// first commit, lines 172-190
            case 1: {
                ChatWindowViewImpl livechat = (ChatWindowViewImpl)this.target;
                ValueCallback<Uri[]> valueCallback2 = livechat.j;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    livechat.j = null;
                }
                livechat.j = valueCallback;
                if (livechat.i_3 != null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    livechat.i_3.onStartFilePickerActivity(intent, 21354);
                } else {
                    Log.e("ChatWindowView", "You must provide a listener to handle file sharing");
                    Toast.makeText(livechat.getContext(), R.string.cant_share_files, 0).show();
                }
                return true;
            }
