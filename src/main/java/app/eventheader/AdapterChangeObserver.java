package app.eventheader;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Adapter observer shared by two owners, picked by kind; any value other than 0 takes the
 * CashOutDialog path in onChanged.
 */
// R8-merged observer: the cash-out dialog's role (kind 1, refresh on every change) is left out, its
// CashOutDialog class exists nowhere in the tree; the sticky-header role (kind 0) is kept.
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    // 0: target is a StickyHeaderDecoration, 1: target is a CashOutDialog refreshed on every change
    public final int kind;
    public final Object target;

    public AdapterChangeObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (kind) {
            case 1:
                // Every range change becomes a full refresh for kind 1; kind 0 ignores range
                // events and reacts only to onChanged.
                onChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        switch (kind) {
            case 1:
                onChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (kind) {
            case 1:
                onChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (kind) {
            case 1:
                onChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((StickyHeaderDecoration) target).stickyHeader = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 1:
                onChanged();
                break;
            default:
                // Kind 0 defers to the base class, which forwards to the payload-less overload and
                // so does nothing here.
                super.onItemRangeChanged(positionStart, itemCount, payload);
                break;
        }
    }
}
