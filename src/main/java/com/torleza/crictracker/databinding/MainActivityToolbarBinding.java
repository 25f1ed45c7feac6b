/*
 * Binds the main_activity_toolbar layout, whose only bound view is its Toolbar root, returned by
 * getRoot. The inflate overloads build the tree and hand it to bind, which rejects a null root and
 * casts it to Toolbar.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class MainActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private MainActivityToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityToolbarBinding bind(@NonNull View rootView) {
    // No child lookups run, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an androidx Toolbar.
    return new MainActivityToolbarBinding((Toolbar) rootView);
  }
}
