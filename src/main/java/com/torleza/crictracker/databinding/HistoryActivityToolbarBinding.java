/*
 * Binds the history_activity_toolbar layout, whose root must be a Toolbar with an ImageView under
 * the ID backButtonHistoryActivity somewhere beneath it. Callers get an instance through inflate
 * or bind, and getRoot returns the Toolbar.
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

public final class HistoryActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonHistoryActivity;

  private HistoryActivityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backButtonHistoryActivity) {
    this.rootView = rootView;
    this.backButtonHistoryActivity = backButtonHistoryActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButtonHistoryActivity;
      ImageView backButtonHistoryActivity = rootView.findViewById(id);
      if (backButtonHistoryActivity == null) {
        break missingId;
      }

      // The Toolbar cast runs only after the image view is found. A root of another type fails
      // here with ClassCastException.
      return new HistoryActivityToolbarBinding((Toolbar) rootView, backButtonHistoryActivity);
    }
    // id can only hold R.id.backButtonHistoryActivity here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
