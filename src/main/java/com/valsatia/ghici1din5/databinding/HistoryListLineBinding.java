/*
 * Binds one line of the history list by finding its three TextViews under a LinearLayout root and
 * holding them in final fields. Both inflate overloads end in bind, which either returns a
 * complete binding or throws, so a binding never holds a null view.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

@SuppressWarnings("unchecked")
public final class HistoryListLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeDateView;

  @NonNull
  public final TextView challengeWordView;

  @NonNull
  public final TextView guessNoView;

  /**
   * Same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout recyclerViewLine;

  private HistoryListLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeDateView, @NonNull TextView challengeWordView,
      @NonNull TextView guessNoView, @NonNull LinearLayout recyclerViewLine) {
    this.rootView = rootView;
    this.challengeDateView = challengeDateView;
    this.challengeWordView = challengeWordView;
    this.guessNoView = guessNoView;
    this.recyclerViewLine = recyclerViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so the root still gets layout params from parent,
    // then added by hand when asked. If attachToParent is true and parent is null, the call throws
    // at addView.
    View root = inflater.inflate(R.layout.history_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in field order, so when several views are missing, the first one in that
    // order is named.
    missingId: {
      id = R.id.challengeDateView;
      TextView challengeDateView = ViewBindings.findChildViewById(rootView, id);
      if (challengeDateView == null) {
        break missingId;
      }

      id = R.id.challengeWordView;
      TextView challengeWordView = ViewBindings.findChildViewById(rootView, id);
      if (challengeWordView == null) {
        break missingId;
      }

      id = R.id.guessNoView;
      TextView guessNoView = ViewBindings.findChildViewById(rootView, id);
      if (guessNoView == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself serves as recyclerViewLine.
      LinearLayout recyclerViewLine = (LinearLayout) rootView;

      return new HistoryListLineBinding((LinearLayout) rootView, challengeDateView,
          challengeWordView, guessNoView, recyclerViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.valsatia.ghici1din5:id/guessNoView,
    // rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
