/*
 * Wraps a root view group, two untyped child references and a layout-type tag, so one binding
 * class can stand for several inflated layouts. The static inflate builds the tag 3 variant from a
 * header card bound through AppBarHeaderBinding and a RecyclerView. The static bind wraps an
 * already inflated view that has a guideline and two date-picker widgets as tag 11. Both factories
 * look up the required children in order and throw a NullPointerException naming the resource of
 * the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

import co.codemind.meridianbet.pe.R;

public final class MyAccountBinding implements ViewBinding {

  // Selects which of the layouts sharing this binding class is wrapped.
  public final int layoutType;

  public final ViewGroup rootView;

  public final Object first;

  public final Object second;

  public MyAccountBinding(ViewGroup rootView, Object first, Object second, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  public View getRoot() {
    // Every branch returns the same rootView and the cast only checks its type: tag 1 expects a
    // NestedScrollView, and every other tag, unknown ones included, a ConstraintLayout, so a root
    // of another type throws ClassCastException here.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return (ConstraintLayout) rootView;
      case 8:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      case 10:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * attachToParent is false, so parent only supplies layout params and the caller must add the
   * returned root itself.
   */
  public static MyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // id tracks the child being checked, so the error names the first one missing: the header id
    // if the card is absent, or the list id, set just before falling through.
    int id = R.id.cardview_header;
    View cardviewHeader = ViewBindings.findChildViewById(root, R.id.cardview_header);
    if (cardviewHeader != null) {
      AppBarHeaderBinding header = AppBarHeaderBinding.bind(cardviewHeader);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
      if (recyclerView != null) {
        // For tag 3, first holds the header binding and second holds the RecyclerView.
        return new MyAccountBinding((ConstraintLayout) root, header, recyclerView, 3);
      }
      id = R.id.recycler_view;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyAccountBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to the shared throw, with id still
    // naming the view that was not found; the guideline is checked but not kept.
    missingId: {
      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.widget_date_from;
      DefaultDatePickerWidget widgetDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (widgetDateFrom == null) {
        break missingId;
      }

      id = R.id.widget_date_to;
      DefaultDatePickerWidget widgetDateTo = ViewBindings.findChildViewById(rootView, id);
      if (widgetDateTo == null) {
        break missingId;
      }

      // For tag 11, first is the from-date widget and second is the to-date widget.
      return new MyAccountBinding((ConstraintLayout) rootView, widgetDateFrom, widgetDateTo, 11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
