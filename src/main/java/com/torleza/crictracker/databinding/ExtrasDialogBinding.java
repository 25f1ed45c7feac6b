/*
 * Binds the extras_dialog layout, a ConstraintLayout root with a continue button and two
 * TextViews, extras and extrasTextView. The inflate overloads load the layout and pass its root to
 * bind. bind finds all three by ID and only then calls the private constructor, so every field of
 * a returned binding is set.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class ExtrasDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButtonExtrasDialog;

  @NonNull
  public final TextView extras;

  @NonNull
  public final TextView extrasTextView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ExtrasDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButtonExtrasDialog, @NonNull TextView extras,
      @NonNull TextView extrasTextView) {
    this.rootView = rootView;
    this.continueButtonExtrasDialog = continueButtonExtrasDialog;
    this.extras = extras;
    this.extrasTextView = extrasTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtrasDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root must be added to a container or dialog by the
    // caller before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtrasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.extras_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtrasDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.continueButtonExtrasDialog;
      Button continueButtonExtrasDialog = rootView.findViewById(id);
      if (continueButtonExtrasDialog == null) {
        break missingId;
      }

      id = R.id.extras;
      TextView extras = rootView.findViewById(id);
      if (extras == null) {
        break missingId;
      }

      id = R.id.extrasTextView;
      TextView extrasTextView = rootView.findViewById(id);
      if (extrasTextView == null) {
        break missingId;
      }

      return new ExtrasDialogBinding((ConstraintLayout) rootView, continueButtonExtrasDialog,
          extras, extrasTextView);
    }
    // If extras is absent, id still holds R.id.extras from its step, and the NullPointerException
    // message ends with id/extras.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
