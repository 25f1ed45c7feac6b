/*
 * Wraps the views of the activity_selection layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload loads the layout and
 * hands its root to bind. bind looks up each required child by ID in a fixed order, wraps the
 * included toolbar with SelectionActivityToolbarBinding, and only then calls the private
 * constructor. A missing view stops bind with a NullPointerException naming that view's resource,
 * so a returned binding has every field set. Instances hold nothing beyond these view references.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class ActivitySelectionBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot; it is typed as ScrollView
   * because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from R.id.BowlerBox in bind; the upper-case first letter follows that ID, so code must
   * use this exact spelling.
   */
  @NonNull
  public final TextInputLayout BowlerBox;

  @NonNull
  public final CardView bowlerCard;

  @NonNull
  public final TextInputEditText bowlerEditText;

  @NonNull
  public final TextView bowlerTextView;

  @NonNull
  public final TextInputLayout nonStrikerBox;

  @NonNull
  public final CardView nonStrikerCard;

  @NonNull
  public final TextInputEditText nonStrikerEditText;

  @NonNull
  public final TextView nonStrikerTextView;

  /**
   * A nested binding built by SelectionActivityToolbarBinding.bind from the included toolbar view,
   * not a View itself; reach the toolbar's own children through it.
   */
  @NonNull
  public final SelectionActivityToolbarBinding selectionActivityToolBar;

  @NonNull
  public final Button startMatchButton;

  @NonNull
  public final TextInputLayout strikerBox;

  @NonNull
  public final CardView strikerCard;

  @NonNull
  public final TextInputEditText strikerEditText;

  @NonNull
  public final TextView strikerTextView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivitySelectionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout BowlerBox, @NonNull CardView bowlerCard,
      @NonNull TextInputEditText bowlerEditText, @NonNull TextView bowlerTextView,
      @NonNull TextInputLayout nonStrikerBox, @NonNull CardView nonStrikerCard,
      @NonNull TextInputEditText nonStrikerEditText, @NonNull TextView nonStrikerTextView,
      @NonNull SelectionActivityToolbarBinding selectionActivityToolBar,
      @NonNull Button startMatchButton, @NonNull TextInputLayout strikerBox,
      @NonNull CardView strikerCard, @NonNull TextInputEditText strikerEditText,
      @NonNull TextView strikerTextView) {
    this.rootView = rootView;
    this.BowlerBox = BowlerBox;
    this.bowlerCard = bowlerCard;
    this.bowlerEditText = bowlerEditText;
    this.bowlerTextView = bowlerTextView;
    this.nonStrikerBox = nonStrikerBox;
    this.nonStrikerCard = nonStrikerCard;
    this.nonStrikerEditText = nonStrikerEditText;
    this.nonStrikerTextView = nonStrikerTextView;
    this.selectionActivityToolBar = selectionActivityToolBar;
    this.startMatchButton = startMatchButton;
    this.strikerBox = strikerBox;
    this.strikerCard = strikerCard;
    this.strikerEditText = strikerEditText;
    this.strikerTextView = strikerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attach
    // stays false because inflating with attach true would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Because the lookups run in this order, a layout missing both bowlerCard and strikerCard
    // reports bowlerCard. The code after the block runs only through a break, since full success
    // returns from inside it.
    missingId: {
      id = R.id.BowlerBox;
      TextInputLayout BowlerBox = rootView.findViewById(id);
      if (BowlerBox == null) {
        break missingId;
      }

      id = R.id.bowlerCard;
      CardView bowlerCard = rootView.findViewById(id);
      if (bowlerCard == null) {
        break missingId;
      }

      id = R.id.bowlerEditText;
      TextInputEditText bowlerEditText = rootView.findViewById(id);
      if (bowlerEditText == null) {
        break missingId;
      }

      id = R.id.bowlerTextView;
      TextView bowlerTextView = rootView.findViewById(id);
      if (bowlerTextView == null) {
        break missingId;
      }

      id = R.id.nonStrikerBox;
      TextInputLayout nonStrikerBox = rootView.findViewById(id);
      if (nonStrikerBox == null) {
        break missingId;
      }

      id = R.id.nonStrikerCard;
      CardView nonStrikerCard = rootView.findViewById(id);
      if (nonStrikerCard == null) {
        break missingId;
      }

      id = R.id.nonStrikerEditText;
      TextInputEditText nonStrikerEditText = rootView.findViewById(id);
      if (nonStrikerEditText == null) {
        break missingId;
      }

      id = R.id.nonStrikerTextView;
      TextView nonStrikerTextView = rootView.findViewById(id);
      if (nonStrikerTextView == null) {
        break missingId;
      }

      id = R.id.selectionActivityToolBar;
      // The included toolbar comes back as a plain View and is wrapped straight away, before
      // startMatchButton and the striker views are looked up.
      View selectionActivityToolBar = rootView.findViewById(id);
      if (selectionActivityToolBar == null) {
        break missingId;
      }
      SelectionActivityToolbarBinding binding_selectionActivityToolBar = SelectionActivityToolbarBinding.bind(selectionActivityToolBar);

      id = R.id.startMatchButton;
      Button startMatchButton = rootView.findViewById(id);
      if (startMatchButton == null) {
        break missingId;
      }

      id = R.id.strikerBox;
      TextInputLayout strikerBox = rootView.findViewById(id);
      if (strikerBox == null) {
        break missingId;
      }

      id = R.id.strikerCard;
      CardView strikerCard = rootView.findViewById(id);
      if (strikerCard == null) {
        break missingId;
      }

      id = R.id.strikerEditText;
      TextInputEditText strikerEditText = rootView.findViewById(id);
      if (strikerEditText == null) {
        break missingId;
      }

      id = R.id.strikerTextView;
      TextView strikerTextView = rootView.findViewById(id);
      if (strikerTextView == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, so a root of another class passes every lookup and then
      // fails with ClassCastException instead of the missing-view error.
      return new ActivitySelectionBinding((ScrollView) rootView, BowlerBox, bowlerCard,
          bowlerEditText, bowlerTextView, nonStrikerBox, nonStrikerCard, nonStrikerEditText,
          nonStrikerTextView, binding_selectionActivityToolBar, startMatchButton, strikerBox,
          strikerCard, strikerEditText, strikerTextView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // strikerCard is absent, id holds R.id.strikerCard and the message ends with id/strikerCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
