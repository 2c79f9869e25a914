/*
 * Fills a CorrectionFragment's scoreCalculator field. injectMembers takes a ScoreCalculatorService
 * from the stored provider and passes it to the static injectScoreCalculator, which writes the
 * field directly.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.domain.ScoreCalculatorService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorrectionFragment_MembersInjector implements MembersInjector<CorrectionFragment> {
  private final Provider<ScoreCalculatorService> scoreCalculatorProvider;

  public CorrectionFragment_MembersInjector(
      Provider<ScoreCalculatorService> scoreCalculatorProvider) {
    this.scoreCalculatorProvider = scoreCalculatorProvider;
  }

  public static MembersInjector<CorrectionFragment> create(
      Provider<ScoreCalculatorService> scoreCalculatorProvider) {
    return new CorrectionFragment_MembersInjector(scoreCalculatorProvider);
  }

  @Override
  public void injectMembers(CorrectionFragment instance) {
    injectScoreCalculator(instance, scoreCalculatorProvider.get());
  }

  public static void injectScoreCalculator(CorrectionFragment instance,
      ScoreCalculatorService scoreCalculator) {
    // Direct field assignment, which requires scoreCalculator to be visible within this package;
    // the static form also lets a caller set a specific instance without a provider.
    instance.scoreCalculator = scoreCalculator;
  }
}
