/*
 * Binds a mission category block: a ConstraintLayout root with a header view, the category name,
 * description and missions-count texts, and a RecyclerView for the missions. inflate creates the
 * layout detached and passes it to bind. bind finds the five children or throws naming the first
 * missing one. The root is private and exposed through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/** Binding for mission_category (MissionCategoryView): the category's header texts and its missions list. */
public final class MissionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMissions;

  @NonNull
  public final TextView textViewCategoryDescription;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final TextView textViewMissionsCount;

  @NonNull
  public final View viewHeader;

  private MissionCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewMissions,
      @NonNull TextView textViewCategoryDescription, @NonNull TextView textViewCategoryName,
      @NonNull TextView textViewMissionsCount, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.recyclerViewMissions = recyclerViewMissions;
    this.textViewCategoryDescription = textViewCategoryDescription;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewMissionsCount = textViewMissionsCount;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerViewMissions;
      // Each condition assigns id inside the call before testing the result, so id holds the
      // failing id when break runs. The recycler is checked first, so a layout lacking every child
      // reports recycler_view_missions.
      if ((recyclerViewMissions = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view_missions)) == null) {
        break missingId;
      }
      TextView textViewCategoryDescription;
      if ((textViewCategoryDescription = ViewBindings.findChildViewById(rootView, id = R.id.text_view_category_description)) == null) {
        break missingId;
      }
      TextView textViewCategoryName;
      if ((textViewCategoryName = ViewBindings.findChildViewById(rootView, id = R.id.text_view_category_name)) == null) {
        break missingId;
      }
      TextView textViewMissionsCount;
      if ((textViewMissionsCount = ViewBindings.findChildViewById(rootView, id = R.id.text_view_missions_count)) == null) {
        break missingId;
      }
      View viewHeader;
      // viewHeader is typed View, so any widget at view_header passes; only its absence fails.
      if ((viewHeader = ViewBindings.findChildViewById(rootView, id = R.id.view_header)) == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new MissionCategoryBinding((ConstraintLayout) rootView, recyclerViewMissions, textViewCategoryDescription,
          textViewCategoryName, textViewMissionsCount, viewHeader);
    }
    // The id name is looked up only on failure, so a successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
