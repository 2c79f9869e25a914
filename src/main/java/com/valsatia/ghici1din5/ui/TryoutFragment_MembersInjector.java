/*
 * Injects four fields into a TryoutFragment, namely wh, dh, resultService and scoreCalculator,
 * each from its own provider kept since construction. injectMembers fetches each value and passes
 * it to a static setter that assigns the field. The same setters let a caller set one field
 * directly. The dependency set matches the GameSelectorFragment injector, but here resultService
 * is handled before scoreCalculator.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.domain.ResultService;
import com.valsatia.ghici1din5.domain.ScoreCalculatorService;
import com.valsatia.ghici1din5.domain.WordHandler;
import com.valsatia.ghici1din5.util.DateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TryoutFragment_MembersInjector implements MembersInjector<TryoutFragment> {
  private final Provider<WordHandler> whProvider;

  private final Provider<DateHandler> dhProvider;

  private final Provider<ResultService> resultServiceProvider;

  private final Provider<ScoreCalculatorService> scoreCalculatorProvider;

  public TryoutFragment_MembersInjector(Provider<WordHandler> whProvider,
      Provider<DateHandler> dhProvider, Provider<ResultService> resultServiceProvider,
      Provider<ScoreCalculatorService> scoreCalculatorProvider) {
    this.whProvider = whProvider;
    this.dhProvider = dhProvider;
    this.resultServiceProvider = resultServiceProvider;
    this.scoreCalculatorProvider = scoreCalculatorProvider;
  }

  public static MembersInjector<TryoutFragment> create(Provider<WordHandler> whProvider,
      Provider<DateHandler> dhProvider, Provider<ResultService> resultServiceProvider,
      Provider<ScoreCalculatorService> scoreCalculatorProvider) {
    // Argument order is WordHandler, DateHandler, ResultService, ScoreCalculatorService. All four
    // Provider types differ, so swapped arguments would not compile.
    return new TryoutFragment_MembersInjector(whProvider, dhProvider, resultServiceProvider, scoreCalculatorProvider);
  }

  @Override
  public void injectMembers(TryoutFragment instance) {
    // Fields are written in this order; if a provider's get throws, the fields after it keep their
    // previous values.
    injectWh(instance, whProvider.get());
    injectDh(instance, dhProvider.get());
    injectResultService(instance, resultServiceProvider.get());
    injectScoreCalculator(instance, scoreCalculatorProvider.get());
  }

  public static void injectWh(TryoutFragment instance, WordHandler wh) {
    instance.wh = wh;
  }

  public static void injectDh(TryoutFragment instance, DateHandler dh) {
    instance.dh = dh;
  }

  public static void injectResultService(TryoutFragment instance,
      ResultService resultService) {
    instance.resultService = resultService;
  }

  public static void injectScoreCalculator(TryoutFragment instance,
      ScoreCalculatorService scoreCalculator) {
    instance.scoreCalculator = scoreCalculator;
  }
}
