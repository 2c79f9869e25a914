/*
 * Binds the rules screen layout, R.layout.fragment_rules, whose root is a ScrollView, to four
 * CardView fields. Both inflate methods end in bind, which finds the four cards by ID in the order
 * course, infos, points, rules. If one is absent, bind throws NullPointerException naming the
 * first ID it could not find; otherwise it builds an instance that keeps these references for its
 * whole life.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

public final class FragmentRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView course;

  @NonNull
  public final CardView infos;

  @NonNull
  public final CardView points;

  @NonNull
  public final CardView rules;

  private FragmentRulesBinding(@NonNull ScrollView rootView, @NonNull CardView course,
      @NonNull CardView infos, @NonNull CardView points, @NonNull CardView rules) {
    this.rootView = rootView;
    this.course = course;
    this.infos = infos;
    this.points = points;
    this.rules = rules;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. When attachToParent is true the root
   * is added to parent afterwards, which fails with NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break out of the labeled block it names the
    // card that was missing.
    int id;
    missingId: {
      id = R.id.course;
      CardView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.infos;
      CardView infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }

      id = R.id.points;
      CardView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rules;
      CardView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new FragmentRulesBinding((ScrollView) rootView, course, infos, points, rules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
