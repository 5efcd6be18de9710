/*
 * Turns a stored kind code into one or two calls of a Function1 sink, so a screen can hand out a
 * no-argument callback for each navigation or paging action. Most kinds send a fixed action
 * object, some send a string or a Boolean, and kind 11 returns the result of ParserDslKt.a instead
 * of Unit.
 */
package app.callbacks;

import app.casino.ui3.FetchMoreItems;
import core.Unit;
import de.zalvenex.mobile.io.ktor.http.parsing.ParserDslKt;
import casino.ui2.DismissAction;
import casino.ui2.LaunchCancelledAction;
import casino.ui2.LoginRequiredAction;
import casino.ui2.OnChangeSelectedBottomBarTab;
import casino.ui2.OnChangeVisibleScreen;
import casino.ui2.RefreshAction;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationCallback implements Function0 {

    public final int kind;
    public final Function1 callback;

    public NavigationCallback(Function1 function1, int n3) {
        this.kind = n3;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind outside 0 to 12 sends FetchMoreItems(1), as kinds 2 and 6 also do.
            default: {
                Object object = new FetchMoreItems(1);
                this.callback.invoke(object);
                return Unit.INSTANCE;
            }
            case 12: {
                this.callback.invoke(LoginRequiredAction.instance);
                return Unit.INSTANCE;
            }
            case 11: {
                // This is the only branch whose return value comes from another call rather than
                // Unit.INSTANCE.
                return ParserDslKt.a((Function1)this.callback);
            }
            case 10: {
                // Kinds 9 and 10 pass plain strings to the sink, not action objects.
                this.callback.invoke("v3");
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke("v2");
                return Unit.INSTANCE;
            }
            case 8: {
                // Selects the CASINO bottom-bar tab first, then makes CASINO the visible screen.
                this.callback.invoke(new OnChangeSelectedBottomBarTab("CASINO"));
                this.callback.invoke(new OnChangeVisibleScreen("CASINO"));
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke("");
                return Unit.INSTANCE;
            }
            case 6: {
                Object object = new FetchMoreItems(1);
                this.callback.invoke(object);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 and 12 send the same LoginRequiredAction.
                this.callback.invoke(LoginRequiredAction.instance);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(DismissAction.instance);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(RefreshAction.instance);
                return Unit.INSTANCE;
            }
            case 2: {
                Object object = new FetchMoreItems(1);
                this.callback.invoke(object);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Kind 0 falls through and sends LaunchCancelledAction.
            case 0: 
        }
        this.callback.invoke((Object)LaunchCancelledAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
