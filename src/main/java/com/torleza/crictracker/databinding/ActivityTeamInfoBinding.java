/*
 * Collects the views of the activity_team_info layout into typed final fields. These are text
 * inputs with their TextInputLayout boxes, two radio groups with their buttons, a Lottie
 * animation, a start button and an included toolbar. Either inflate overload loads the layout and
 * passes its root to bind. bind first casts that root to ScrollView, then looks up every child by
 * ID in a fixed order, wraps the toolbar with TeamInfoActivityToolbarBinding, and calls the
 * private constructor. The first missing view ends bind with a NullPointerException naming its
 * resource, so a returned binding has every field set.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;

public final class ActivityTeamInfoBinding implements ViewBinding {
  /**
   * Holds the same object as the public ScrollView field; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and rootView are always
   * the same view.
   */
  @NonNull
  public final ScrollView ScrollView;

  /**
   * An animation view from the Lottie library, bound through R.id.ballanimation like the plain
   * widgets.
   */
  @NonNull
  public final LottieAnimationView ballanimation;

  @NonNull
  public final RadioButton batRadio;

  @NonNull
  public final RadioButton bowlRadio;

  @NonNull
  public final TextView choseTextView;

  @NonNull
  public final TextInputLayout hostTeamBox;

  @NonNull
  public final TextInputEditText hostTeamEditText;

  @NonNull
  public final RadioButton hostTeamRadio;

  @NonNull
  public final TextInputLayout oversBox;

  @NonNull
  public final TextInputEditText oversEditText;

  @NonNull
  public final TextInputLayout playersBox;

  @NonNull
  public final TextInputEditText playersEditText;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroupToss;

  @NonNull
  public final Button startButton;

  @NonNull
  public final CardView teamCard;

  /**
   * A nested binding created by TeamInfoActivityToolbarBinding.bind, not a View; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final TeamInfoActivityToolbarBinding teamInfoActivityToolBar;

  @NonNull
  public final TextView tossTextView;

  @NonNull
  public final TextInputLayout visitingTeamBox;

  @NonNull
  public final TextInputEditText visitingTeamEditText;

  @NonNull
  public final RadioButton visitingTeamRadio;

  @NonNull
  public final TextView vsTextView;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * ScrollView.
   */
  private ActivityTeamInfoBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView,
      @NonNull LottieAnimationView ballanimation, @NonNull RadioButton batRadio,
      @NonNull RadioButton bowlRadio, @NonNull TextView choseTextView,
      @NonNull TextInputLayout hostTeamBox, @NonNull TextInputEditText hostTeamEditText,
      @NonNull RadioButton hostTeamRadio, @NonNull TextInputLayout oversBox,
      @NonNull TextInputEditText oversEditText, @NonNull TextInputLayout playersBox,
      @NonNull TextInputEditText playersEditText, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroupToss, @NonNull Button startButton, @NonNull CardView teamCard,
      @NonNull TeamInfoActivityToolbarBinding teamInfoActivityToolBar,
      @NonNull TextView tossTextView, @NonNull TextInputLayout visitingTeamBox,
      @NonNull TextInputEditText visitingTeamEditText, @NonNull RadioButton visitingTeamRadio,
      @NonNull TextView vsTextView) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.ballanimation = ballanimation;
    this.batRadio = batRadio;
    this.bowlRadio = bowlRadio;
    this.choseTextView = choseTextView;
    this.hostTeamBox = hostTeamBox;
    this.hostTeamEditText = hostTeamEditText;
    this.hostTeamRadio = hostTeamRadio;
    this.oversBox = oversBox;
    this.oversEditText = oversEditText;
    this.playersBox = playersBox;
    this.playersEditText = playersEditText;
    this.radioGroup2 = radioGroup2;
    this.radioGroupToss = radioGroupToss;
    this.startButton = startButton;
    this.teamCard = teamCard;
    this.teamInfoActivityToolBar = teamInfoActivityToolBar;
    this.tossTextView = tossTextView;
    this.visitingTeamBox = visitingTeamBox;
    this.visitingTeamEditText = visitingTeamEditText;
    this.visitingTeamRadio = visitingTeamRadio;
    this.vsTextView = vsTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to the window or to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets LayoutInflater build the root's layout params
    // from the parent and still return the layout root, which bind needs. Attaching through
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_team_info, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView throws
      // ClassCastException at once rather than a missing-view error.
      ScrollView ScrollView = (ScrollView) rootView;

      // From here on, the order of lookups decides which ID is reported: with both oversBox and
      // vsTextView absent, the error names oversBox.
      id = R.id.ballanimation;
      LottieAnimationView ballanimation = rootView.findViewById(id);
      if (ballanimation == null) {
        break missingId;
      }

      id = R.id.batRadio;
      RadioButton batRadio = rootView.findViewById(id);
      if (batRadio == null) {
        break missingId;
      }

      id = R.id.bowlRadio;
      RadioButton bowlRadio = rootView.findViewById(id);
      if (bowlRadio == null) {
        break missingId;
      }

      id = R.id.choseTextView;
      TextView choseTextView = rootView.findViewById(id);
      if (choseTextView == null) {
        break missingId;
      }

      id = R.id.hostTeamBox;
      TextInputLayout hostTeamBox = rootView.findViewById(id);
      if (hostTeamBox == null) {
        break missingId;
      }

      id = R.id.hostTeamEditText;
      TextInputEditText hostTeamEditText = rootView.findViewById(id);
      if (hostTeamEditText == null) {
        break missingId;
      }

      id = R.id.hostTeamRadio;
      RadioButton hostTeamRadio = rootView.findViewById(id);
      if (hostTeamRadio == null) {
        break missingId;
      }

      id = R.id.oversBox;
      TextInputLayout oversBox = rootView.findViewById(id);
      if (oversBox == null) {
        break missingId;
      }

      id = R.id.oversEditText;
      TextInputEditText oversEditText = rootView.findViewById(id);
      if (oversEditText == null) {
        break missingId;
      }

      id = R.id.playersBox;
      TextInputLayout playersBox = rootView.findViewById(id);
      if (playersBox == null) {
        break missingId;
      }

      id = R.id.playersEditText;
      TextInputEditText playersEditText = rootView.findViewById(id);
      if (playersEditText == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroupToss;
      RadioGroup radioGroupToss = rootView.findViewById(id);
      if (radioGroupToss == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.teamCard;
      CardView teamCard = rootView.findViewById(id);
      if (teamCard == null) {
        break missingId;
      }

      id = R.id.teamInfoActivityToolBar;
      // The included toolbar is found as a plain View and wrapped on the next line, before
      // tossTextView and the visiting-team views are checked.
      View teamInfoActivityToolBar = rootView.findViewById(id);
      if (teamInfoActivityToolBar == null) {
        break missingId;
      }
      TeamInfoActivityToolbarBinding binding_teamInfoActivityToolBar = TeamInfoActivityToolbarBinding.bind(teamInfoActivityToolBar);

      id = R.id.tossTextView;
      TextView tossTextView = rootView.findViewById(id);
      if (tossTextView == null) {
        break missingId;
      }

      id = R.id.visitingTeamBox;
      TextInputLayout visitingTeamBox = rootView.findViewById(id);
      if (visitingTeamBox == null) {
        break missingId;
      }

      id = R.id.visitingTeamEditText;
      TextInputEditText visitingTeamEditText = rootView.findViewById(id);
      if (visitingTeamEditText == null) {
        break missingId;
      }

      id = R.id.visitingTeamRadio;
      RadioButton visitingTeamRadio = rootView.findViewById(id);
      if (visitingTeamRadio == null) {
        break missingId;
      }

      id = R.id.vsTextView;
      TextView vsTextView = rootView.findViewById(id);
      if (vsTextView == null) {
        break missingId;
      }

      // Repeats the cast on the same root, so both root arguments are one object.
      return new ActivityTeamInfoBinding((ScrollView) rootView, ScrollView, ballanimation, batRadio,
          bowlRadio, choseTextView, hostTeamBox, hostTeamEditText, hostTeamRadio, oversBox,
          oversEditText, playersBox, playersEditText, radioGroup2, radioGroupToss, startButton,
          teamCard, binding_teamInfoActivityToolBar, tossTextView, visitingTeamBox,
          visitingTeamEditText, visitingTeamRadio, vsTextView);
    }
    // Converts the int ID kept from the failed step into its resource name; if visitingTeamRadio
    // is absent, the message ends with id/visitingTeamRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
