/*
 * Binds the history screen layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up the included toolbar and the RecyclerView by id and wraps them, with the
 * root, in an immutable holder. bind stops at the first id it cannot find and throws, so a
 * returned binding always has every view present.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryActivityToolbarBinding historyActivityToolBar;

  @NonNull
  public final RecyclerView historyRecyclerView;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryActivityToolbarBinding historyActivityToolBar,
      @NonNull RecyclerView historyRecyclerView) {
    this.rootView = rootView;
    this.historyActivityToolBar = historyActivityToolBar;
    this.historyRecyclerView = historyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; attaching, when asked, is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.historyActivityToolBar;
      View historyActivityToolBar = rootView.findViewById(id);
      if (historyActivityToolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding built from its root view.
      HistoryActivityToolbarBinding binding_historyActivityToolBar = HistoryActivityToolbarBinding.bind(historyActivityToolBar);

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, binding_historyActivityToolBar,
          historyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
