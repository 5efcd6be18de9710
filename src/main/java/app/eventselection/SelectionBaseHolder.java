/*
 * Abstract RecyclerView holder base for event selection rows; it passes the row's view straight to
 * ViewHolder.
 */
package app.eventselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionBaseHolder extends RecyclerView.ViewHolder {
   public SelectionBaseHolder(View view) {
      super(view);
   }
}
