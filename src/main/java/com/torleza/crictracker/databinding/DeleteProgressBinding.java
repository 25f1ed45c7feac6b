/*
 * Binds the delete_progress layout: a ConstraintLayout root holding two buttons, two TextViews and
 * a LinearLayout. Either inflate overload loads the layout and passes its root to bind. bind looks
 * up the five children in the fixed order cancelButtonHistory, deleteButtonHistory,
 * deleteProgressTextView, deleteTextView, ll. The first one missing ends bind with a
 * NullPointerException that names its resource; otherwise the private constructor receives all
 * five.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class DeleteProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButtonHistory;

  @NonNull
  public final Button deleteButtonHistory;

  @NonNull
  public final TextView deleteProgressTextView;

  @NonNull
  public final TextView deleteTextView;

  /**
   * A LinearLayout bound from R.id.ll; it is looked up last in bind, so it is reported missing
   * only when the four views before it exist.
   */
  @NonNull
  public final LinearLayout ll;

  private DeleteProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButtonHistory, @NonNull Button deleteButtonHistory,
      @NonNull TextView deleteProgressTextView, @NonNull TextView deleteTextView,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.cancelButtonHistory = cancelButtonHistory;
    this.deleteButtonHistory = deleteButtonHistory;
    this.deleteProgressTextView = deleteProgressTextView;
    this.deleteTextView = deleteTextView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the attach below is done by hand so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.delete_progress, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButtonHistory;
      Button cancelButtonHistory = rootView.findViewById(id);
      if (cancelButtonHistory == null) {
        break missingId;
      }

      id = R.id.deleteButtonHistory;
      Button deleteButtonHistory = rootView.findViewById(id);
      if (deleteButtonHistory == null) {
        break missingId;
      }

      id = R.id.deleteProgressTextView;
      TextView deleteProgressTextView = rootView.findViewById(id);
      if (deleteProgressTextView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      return new DeleteProgressBinding((ConstraintLayout) rootView, cancelButtonHistory,
          deleteButtonHistory, deleteProgressTextView, deleteTextView, ll);
    }
    // Example: with deleteTextView missing, the break leaves id as R.id.deleteTextView and the
    // exception message ends with id/deleteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
