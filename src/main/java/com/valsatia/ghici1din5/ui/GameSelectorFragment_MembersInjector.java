/*
 * Populates four fields of a GameSelectorFragment, namely wh, dh, scoreCalculator and
 * resultService, from providers passed in at construction. injectMembers resolves each provider in
 * turn and hands the value to a matching static setter that assigns the field directly. The
 * fragment's code can rely on those fields only after injection has run. Each static setter can
 * also be called on its own to set one field to a chosen object.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.domain.ResultService;
import com.valsatia.ghici1din5.domain.ScoreCalculatorService;
import com.valsatia.ghici1din5.domain.WordHandler;
import com.valsatia.ghici1din5.util.DateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSelectorFragment_MembersInjector implements MembersInjector<GameSelectorFragment> {
  private final Provider<WordHandler> whProvider;

  private final Provider<DateHandler> dhProvider;

  private final Provider<ScoreCalculatorService> scoreCalculatorProvider;

  private final Provider<ResultService> resultServiceProvider;

  public GameSelectorFragment_MembersInjector(Provider<WordHandler> whProvider,
      Provider<DateHandler> dhProvider, Provider<ScoreCalculatorService> scoreCalculatorProvider,
      Provider<ResultService> resultServiceProvider) {
    this.whProvider = whProvider;
    this.dhProvider = dhProvider;
    this.scoreCalculatorProvider = scoreCalculatorProvider;
    this.resultServiceProvider = resultServiceProvider;
  }

  public static MembersInjector<GameSelectorFragment> create(Provider<WordHandler> whProvider,
      Provider<DateHandler> dhProvider, Provider<ScoreCalculatorService> scoreCalculatorProvider,
      Provider<ResultService> resultServiceProvider) {
    return new GameSelectorFragment_MembersInjector(whProvider, dhProvider, scoreCalculatorProvider, resultServiceProvider);
  }

  @Override
  public void injectMembers(GameSelectorFragment instance) {
    // Order is wh, dh, scoreCalculator, then resultService. Each provider's get runs just before
    // its field is written, so a provider that throws leaves every later field unchanged.
    injectWh(instance, whProvider.get());
    injectDh(instance, dhProvider.get());
    injectScoreCalculator(instance, scoreCalculatorProvider.get());
    injectResultService(instance, resultServiceProvider.get());
  }

  public static void injectWh(GameSelectorFragment instance, WordHandler wh) {
    instance.wh = wh;
  }

  public static void injectDh(GameSelectorFragment instance, DateHandler dh) {
    instance.dh = dh;
  }

  public static void injectScoreCalculator(GameSelectorFragment instance,
      ScoreCalculatorService scoreCalculator) {
    instance.scoreCalculator = scoreCalculator;
  }

  public static void injectResultService(GameSelectorFragment instance,
      ResultService resultService) {
    instance.resultService = resultService;
  }
}
