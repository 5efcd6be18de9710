/*
 * Fills a lazy list scope with one row per game. The rows get keys and content types taken from
 * the same list, and each row is composed as a GameListItem holding the games, item size and both
 * click callbacks. The two variants differ only in the key selector, the codes passed to
 * ListItemLambda, and the variant handed on to GameListItem.
 */
package app.casino.ui5;

import java.util.List;

import base.Unit;

import casinoui.ListItemLambda;

import composable.ComposableLambda2;

import kotlin.jvm.functions.Function1;

import lambdas.IndexedLambda;

import lazy.LazyScope;

import selectors.SelectorLambda;

public final class GameListBuilder implements Function1 {
    public final int variant;
    public final List games;
    public final float itemSize;
    public final Function1 onGameClick;
    public final Function1 onFavoriteClick;

    public GameListBuilder(List games, float itemSize, Function1 onGameClick, Function1 onFavoriteClick, int variant) {
        this.variant = variant;
        this.games = games;
        this.itemSize = itemSize;
        this.onGameClick = onGameClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        int variant = this.variant;
        // The single argument must be the LazyScope that receives the rows.
        LazyScope lazyScope = (LazyScope) scopeArg;
        switch (variant) {
            case 0: {
                IndexedLambda keySelector = new IndexedLambda(4);
                List games = this.games;
                // The row count is read once here, so the scope gets exactly games.size() rows for
                // this run of the builder.
                int size = games.size();
                // Row keys come from games through keySelector; a second ListItemLambda over the
                // same list supplies content types.
                ListItemLambda keyFactory = new ListItemLambda(games, 7, keySelector);
                ListItemLambda contentType = new ListItemLambda(games, 8);
                GameListItem item = new GameListItem(games, itemSize, onGameClick, onFavoriteClick, 0);
                // Each row's content is a GameListItem wrapped in a ComposableLambda2 with a fixed
                // key and the tracking flag set to true.
                lazyScope.items(size, keyFactory, contentType, new ComposableLambda2(item, -632812321, true));
                break;
            }
            default: {
                // Other variants repeat the same steps, but with a SelectorLambda, different
                // ListItemLambda codes and variant 1 for GameListItem.
                SelectorLambda keySelector = new SelectorLambda(8);
                List games = this.games;
                int size = games.size();
                ListItemLambda keyFactory = new ListItemLambda(games, 10, keySelector);
                ListItemLambda contentType = new ListItemLambda(games, 11);
                GameListItem item = new GameListItem(games, itemSize, onGameClick, onFavoriteClick, 1);
                lazyScope.items(size, keyFactory, contentType, new ComposableLambda2(item, -632812321, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
