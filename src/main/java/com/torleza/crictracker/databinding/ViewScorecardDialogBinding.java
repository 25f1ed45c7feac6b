/*
 * Gives typed access to the view_scorecard_dialog layout: a TextInputLayout box, the
 * TextInputEditText for the match ID, a TextView field tv and viewScorecardButton. Both inflate
 * overloads feed into bind, which resolves the four children in a fixed order. bind then either
 * builds the binding around the ConstraintLayout root or throws NullPointerException with the
 * resource name of the first absent view. The fields are final, so a binding always refers to the
 * views it was created with.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class ViewScorecardDialogBinding implements ViewBinding {
  /**
   * The view bind received, kept as the binding's root; bind's cast means it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout matchIDBox;

  @NonNull
  public final TextInputEditText matchIDEditText;

  @NonNull
  public final TextView tv;

  @NonNull
  public final Button viewScorecardButton;

  private ViewScorecardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout matchIDBox, @NonNull TextInputEditText matchIDEditText,
      @NonNull TextView tv, @NonNull Button viewScorecardButton) {
    this.rootView = rootView;
    this.matchIDBox = matchIDBox;
    this.matchIDEditText = matchIDEditText;
    this.tv = tv;
    this.viewScorecardButton = viewScorecardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScorecardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScorecardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The manual addView below
    // then attaches it, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_scorecard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScorecardDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If matchIDBox is found but matchIDEditText is not, id still
    // equals R.id.matchIDEditText when the block is left, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.matchIDBox;
      TextInputLayout matchIDBox = rootView.findViewById(id);
      if (matchIDBox == null) {
        break missingId;
      }

      id = R.id.matchIDEditText;
      TextInputEditText matchIDEditText = rootView.findViewById(id);
      if (matchIDEditText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewScorecardButton;
      Button viewScorecardButton = rootView.findViewById(id);
      if (viewScorecardButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of NullPointerException.
      return new ViewScorecardDialogBinding((ConstraintLayout) rootView, matchIDBox,
          matchIDEditText, tv, viewScorecardButton);
    }
    // getResourceName gives the readable package:type/entry form of the ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
