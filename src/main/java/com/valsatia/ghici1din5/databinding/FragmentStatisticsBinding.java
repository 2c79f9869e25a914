/*
 * Looks up the views of the statistics screen by id once and keeps direct references to them,
 * including a nested binding for the bar-chart include. inflate builds the view tree and hands it
 * to bind. bind looks up each required id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root
 * ConstraintLayout for the caller to place on screen.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

/**
 * A view binding class for the layout file fragment_statistics.xml.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
      /**
       * The layout's top-level view, returned by getRoot; bind casts the view it receives to
       * ConstraintLayout, so binding a root of any other type fails with a ClassCastException.
       */
      @NonNull
      private final ConstraintLayout rootView;
    @NonNull
    public final CardView barChartCard;
    /**
     * Not a view but the binding of the included bar-chart layout, giving access to that layout's
     * own children.
     */
    @NonNull
    public final FragmentBarchartProgressBinding barChartInclude;
    @NonNull
    public final CardView historyCardview;
    @NonNull
    public final CardView rankCardview;
    @NonNull
    public final GridLayout statisticsBottomGridLayout;
    @NonNull
    public final TextView statisticsCurrentStreak;
    @NonNull
    public final TextView statisticsDailyAvg;
    @NonNull
    public final TextView statisticsDailyBest;
    @NonNull
    public final TextView statisticsLastGame;
    @NonNull
    public final TextView statisticsLongestStreak;
    @NonNull
    public final TextView statisticsLostGames;
    @NonNull
    public final TextView statisticsNoGame;
    @NonNull
    public final GridLayout statisticsTopGridLayout;
    @NonNull
    public final TextView statisticsTotalPoints;
    @NonNull
    public final TextView statisticsWonGame;
    private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView barChartCard,
       @NonNull FragmentBarchartProgressBinding barChartInclude, @NonNull CardView historyCardview,
       @NonNull CardView rankCardview, @NonNull GridLayout statisticsBottomGridLayout,
       @NonNull TextView statisticsCurrentStreak, @NonNull TextView statisticsDailyAvg,
       @NonNull TextView statisticsDailyBest, @NonNull TextView statisticsLastGame,
       @NonNull TextView statisticsLongestStreak, @NonNull TextView statisticsLostGames,
       @NonNull TextView statisticsNoGame, @NonNull GridLayout statisticsTopGridLayout,
       @NonNull TextView statisticsTotalPoints, @NonNull TextView statisticsWonGame) {
    this.rootView = rootView;
    this.barChartCard = barChartCard;
    this.barChartInclude = barChartInclude;
    this.historyCardview = historyCardview;
    this.rankCardview = rankCardview;
    this.statisticsBottomGridLayout = statisticsBottomGridLayout;
    this.statisticsCurrentStreak = statisticsCurrentStreak;
    this.statisticsDailyAvg = statisticsDailyAvg;
    this.statisticsDailyBest = statisticsDailyBest;
    this.statisticsLastGame = statisticsLastGame;
    this.statisticsLongestStreak = statisticsLongestStreak;
    this.statisticsLostGames = statisticsLostGames;
    this.statisticsNoGame = statisticsNoGame;
    this.statisticsTopGridLayout = statisticsTopGridLayout;
    this.statisticsTotalPoints = statisticsTotalPoints;
    this.statisticsWonGame = statisticsWonGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view afterwards, so bind receives
    // the inflated root itself while the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump straight to the exception code below with
    // id still holding the failing resource id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.barChartCard;
      CardView barChartCard = ViewBindings.findChildViewById(rootView, id);
      if (barChartCard == null) {
        break missingId;
      }

      id = R.id.barChartInclude;
      View barChartInclude = ViewBindings.findChildViewById(rootView, id);
      if (barChartInclude == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding class before the remaining lookups
      // continue.
      FragmentBarchartProgressBinding binding_barChartInclude = FragmentBarchartProgressBinding.bind(barChartInclude);

      id = R.id.historyCardview;
      CardView historyCardview = ViewBindings.findChildViewById(rootView, id);
      if (historyCardview == null) {
        break missingId;
      }

      id = R.id.rankCardview;
      CardView rankCardview = ViewBindings.findChildViewById(rootView, id);
      if (rankCardview == null) {
        break missingId;
      }

      id = R.id.statisticsBottomGridLayout;
      GridLayout statisticsBottomGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBottomGridLayout == null) {
        break missingId;
      }

      id = R.id.statisticsCurrentStreak;
      TextView statisticsCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (statisticsCurrentStreak == null) {
        break missingId;
      }

      id = R.id.statisticsDailyAvg;
      TextView statisticsDailyAvg = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDailyAvg == null) {
        break missingId;
      }

      id = R.id.statisticsDailyBest;
      TextView statisticsDailyBest = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDailyBest == null) {
        break missingId;
      }

      id = R.id.statisticsLastGame;
      TextView statisticsLastGame = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLastGame == null) {
        break missingId;
      }

      id = R.id.statisticsLongestStreak;
      TextView statisticsLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLongestStreak == null) {
        break missingId;
      }

      id = R.id.statisticsLostGames;
      TextView statisticsLostGames = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLostGames == null) {
        break missingId;
      }

      id = R.id.statisticsNoGame;
      TextView statisticsNoGame = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNoGame == null) {
        break missingId;
      }

      id = R.id.statisticsTopGridLayout;
      GridLayout statisticsTopGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTopGridLayout == null) {
        break missingId;
      }

      id = R.id.statisticsTotalPoints;
      TextView statisticsTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTotalPoints == null) {
        break missingId;
      }

      id = R.id.statisticsWonGame;
      TextView statisticsWonGame = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWonGame == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the exception names the
      // first; a layout lacking both historyCardview and rankCardview reports historyCardview.
      return new FragmentStatisticsBinding((ConstraintLayout) rootView, barChartCard,
          binding_barChartInclude, historyCardview, rankCardview, statisticsBottomGridLayout,
          statisticsCurrentStreak, statisticsDailyAvg, statisticsDailyBest, statisticsLastGame,
          statisticsLongestStreak, statisticsLostGames, statisticsNoGame, statisticsTopGridLayout,
          statisticsTotalPoints, statisticsWonGame);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
