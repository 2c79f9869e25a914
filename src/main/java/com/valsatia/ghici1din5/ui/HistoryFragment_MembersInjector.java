/*
 * Sets a HistoryFragment's resultService and wordHandler fields from two providers held since
 * construction. injectMembers resolves both providers and routes the values through the static
 * injectResultService and injectWordHandler methods. Each of those is a plain field assignment
 * that can also be called on its own.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.domain.ResultService;
import com.valsatia.ghici1din5.domain.WordHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ResultService> resultServiceProvider;

  private final Provider<WordHandler> wordHandlerProvider;

  public HistoryFragment_MembersInjector(Provider<ResultService> resultServiceProvider,
      Provider<WordHandler> wordHandlerProvider) {
    this.resultServiceProvider = resultServiceProvider;
    this.wordHandlerProvider = wordHandlerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ResultService> resultServiceProvider, Provider<WordHandler> wordHandlerProvider) {
    return new HistoryFragment_MembersInjector(resultServiceProvider, wordHandlerProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // resultService is assigned before wordHandler; if the first provider's get throws, neither
    // field is written.
    injectResultService(instance, resultServiceProvider.get());
    injectWordHandler(instance, wordHandlerProvider.get());
  }

  public static void injectResultService(HistoryFragment instance, ResultService resultService) {
    instance.resultService = resultService;
  }

  public static void injectWordHandler(HistoryFragment instance, WordHandler wordHandler) {
    instance.wordHandler = wordHandler;
  }
}
