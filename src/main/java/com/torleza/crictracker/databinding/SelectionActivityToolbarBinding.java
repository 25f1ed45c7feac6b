/*
 * Binds the selection_activity_toolbar layout, whose root is a Toolbar, to its single required
 * child, the ImageView backButtonSelectionActivity. inflate builds the tree from the layout and
 * delegates to bind. bind either returns a binding that holds the Toolbar and that ImageView, or
 * throws NullPointerException naming the missing ID.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class SelectionActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonSelectionActivity;

  private SelectionActivityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backButtonSelectionActivity) {
    this.rootView = rootView;
    this.backButtonSelectionActivity = backButtonSelectionActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the Toolbar itself, which bind then casts.
    View root = inflater.inflate(R.layout.selection_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityToolbarBinding bind(@NonNull View rootView) {
    // With only one view to check, the resource name is resolved inside the failing branch instead
    // of tracking an int ID. The label and this String share a name, which Java allows because
    // labels have their own namespace.
    String missingId;
    missingId: {
      ImageView backButtonSelectionActivity = rootView.findViewById(R.id.backButtonSelectionActivity);
      if (backButtonSelectionActivity == null) {
        missingId = rootView.getResources().getResourceName(R.id.backButtonSelectionActivity);
        break missingId;
      }
      // The root must be an androidx Toolbar; any other root type throws ClassCastException here.
      return new SelectionActivityToolbarBinding((Toolbar) rootView,
          backButtonSelectionActivity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
