package app.database2;

// Left out of src/main/java/app/database2/DaoTransactionLambda.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use BuildersKt, which exist nowhere in the tree and HttpRequestBuilder, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 19-22)
import de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import app.ui.binding.TicketAutoCashState;

// first commit, lines 391-406
            case 28: {
                Function1 block = (Function1) secondCapture;
                HttpRequestBuilder request = (HttpRequestBuilder) connection;
                // The Integer capture is unboxed on this call, so a null firstCapture would throw
                // NullPointerException.
                return BuildersKt.j((Integer) firstCapture, block, request);
            }

            default: {
                // This runs for every id not matched above. The argument is the input text handed
                // to the widget refresh.
                TicketAutoCashState state = (TicketAutoCashState) firstCapture;
                TicketAutoCashWidget widget = (TicketAutoCashWidget) secondCapture;
                TicketAutoCashWidget.refreshInputState$lambda$0(state, widget, (String) connection);
                return Unit.INSTANCE;
            }
