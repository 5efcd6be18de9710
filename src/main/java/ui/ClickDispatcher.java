package ui;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

/**
 * Click listener of the bottom bar rows; kind 0: a row of the expanded bottom bar (BottomBarAdapter) reports
 * its item's id to the adapter's click callback, as the bottom bar's own items do.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ClickDispatcher(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
            default: {
                BottomBarItemUI item = (BottomBarItemUI) target;
                ((BottomBarAdapter) owner).onClick.invoke(item.getId());
                break;
            }
        }
    }
}
