/*
 * Binds one ranklist_list_line row: six child views, five TextViews and one CardView, under a
 * LinearLayout root. The inflate overloads inflate that layout and always finish in bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, so every
 * public field is non-null once construction succeeds.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

@SuppressWarnings("unchecked")
public final class RanklistListLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listGamesNo;

  /**
   * Typed as CardView, unlike the TextView fields, so the lookup in bind depends on the layout
   * using a CardView under this id; any other view type fails the cast.
   */
  @NonNull
  public final CardView listLastSeenIcon;

  @NonNull
  public final TextView listUserName;

  @NonNull
  public final TextView listUserPointAvg;

  @NonNull
  public final TextView listUserPosition;

  @NonNull
  public final TextView listUserScore;

  private RanklistListLineBinding(@NonNull LinearLayout rootView, @NonNull TextView listGamesNo,
      @NonNull CardView listLastSeenIcon, @NonNull TextView listUserName,
      @NonNull TextView listUserPointAvg, @NonNull TextView listUserPosition,
      @NonNull TextView listUserScore) {
    this.rootView = rootView;
    this.listGamesNo = listGamesNo;
    this.listLastSeenIcon = listLastSeenIcon;
    this.listUserName = listUserName;
    this.listUserPointAvg = listUserPointAvg;
    this.listUserPosition = listUserPosition;
    this.listUserScore = listUserScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanklistListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanklistListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent. Attaching
    // happens below only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.ranklist_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanklistListLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run from listGamesNo to listUserScore, so when several views are missing, the
    // first one in that order is the one reported.
    missingId: {
      id = R.id.listGamesNo;
      TextView listGamesNo = ViewBindings.findChildViewById(rootView, id);
      if (listGamesNo == null) {
        break missingId;
      }

      id = R.id.listLastSeenIcon;
      CardView listLastSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listLastSeenIcon == null) {
        break missingId;
      }

      id = R.id.listUserName;
      TextView listUserName = ViewBindings.findChildViewById(rootView, id);
      if (listUserName == null) {
        break missingId;
      }

      id = R.id.listUserPointAvg;
      TextView listUserPointAvg = ViewBindings.findChildViewById(rootView, id);
      if (listUserPointAvg == null) {
        break missingId;
      }

      id = R.id.listUserPosition;
      TextView listUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (listUserPosition == null) {
        break missingId;
      }

      id = R.id.listUserScore;
      TextView listUserScore = ViewBindings.findChildViewById(rootView, id);
      if (listUserScore == null) {
        break missingId;
      }

      return new RanklistListLineBinding((LinearLayout) rootView, listGamesNo, listLastSeenIcon,
          listUserName, listUserPointAvg, listUserPosition, listUserScore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
