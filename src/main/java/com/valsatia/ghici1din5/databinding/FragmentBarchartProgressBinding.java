/*
 * Wraps the fragment_barchart_progress layout, whose root must be a LinearLayout, and exposes 42
 * child views. These are the R1C1 to R8C1 TextViews, the R1C2 to R8C2 ConstraintLayouts, the two
 * GridLayouts barChartGrid and barChartYAxis, and, for each suffix R1 to R8, a free-place
 * TextView, a ProgressBar and a progress-value TextView. inflate builds the view tree and hands
 * its root to bind. bind resolves every id in declaration order and calls the private constructor
 * only when all 42 views are found. A missing view or one of the wrong type aborts the whole bind,
 * so callers never get a partly filled binding.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

public final class FragmentBarchartProgressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields for index N share the suffix RN in their names, but this class only stores them, and
   * any pairing of R3C2 with progressBarR3, for instance, is left to the layout and its callers.
   */
  @NonNull
  public final TextView R1C1;

  @NonNull
  public final ConstraintLayout R1C2;

  @NonNull
  public final TextView R2C1;

  @NonNull
  public final ConstraintLayout R2C2;

  @NonNull
  public final TextView R3C1;

  @NonNull
  public final ConstraintLayout R3C2;

  @NonNull
  public final TextView R4C1;

  @NonNull
  public final ConstraintLayout R4C2;

  @NonNull
  public final TextView R5C1;

  @NonNull
  public final ConstraintLayout R5C2;

  @NonNull
  public final TextView R6C1;

  @NonNull
  public final ConstraintLayout R6C2;

  @NonNull
  public final TextView R7C1;

  @NonNull
  public final ConstraintLayout R7C2;

  @NonNull
  public final TextView R8C1;

  @NonNull
  public final ConstraintLayout R8C2;

  /**
   * barChartGrid and barChartYAxis are the only GridLayout views; changing either to another
   * container in the layout means changing this field type and the local type in bind together, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout barChartGrid;

  @NonNull
  public final GridLayout barChartYAxis;

  /**
   * There are eight free-place TextViews, one per suffix R1C2 to R8C2. Like every other field they
   * are final and set once, so pointing the binding at different views means building a new
   * binding through bind.
   */
  @NonNull
  public final TextView freePlaceR1C2;

  @NonNull
  public final TextView freePlaceR2C2;

  @NonNull
  public final TextView freePlaceR3C2;

  @NonNull
  public final TextView freePlaceR4C2;

  @NonNull
  public final TextView freePlaceR5C2;

  @NonNull
  public final TextView freePlaceR6C2;

  @NonNull
  public final TextView freePlaceR7C2;

  @NonNull
  public final TextView freePlaceR8C2;

  /**
   * The binding stores only view references; progress and text are read and set on these views
   * directly, and the binding keeps no copy of them.
   */
  @NonNull
  public final ProgressBar progressBarR1;

  @NonNull
  public final ProgressBar progressBarR2;

  @NonNull
  public final ProgressBar progressBarR3;

  @NonNull
  public final ProgressBar progressBarR4;

  @NonNull
  public final ProgressBar progressBarR5;

  @NonNull
  public final ProgressBar progressBarR6;

  @NonNull
  public final ProgressBar progressBarR7;

  @NonNull
  public final ProgressBar progressBarR8;

  @NonNull
  public final TextView progressValueR1;

  @NonNull
  public final TextView progressValueR2;

  @NonNull
  public final TextView progressValueR3;

  @NonNull
  public final TextView progressValueR4;

  @NonNull
  public final TextView progressValueR5;

  @NonNull
  public final TextView progressValueR6;

  @NonNull
  public final TextView progressValueR7;

  @NonNull
  public final TextView progressValueR8;

  /**
   * The constructor is private so that bind is the only way to create a binding; bind checks every
   * argument before calling it, which is what backs the NonNull annotations on all 42 fields. The
   * argument order must match the field list and the call in bind, because many neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private FragmentBarchartProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView R1C1, @NonNull ConstraintLayout R1C2, @NonNull TextView R2C1,
      @NonNull ConstraintLayout R2C2, @NonNull TextView R3C1, @NonNull ConstraintLayout R3C2,
      @NonNull TextView R4C1, @NonNull ConstraintLayout R4C2, @NonNull TextView R5C1,
      @NonNull ConstraintLayout R5C2, @NonNull TextView R6C1, @NonNull ConstraintLayout R6C2,
      @NonNull TextView R7C1, @NonNull ConstraintLayout R7C2, @NonNull TextView R8C1,
      @NonNull ConstraintLayout R8C2, @NonNull GridLayout barChartGrid,
      @NonNull GridLayout barChartYAxis, @NonNull TextView freePlaceR1C2,
      @NonNull TextView freePlaceR2C2, @NonNull TextView freePlaceR3C2,
      @NonNull TextView freePlaceR4C2, @NonNull TextView freePlaceR5C2,
      @NonNull TextView freePlaceR6C2, @NonNull TextView freePlaceR7C2,
      @NonNull TextView freePlaceR8C2, @NonNull ProgressBar progressBarR1,
      @NonNull ProgressBar progressBarR2, @NonNull ProgressBar progressBarR3,
      @NonNull ProgressBar progressBarR4, @NonNull ProgressBar progressBarR5,
      @NonNull ProgressBar progressBarR6, @NonNull ProgressBar progressBarR7,
      @NonNull ProgressBar progressBarR8, @NonNull TextView progressValueR1,
      @NonNull TextView progressValueR2, @NonNull TextView progressValueR3,
      @NonNull TextView progressValueR4, @NonNull TextView progressValueR5,
      @NonNull TextView progressValueR6, @NonNull TextView progressValueR7,
      @NonNull TextView progressValueR8) {
    // The constructor only assigns fields and does no lookups or checks of its own.
    this.rootView = rootView;
    this.R1C1 = R1C1;
    this.R1C2 = R1C2;
    this.R2C1 = R2C1;
    this.R2C2 = R2C2;
    this.R3C1 = R3C1;
    this.R3C2 = R3C2;
    this.R4C1 = R4C1;
    this.R4C2 = R4C2;
    this.R5C1 = R5C1;
    this.R5C2 = R5C2;
    this.R6C1 = R6C1;
    this.R6C2 = R6C2;
    this.R7C1 = R7C1;
    this.R7C2 = R7C2;
    this.R8C1 = R8C1;
    this.R8C2 = R8C2;
    this.barChartGrid = barChartGrid;
    this.barChartYAxis = barChartYAxis;
    this.freePlaceR1C2 = freePlaceR1C2;
    this.freePlaceR2C2 = freePlaceR2C2;
    this.freePlaceR3C2 = freePlaceR3C2;
    this.freePlaceR4C2 = freePlaceR4C2;
    this.freePlaceR5C2 = freePlaceR5C2;
    this.freePlaceR6C2 = freePlaceR6C2;
    this.freePlaceR7C2 = freePlaceR7C2;
    this.freePlaceR8C2 = freePlaceR8C2;
    this.progressBarR1 = progressBarR1;
    this.progressBarR2 = progressBarR2;
    this.progressBarR3 = progressBarR3;
    this.progressBarR4 = progressBarR4;
    this.progressBarR5 = progressBarR5;
    this.progressBarR6 = progressBarR6;
    this.progressBarR7 = progressBarR7;
    this.progressBarR8 = progressBarR8;
    this.progressValueR1 = progressValueR1;
    this.progressValueR2 = progressValueR2;
    this.progressValueR3 = progressValueR3;
    this.progressValueR4 = progressValueR4;
    this.progressValueR5 = progressValueR5;
    this.progressValueR6 = progressValueR6;
    this.progressValueR7 = progressValueR7;
    this.progressValueR8 = progressValueR8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarchartProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the root is left detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarchartProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, so a parent passed with attachToParent false only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_barchart_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the root is added as the last
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarchartProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first id that yields null ends the block, leaving id
    // set to that id for the error message below.
    missingId: {
      id = R.id.R1C1;
      // findChildViewById searches the root's hierarchy for the id; because the result is typed as
      // TextView, a view of another class under this id throws ClassCastException here instead of
      // reaching the null check.
      TextView R1C1 = ViewBindings.findChildViewById(rootView, id);
      if (R1C1 == null) {
        break missingId;
      }

      id = R.id.R1C2;
      // These lookups are typed as the androidx ConstraintLayout from the imports, and the
      // platform widgets have no class of that name, so the layout must use the androidx class.
      ConstraintLayout R1C2 = ViewBindings.findChildViewById(rootView, id);
      if (R1C2 == null) {
        break missingId;
      }

      id = R.id.R2C1;
      TextView R2C1 = ViewBindings.findChildViewById(rootView, id);
      if (R2C1 == null) {
        break missingId;
      }

      id = R.id.R2C2;
      ConstraintLayout R2C2 = ViewBindings.findChildViewById(rootView, id);
      if (R2C2 == null) {
        break missingId;
      }

      id = R.id.R3C1;
      TextView R3C1 = ViewBindings.findChildViewById(rootView, id);
      if (R3C1 == null) {
        break missingId;
      }

      id = R.id.R3C2;
      ConstraintLayout R3C2 = ViewBindings.findChildViewById(rootView, id);
      if (R3C2 == null) {
        break missingId;
      }

      id = R.id.R4C1;
      TextView R4C1 = ViewBindings.findChildViewById(rootView, id);
      if (R4C1 == null) {
        break missingId;
      }

      id = R.id.R4C2;
      ConstraintLayout R4C2 = ViewBindings.findChildViewById(rootView, id);
      if (R4C2 == null) {
        break missingId;
      }

      id = R.id.R5C1;
      TextView R5C1 = ViewBindings.findChildViewById(rootView, id);
      if (R5C1 == null) {
        break missingId;
      }

      id = R.id.R5C2;
      ConstraintLayout R5C2 = ViewBindings.findChildViewById(rootView, id);
      if (R5C2 == null) {
        break missingId;
      }

      id = R.id.R6C1;
      TextView R6C1 = ViewBindings.findChildViewById(rootView, id);
      if (R6C1 == null) {
        break missingId;
      }

      id = R.id.R6C2;
      ConstraintLayout R6C2 = ViewBindings.findChildViewById(rootView, id);
      if (R6C2 == null) {
        break missingId;
      }

      id = R.id.R7C1;
      TextView R7C1 = ViewBindings.findChildViewById(rootView, id);
      if (R7C1 == null) {
        break missingId;
      }

      id = R.id.R7C2;
      ConstraintLayout R7C2 = ViewBindings.findChildViewById(rootView, id);
      if (R7C2 == null) {
        break missingId;
      }

      id = R.id.R8C1;
      TextView R8C1 = ViewBindings.findChildViewById(rootView, id);
      if (R8C1 == null) {
        break missingId;
      }

      id = R.id.R8C2;
      ConstraintLayout R8C2 = ViewBindings.findChildViewById(rootView, id);
      if (R8C2 == null) {
        break missingId;
      }

      // The grids are typed as android.widget.GridLayout, as the imports show, not the androidx
      // class of the same name, so a layout that uses the other class would fail this typed
      // assignment.
      id = R.id.barChartGrid;
      GridLayout barChartGrid = ViewBindings.findChildViewById(rootView, id);
      if (barChartGrid == null) {
        break missingId;
      }

      id = R.id.barChartYAxis;
      GridLayout barChartYAxis = ViewBindings.findChildViewById(rootView, id);
      if (barChartYAxis == null) {
        break missingId;
      }

      // From here on the id names contain underscores (free_place_R1C2, progressBar_R1,
      // progressValue_R1) while the field names drop them, so searching the layout for a field
      // name will not find its id.
      id = R.id.free_place_R1C2;
      TextView freePlaceR1C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR1C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R2C2;
      TextView freePlaceR2C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR2C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R3C2;
      TextView freePlaceR3C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR3C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R4C2;
      TextView freePlaceR4C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR4C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R5C2;
      TextView freePlaceR5C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR5C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R6C2;
      TextView freePlaceR6C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR6C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R7C2;
      TextView freePlaceR7C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR7C2 == null) {
        break missingId;
      }

      id = R.id.free_place_R8C2;
      TextView freePlaceR8C2 = ViewBindings.findChildViewById(rootView, id);
      if (freePlaceR8C2 == null) {
        break missingId;
      }

      // Progress bars are checked only after all sixteen R*C* views, both grids and all eight
      // free-place views. If free_place_R4C2 and progressBar_R2 were both missing, the exception
      // would name free_place_R4C2, because its lookup comes first.
      id = R.id.progressBar_R1;
      ProgressBar progressBarR1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR1 == null) {
        break missingId;
      }

      id = R.id.progressBar_R2;
      ProgressBar progressBarR2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR2 == null) {
        break missingId;
      }

      id = R.id.progressBar_R3;
      ProgressBar progressBarR3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR3 == null) {
        break missingId;
      }

      id = R.id.progressBar_R4;
      ProgressBar progressBarR4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR4 == null) {
        break missingId;
      }

      id = R.id.progressBar_R5;
      ProgressBar progressBarR5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR5 == null) {
        break missingId;
      }

      id = R.id.progressBar_R6;
      ProgressBar progressBarR6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR6 == null) {
        break missingId;
      }

      id = R.id.progressBar_R7;
      ProgressBar progressBarR7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR7 == null) {
        break missingId;
      }

      id = R.id.progressBar_R8;
      ProgressBar progressBarR8 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarR8 == null) {
        break missingId;
      }

      // The progressValue ids are the last eight lookups, so a bind that reaches this point has
      // already found the other 34 views.
      id = R.id.progressValue_R1;
      TextView progressValueR1 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR1 == null) {
        break missingId;
      }

      id = R.id.progressValue_R2;
      TextView progressValueR2 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR2 == null) {
        break missingId;
      }

      id = R.id.progressValue_R3;
      TextView progressValueR3 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR3 == null) {
        break missingId;
      }

      id = R.id.progressValue_R4;
      TextView progressValueR4 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR4 == null) {
        break missingId;
      }

      id = R.id.progressValue_R5;
      TextView progressValueR5 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR5 == null) {
        break missingId;
      }

      id = R.id.progressValue_R6;
      TextView progressValueR6 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR6 == null) {
        break missingId;
      }

      id = R.id.progressValue_R7;
      TextView progressValueR7 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR7 == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds every local is non-null, and the constructor
      // call below cannot receive a null.
      id = R.id.progressValue_R8;
      TextView progressValueR8 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueR8 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a wrong root type shows up as
      // ClassCastException even when every child view exists.
      return new FragmentBarchartProgressBinding((LinearLayout) rootView, R1C1, R1C2, R2C1, R2C2,
          R3C1, R3C2, R4C1, R4C2, R5C1, R5C2, R6C1, R6C2, R7C1, R7C2, R8C1, R8C2, barChartGrid,
          barChartYAxis, freePlaceR1C2, freePlaceR2C2, freePlaceR3C2, freePlaceR4C2, freePlaceR5C2,
          freePlaceR6C2, freePlaceR7C2, freePlaceR8C2, progressBarR1, progressBarR2, progressBarR3,
          progressBarR4, progressBarR5, progressBarR6, progressBarR7, progressBarR8, progressValueR1,
          progressValueR2, progressValueR3, progressValueR4, progressValueR5, progressValueR6,
          progressValueR7, progressValueR8);
    }
    // This is reached only through a break. getResourceName yields a "package:type/entry" string,
    // so a missing barChartYAxis is reported as "Missing required view with ID: " followed by a
    // name ending in ":id/barChartYAxis".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null binding returned, so callers cannot go on with a
    // partly resolved binding; its message carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
