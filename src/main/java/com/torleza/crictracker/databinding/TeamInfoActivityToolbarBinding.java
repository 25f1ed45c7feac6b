/*
 * Pairs the Toolbar at the root of team_info_activity_toolbar with its one required child, the
 * ImageView backButtonTeamInfoActivity. Inflating always goes through bind, which searches the
 * tree for that ID. bind then either wraps both views in an immutable binding or throws
 * NullPointerException carrying the resource name of the ID.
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

public final class TeamInfoActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonTeamInfoActivity;

  private TeamInfoActivityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backButtonTeamInfoActivity) {
    this.rootView = rootView;
    this.backButtonTeamInfoActivity = backButtonTeamInfoActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInfoActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInfoActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the Toolbar root is what bind receives. Attaching
    // happens only afterwards, and only when requested.
    View root = inflater.inflate(R.layout.team_info_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInfoActivityToolbarBinding bind(@NonNull View rootView) {
    // Set only on the failing path; the return inside the block means the throw after it runs only
    // when the ImageView is absent.
    String missingId;
    missingId: {
      ImageView backButtonTeamInfoActivity = rootView.findViewById(R.id.backButtonTeamInfoActivity);
      if (backButtonTeamInfoActivity == null) {
        missingId = rootView.getResources().getResourceName(R.id.backButtonTeamInfoActivity);
        break missingId;
      }
      // Casting to Toolbar fails with ClassCastException if the layout's root is some other view
      // type.
      return new TeamInfoActivityToolbarBinding((Toolbar) rootView, backButtonTeamInfoActivity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
