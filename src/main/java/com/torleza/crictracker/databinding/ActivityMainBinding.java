/*
 * Binds the main screen layout, whose root is a ScrollView, to typed fields for its views and its
 * included toolbar. inflate creates the view tree without attaching it and passes the root to
 * bind, which checks each id in turn inside a labelled block. The first lookup that returns null
 * breaks out of the block. The id still held is then turned into its resource name for the thrown
 * exception. Only when every view is found is the binding constructed.
 */
package com.torleza.crictracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torleza.crictracker.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView batbowlanimation;

  @NonNull
  public final ImageView batbowlimage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final CardView historyCard;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final CardView idScoreCard;

  @NonNull
  public final MainActivityToolbarBinding mainActivityToolBar;

  @NonNull
  public final CardView nwMatchCard;

  /**
   * This is the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityMainBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView batbowlanimation, @NonNull ImageView batbowlimage,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView eyeImage,
      @NonNull CardView historyCard, @NonNull ImageView historyImage, @NonNull CardView idScoreCard,
      @NonNull MainActivityToolbarBinding mainActivityToolBar, @NonNull CardView nwMatchCard,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.batbowlanimation = batbowlanimation;
    this.batbowlimage = batbowlimage;
    this.constraintLayout = constraintLayout;
    this.eyeImage = eyeImage;
    this.historyCard = historyCard;
    this.historyImage = historyImage;
    this.idScoreCard = idScoreCard;
    this.mainActivityToolBar = mainActivityToolBar;
    this.nwMatchCard = nwMatchCard;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, which bind needs;
    // attaching happens afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the id names the view that was not
    // found. For example, a missing nwMatchCard yields a message ending in that view's resource
    // name.
    int id;
    missingId: {
      id = R.id.batbowlanimation;
      // findViewById searches the root and its descendants, and the cast assumes the view with
      // this id is a LottieAnimationView.
      LottieAnimationView batbowlanimation = (LottieAnimationView) rootView.findViewById(id);
      if (batbowlanimation == null) {
        break missingId;
      }

      id = R.id.batbowlimage;
      ImageView batbowlimage = (ImageView) rootView.findViewById(id);
      if (batbowlimage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.eyeImage;
      ImageView eyeImage = (ImageView) rootView.findViewById(id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.historyCard;
      CardView historyCard = (CardView) rootView.findViewById(id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.historyImage;
      ImageView historyImage = (ImageView) rootView.findViewById(id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.idScoreCard;
      CardView idScoreCard = (CardView) rootView.findViewById(id);
      if (idScoreCard == null) {
        break missingId;
      }

      id = R.id.mainActivityToolBar;
      // The included toolbar is kept as a plain View and then wrapped by
      // MainActivityToolbarBinding.bind.
      View mainActivityToolBar = rootView.findViewById(id);
      if (mainActivityToolBar == null) {
        break missingId;
      }
      MainActivityToolbarBinding binding_mainActivityToolBar = MainActivityToolbarBinding.bind(mainActivityToolBar);

      id = R.id.nwMatchCard;
      CardView nwMatchCard = (CardView) rootView.findViewById(id);
      if (nwMatchCard == null) {
        break missingId;
      }

      // The root needs no lookup. It is reused as the scrollView field and also passed as
      // rootView, so a root that is not a ScrollView fails with a ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      return new ActivityMainBinding((ScrollView) rootView, batbowlanimation, batbowlimage,
          constraintLayout, eyeImage, historyCard, historyImage, idScoreCard,
          binding_mainActivityToolBar, nwMatchCard, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
