/*
 * Toggles a BonusConstraintsSolreDorWidget between expanded and collapsed on click. It flips the
 * widget's expanded flag and calls refreshExpandedState. Kind 0 and every other kind run the same
 * steps, so the value given to the constructor does not change the behavior.
 */
package solredor;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsSolreDorWidget;

public final class SolreDorClickListener implements View.OnClickListener {
    public final int kind;
    public final BonusConstraintsSolreDorWidget widget;

    public SolreDorClickListener(BonusConstraintsSolreDorWidget bonusConstraintsSolreDorWidget, int value) {
        this.kind = value;
        this.widget = bonusConstraintsSolreDorWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BonusConstraintsSolreDorWidget bonusConstraintsSolreDorWidget = this.widget;
                bonusConstraintsSolreDorWidget.expanded = !bonusConstraintsSolreDorWidget.expanded;
                // The flag is flipped before the refresh so the widget redraws from the new state;
                // two clicks bring it back to where it began.
                bonusConstraintsSolreDorWidget.refreshExpandedState();
                return;
            default:
                BonusConstraintsSolreDorWidget bonusConstraintsSolreDorWidget2 = this.widget;
                bonusConstraintsSolreDorWidget2.expanded = !bonusConstraintsSolreDorWidget2.expanded;
                bonusConstraintsSolreDorWidget2.refreshExpandedState();
                return;
        }
    }
}
