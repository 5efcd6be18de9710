/*
 * Binds the no-data state layout, which has only a title and a subtitle. inflate attaches the
 * layout to a parent and then binds that parent. bind looks up the subtitle and then the title,
 * and either builds the holder or throws an exception that names the first view it could not find.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class NoDataStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  /**
   * The subtitle comes before the title here, and bind passes its arguments in this same order.
   */
  public NoDataStateBinding(@NonNull View rootView, @NonNull SNSSubtitle2TextView subtitle,
      @NonNull SNSH1TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and the lookups in bind then run against
    // parent itself.
    inflater.inflate(R.layout.sns_sumsubid_state_nodata, parent);
    return bind(parent);
  }

  @NonNull
  public static NoDataStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up first, so if both views are missing the error names
      // sns_subtitle.
      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NoDataStateBinding(rootView, subtitle, title);
    }
    // id still holds the id that failed, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
