/*
 * Fills a list scope with one entry per element of items, each drawn by a ProviderItemLambda that
 * wraps itemContent and onSelect. When items is not empty and both enabled and visible are true,
 * it adds one extra single-slot interval whose content is a kind 0 ButtonClickHandler wired to
 * onDismiss. Adding that interval also sets scope.hasHeaders. Returns Unit.INSTANCE.
 */
package app.casino.ui4;

import app.casino.ui.TicketItemMapper;

import app.functions.BaseDialogFragment;
import app.functions.HeaderLambda;
import app.functions.ItemKeyLambda;
import app.functions.ListScope;
import app.functions.SlotContent;

import composables.ComposableLambda2;

import continuations.GetBoostContinuation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import core.Unit;

public final class ListContent implements Function1 {
    public final ArrayList items;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 itemContent;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public ListContent(ArrayList items, boolean enabled, boolean visible, Function2 itemContent, Function1 onSelect, Function1 onDismiss) {
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1) {
        ListScope scope = (ListScope) p1;
        kotlin.time.a_2 itemKeys = new kotlin.time.a_2(17);
        ArrayList arrayList = this.items;
        // The scope receives items.size(), two GetBoostContinuation helpers built over the same
        // list, and the item content; an empty list registers zero items.
        scope.items(arrayList.size(), new GetBoostContinuation(itemKeys, arrayList, 6), new GetBoostContinuation(arrayList, 7), new ComposableLambda2(new ProviderItemLambda(arrayList, this.itemContent, this.onSelect, 1), 699646206, true));
        // All three conditions must hold; for example, three items with visible false add no extra
        // entry.
        if (!arrayList.isEmpty() && this.enabled && this.visible) {
            TicketItemMapper ticketItemMapper = scope.intervals;
            kotlin.time.a_2 headerKey = new kotlin.time.a_2(18);
            ButtonClickHandler buttonClickHandler = new ButtonClickHandler(this.onDismiss, 0);
            ComposableLambda2 composableLambda2 = new ComposableLambda2(buttonClickHandler, -293969200, true);
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(headerKey, 0);
            BaseDialogFragment baseDialogFragment = new BaseDialogFragment(1, 3);
            HeaderLambda headerLambda = new HeaderLambda(composableLambda2, 0);
            // The extra interval has size 1 and is added directly to scope.intervals.
            ticketItemMapper.addInterval(1, new SlotContent(null, itemKeyLambda, baseDialogFragment, new ComposableLambda2(headerLambda, -34608120, true)));
            scope.hasHeaders = true;
        }
        return Unit.INSTANCE;
    }
}
