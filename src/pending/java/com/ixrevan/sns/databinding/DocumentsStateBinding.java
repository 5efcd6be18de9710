/*
 * Binds the documents state layout, which needs exactly two views: a RecyclerView list and a
 * caption text. inflate adds the layout to the parent and then binds that parent; bind looks up
 * the list and then the caption, building the holder or throwing for the first one that is
 * missing.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;

public final class DocumentsStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSCaptionTextView caption;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list comes before the caption here, which is the reverse of the field order. bind passes
   * its arguments in this constructor order.
   */
  public DocumentsStateBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull SNSCaptionTextView caption) {
    this.rootView = rootView;
    this.caption = caption;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sns_sumsubid_state_documents, parent);
    return bind(parent);
  }

  @NonNull
  public static DocumentsStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if both views are missing the error names sns_list.
      id = R.id.sns_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sns_text;
      SNSCaptionTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new DocumentsStateBinding(rootView, recyclerView, caption);
    }
    // id holds whichever of the two lookups failed, so the message names that specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
