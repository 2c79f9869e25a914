/*
 * Gives typed access to the views of the selector screen layout, R.layout.fragment_selector: a
 * ConstraintLayout root with four CardViews and three TextViews. Inflation through either inflate
 * method flows into bind, which looks each child up by ID. bind either returns a fully populated
 * instance or throws NullPointerException naming the first ID it could not find. Every field is
 * final and set once by the private constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

public final class FragmentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newChallengeText;

  /**
   * Uses the resource ID R.id.rules, as the rules card of the rules screen does. Each binding
   * looks it up only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final CardView rules;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final CardView settingsButton;

  @NonNull
  public final CardView startNewChallenge;

  @NonNull
  public final CardView statistics;

  @NonNull
  public final TextView statisticsText;

  /**
   * Private, so only bind calls it, and only after all seven lookups have returned non-null views.
   */
  private FragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newChallengeText, @NonNull CardView rules, @NonNull TextView rulesText,
      @NonNull CardView settingsButton, @NonNull CardView startNewChallenge,
      @NonNull CardView statistics, @NonNull TextView statisticsText) {
    this.rootView = rootView;
    this.newChallengeText = newChallengeText;
    this.rules = rules;
    this.rulesText = rulesText;
    this.settingsButton = settingsButton;
    this.startNewChallenge = startNewChallenge;
    this.statistics = statistics;
    this.statisticsText = statisticsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout
    // parameters. Attachment is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order newChallengeText, rules, rulesText, settingsButton,
    // startNewChallenge, statistics, statisticsText. If, say, rules and rulesText are both absent,
    // the break after rules leaves id at R.id.rules, and only that ID is reported.
    missingId: {
      id = R.id.newChallengeText;
      TextView newChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (newChallengeText == null) {
        break missingId;
      }

      id = R.id.rules;
      CardView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.rulesText;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      CardView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.startNewChallenge;
      CardView startNewChallenge = ViewBindings.findChildViewById(rootView, id);
      if (startNewChallenge == null) {
        break missingId;
      }

      id = R.id.statistics;
      CardView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statisticsText;
      TextView statisticsText = ViewBindings.findChildViewById(rootView, id);
      if (statisticsText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectorBinding((ConstraintLayout) rootView, newChallengeText, rules,
          rulesText, settingsButton, startNewChallenge, statistics, statisticsText);
    }
    // The exception names the view by its full resource name, in the form
    // "com.valsatia.ghici1din5:id/rules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
