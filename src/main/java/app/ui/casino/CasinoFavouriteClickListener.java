/*
 * Handles clicks in the AccountFragment casino game sheet, with kind choosing the action: toggle
 * favourite, close, launch, open the game's home page, or start a demo. Events go through the
 * fragment's adapter function and are dropped when it is null. Every kind except the favourite
 * toggle dismisses the sheet. The toggle flips the local flag and icon at once, then sends either
 * a reload or a favourite change depending on login state, and runs the fragment's callback.
 */
package app.ui.casino;

import android.view.View;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CasinoFavouriteClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final AccountFragment owner;

    public CasinoFavouriteClickListener(AccountFragment accountFragment, int i) {
        this.kind = i;
        this.owner = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    AccountFragment fragment = this.owner;
                    // Example: when wasFavourite is false, isFavourite becomes true and the 'on'
                    // icon is shown; a second tap restores false and the 'off' icon.
                    boolean wasFavourite = fragment.isFavourite;
                    fragment.isFavourite = !wasFavourite;
                    ((ImageView) fragment.binding.widgetCasinoGameInfoImageViewFavourite)
                            .setBackgroundResource(!wasFavourite ? R.drawable.ic_casino_favorite_on
                            : R.drawable.ic_casino_favorite_off);
                    // A logged-out user gets no favourite request; a ReloadAction goes out
                    // instead, even though the flag and icon have already flipped.
                    if (!fragment.isLoggedIn) {
                        Function1 handler = fragment.adapter;
                        if (handler != null) {
                            handler.invoke(ReloadAction.INSTANCE);
                        }
                        // The callback runs after the adapter event in both branches, even when
                        // the adapter is null.
                        Function0 callback = fragment.callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else {
                        Function1 handler = fragment.adapter;
                        if (handler != null) {
                            // The requested state comes from the local flag, so it matches the
                            // icon after repeated taps.
                            boolean favourite = fragment.isFavourite;
                            HomeCasinoGameUI game = fragment.game;
                            handler.invoke(new AddGameToFavourite(favourite, game));
                        }
                        Function0 callback = fragment.callback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return;
                }
            // Closes the sheet without sending an event.
            case 1:
                this.owner.dismiss();
                return;
            case 2:
                {
                    AccountFragment fragment = this.owner;
                    Function1 handler = fragment.adapter;
                    if (handler != null) {
                        HomeCasinoGameUI game = fragment.game;
                        handler.invoke(new LaunchCasinoGame(game));
                    }
                    fragment.dismiss();
                    return;
                }
            case 3:
                {
                    AccountFragment fragment = this.owner;
                    Function1 handler = fragment.adapter;
                    if (handler != null) {
                        HomeCasinoGameUI game = fragment.game;
                        handler.invoke(new OpenCasinoHomeGame(game));
                    }
                    fragment.dismiss();
                    return;
                }
            // Kinds 4 and above all land here.
            default:
                {
                    AccountFragment fragment = this.owner;
                    HomeCasinoGameUI game = fragment.game;
                    // A null game sends nothing, but the sheet is still dismissed.
                    if (game != null) {
                        Function1 handler = fragment.adapter;
                        if (handler != null) {
                            int casinoProviderId = game.getCasinoProviderId();
                            int gameId = game.getGameId();
                            // launches the game in fun mode from the home page
                            CasinoLaunchGameValue value = new CasinoLaunchGameValue(gameId, casinoProviderId, "FUN",
                                    null, null, "MOBILE_HOMEPAGE", null);
                            handler.invoke(new PlayDemoGame(value));
                        }
                    }
                    fragment.dismiss();
                    return;
                }
        }
    }
}
