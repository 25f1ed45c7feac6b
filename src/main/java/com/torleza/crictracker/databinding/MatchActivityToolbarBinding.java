/*
 * Binds the match_activity_toolbar layout, whose root is a Toolbar holding an ImageView and a
 * TextView exposed as public fields. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds both children under the root and throws with the resource name of
 * whichever is missing first. The root stays private and is returned by getRoot, and every
 * instance comes from bind with both child views present.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torleza.crictracker.R;

public final class MatchActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonMatchActivity;

  @NonNull
  public final TextView versusTextViewMatchActivity;

  /**
   * Called only from bind once both children have been found.
   */
  private MatchActivityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backButtonMatchActivity,
      @NonNull TextView versusTextViewMatchActivity) {
    this.rootView = rootView;
    this.backButtonMatchActivity = backButtonMatchActivity;
    this.versusTextViewMatchActivity = versusTextViewMatchActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.match_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if
    // backButtonMatchActivity is found but versusTextViewMatchActivity is not, the message names
    // R.id.versusTextViewMatchActivity.
    missingId: {
      id = R.id.backButtonMatchActivity;
      ImageView backButtonMatchActivity = rootView.findViewById(id);
      if (backButtonMatchActivity == null) {
        break missingId;
      }

      id = R.id.versusTextViewMatchActivity;
      TextView versusTextViewMatchActivity = rootView.findViewById(id);
      if (versusTextViewMatchActivity == null) {
        break missingId;
      }

      // The root must itself be an androidx Toolbar, or this cast throws ClassCastException.
      return new MatchActivityToolbarBinding((Toolbar) rootView, backButtonMatchActivity,
          versusTextViewMatchActivity);
    }
    // Resolves the integer id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
