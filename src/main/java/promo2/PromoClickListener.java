/*
 * Click handler for promo rows: a tap wraps the promo in an OnPromoClicked event and sends it to
 * the adapter's home action handler.
 */
package promo2;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;

public final class PromoClickListener implements View.OnClickListener {

    public final int viewType;
    public final PromoAdapter adapter;
    public final PromoModelUI promo;

    public PromoClickListener(PromoAdapter promoAdapter, PromoModelUI promoModelUI, int viewType) {
        this.viewType = viewType;
        this.adapter = promoAdapter;
        this.promo = promoModelUI;
    }

    @Override
    public final void onClick(View v) {
        // Tag 0 comes from plain rows and 1 from header images, but both branches send the same
        // event.
        switch (this.viewType) {
            case 0:
                this.adapter.listener.invoke(new OnPromoClicked(this.promo));
                break;
            default:
                this.adapter.listener.invoke(new OnPromoClicked(this.promo));
                break;
        }
    }
}
