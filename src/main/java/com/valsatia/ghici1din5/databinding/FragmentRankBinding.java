/*
 * Gives typed access to the views of the rank screen layout, R.layout.fragment_rank, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * twenty-one child views by ID and hands them, with the root, to the private constructor. After
 * that, callers read the public final fields, or getRoot for the root, and none of these
 * references change. If the layout lacks any required ID, bind throws rather than returning a
 * partly filled object.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose override narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView listGamesNo;

  @NonNull
  public final TextView listLastSeen;

  @NonNull
  public final CardView listLastSeenIcon;

  @NonNull
  public final TextView listPointAvg;

  @NonNull
  public final TextView listUserName;

  @NonNull
  public final TextView listUserPosition;

  @NonNull
  public final TextView listUserScore;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final ConstraintLayout lowerLinearLayout;

  @NonNull
  public final CardView ranklistPlace;

  @NonNull
  public final ConstraintLayout ranklistWithoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userGamesNo;

  @NonNull
  public final TextView userUserName;

  @NonNull
  public final TextView userUserPointAvg;

  @NonNull
  public final TextView userUserPosition;

  @NonNull
  public final TextView userUserScore;

  @NonNull
  public final CardView usersBest;

  @NonNull
  public final TextView usersBestTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups of its own.
   */
  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull CardView linear,
      @NonNull LinearLayout linear2, @NonNull TextView listGamesNo,
      @NonNull TextView listLastSeen, @NonNull CardView listLastSeenIcon,
      @NonNull TextView listPointAvg, @NonNull TextView listUserName,
      @NonNull TextView listUserPosition, @NonNull TextView listUserScore,
      @NonNull ImageView loadingAnimation, @NonNull ConstraintLayout lowerLinearLayout,
      @NonNull CardView ranklistPlace, @NonNull ConstraintLayout ranklistWithoutHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView userGamesNo,
      @NonNull TextView userUserName, @NonNull TextView userUserPointAvg,
      @NonNull TextView userUserPosition, @NonNull TextView userUserScore,
      @NonNull CardView usersBest, @NonNull TextView usersBestTitle) {
    this.rootView = rootView;
    this.linear = linear;
    this.linear2 = linear2;
    this.listGamesNo = listGamesNo;
    this.listLastSeen = listLastSeen;
    this.listLastSeenIcon = listLastSeenIcon;
    this.listPointAvg = listPointAvg;
    this.listUserName = listUserName;
    this.listUserPosition = listUserPosition;
    this.listUserScore = listUserScore;
    this.loadingAnimation = loadingAnimation;
    this.lowerLinearLayout = lowerLinearLayout;
    this.ranklistPlace = ranklistPlace;
    this.ranklistWithoutHeader = ranklistWithoutHeader;
    this.recyclerView = recyclerView;
    this.userGamesNo = userGamesNo;
    this.userUserName = userUserName;
    this.userUserPointAvg = userUserPointAvg;
    this.userUserPosition = userUserPosition;
    this.userUserScore = userUserScore;
    this.usersBest = usersBest;
    this.usersBestTitle = usersBestTitle;
  }

  /**
   * Returns the same root view that bind received, either the caller's view or the freshly
   * inflated one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as inflate(inflater, null, false), so the
   * root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_rank against parent, but always tells the inflater not to attach. parent
   * therefore only supplies the layout parameters for the root, and attachment is done separately
   * below.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // With attachToParent true and parent null, parent.addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, storing the current ID in id before every
   * lookup. The labeled block lets the first failed lookup break out past the constructor call, so
   * id then names exactly the first missing view. For example, if linear and linear2 exist but
   * listGamesNo does not, id holds R.id.listGamesNo and the later lookups never run.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      // findChildViewById searches the views below rootView, not rootView itself.
      CardView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.listGamesNo;
      TextView listGamesNo = ViewBindings.findChildViewById(rootView, id);
      if (listGamesNo == null) {
        break missingId;
      }

      id = R.id.listLastSeen;
      TextView listLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (listLastSeen == null) {
        break missingId;
      }

      id = R.id.listLastSeenIcon;
      CardView listLastSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listLastSeenIcon == null) {
        break missingId;
      }

      id = R.id.listPointAvg;
      TextView listPointAvg = ViewBindings.findChildViewById(rootView, id);
      if (listPointAvg == null) {
        break missingId;
      }

      id = R.id.listUserName;
      TextView listUserName = ViewBindings.findChildViewById(rootView, id);
      if (listUserName == null) {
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

      id = R.id.loadingAnimation;
      ImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.lowerLinearLayout;
      ConstraintLayout lowerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ranklistPlace;
      CardView ranklistPlace = ViewBindings.findChildViewById(rootView, id);
      if (ranklistPlace == null) {
        break missingId;
      }

      id = R.id.ranklistWithoutHeader;
      ConstraintLayout ranklistWithoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (ranklistWithoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userGamesNo;
      TextView userGamesNo = ViewBindings.findChildViewById(rootView, id);
      if (userGamesNo == null) {
        break missingId;
      }

      id = R.id.userUserName;
      TextView userUserName = ViewBindings.findChildViewById(rootView, id);
      if (userUserName == null) {
        break missingId;
      }

      id = R.id.userUserPointAvg;
      TextView userUserPointAvg = ViewBindings.findChildViewById(rootView, id);
      if (userUserPointAvg == null) {
        break missingId;
      }

      id = R.id.userUserPosition;
      TextView userUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (userUserPosition == null) {
        break missingId;
      }

      id = R.id.userUserScore;
      TextView userUserScore = ViewBindings.findChildViewById(rootView, id);
      if (userUserScore == null) {
        break missingId;
      }

      id = R.id.usersBest;
      CardView usersBest = ViewBindings.findChildViewById(rootView, id);
      if (usersBest == null) {
        break missingId;
      }

      id = R.id.usersBestTitle;
      TextView usersBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersBestTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child ID was found.
      return new FragmentRankBinding((ConstraintLayout) rootView, linear, linear2, listGamesNo,
          listLastSeen, listLastSeenIcon, listPointAvg, listUserName, listUserPosition,
          listUserScore, loadingAnimation, lowerLinearLayout, ranklistPlace, ranklistWithoutHeader,
          recyclerView, userGamesNo, userUserName, userUserPointAvg, userUserPosition, userUserScore,
          usersBest, usersBestTitle);
    }
    // The message carries the full resource name, in the form "com.valsatia.ghici1din5:id/linear".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. It reports one missing view, not all of them, and because it
    // is an unchecked exception callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
