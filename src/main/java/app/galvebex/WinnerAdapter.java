/*
 * Builds winner rows for a selections list. It inflates the winner item layout and looks up five
 * text views by id: name, number, place, show and winner. When all are present, the root and the
 * views go into a StandardEventHeaderBinding inside a WinnerViewHolder that keeps this adapter. If
 * any lookup fails, creation throws instead of returning a partly bound row.
 */
package app.galvebex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.providers.GalveBexSelectionHandler;
import app.ui.binding.StandardEventHeaderBinding;
import co.codemind.meridianbet.pe.R;

public final class WinnerAdapter extends SelectionsAdapter {
   public final GalveBexSelectionHandler handler;

   public WinnerAdapter(GalveBexSelectionHandler galveBexSelectionHandler) {
      this.handler = galveBexSelectionHandler;
   }

   @Override
   public SelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_virtualrace_game_winner_item, viewGroup, false);
      // missingId is updated before each lookup, so it always names the view that just came back
      // null. For example, a missing txt_show is reported as txt_show, not txt_name.
      int missingId = R.id.txt_name;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
      if (textView != null) {
         missingId = R.id.txt_number;
         TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_number);
         if (textView2 != null) {
            missingId = R.id.txt_place;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_place);
            if (textView3 != null) {
               missingId = R.id.txt_show;
               TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_show);
               if (textView4 != null) {
                  missingId = R.id.txt_winner;
                  TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_winner);
                  if (textView5 != null) {
                     return new WinnerViewHolder(this, new StandardEventHeaderBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5));
                  }
               }
            }
         }
      }
      // getResourceName turns the failing numeric id into its resource name, so the message names
      // the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
