/*
 * Handles a click by calling one of two navigation methods on the LeagueSportFragment's
 * navigationController. The kind code is fixed in the constructor and picks the call. Kind 0 calls
 * showRegion with the fragment's regionId and sportId. Any other kind calls showSportDialog with
 * sportId, regionId, an empty string, pendingText and true.
 */
package app.sport;

import android.view.View;

public final class SportClickListener implements View.OnClickListener {
   public final int kind;
   public final LeagueSportFragment fragment;

   public SportClickListener(LeagueSportFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The fragment's fields are read at click time, not at construction, so the ids and
      // pendingText are the ones current when the view is tapped.
      switch (this.kind) {
         case 0: {
            LeagueSportFragment lsf = this.fragment;
            lsf.navigationController.showRegion(lsf.regionId, lsf.sportId, false);
            return;
         }
         default: {
            LeagueSportFragment lsf = this.fragment;
            lsf.navigationController.showSportDialog(lsf.sportId, lsf.regionId, "", lsf.pendingText, true);
            return;
         }
      }
   }
}
