/*
 * Builds HistoryViewModel for Dagger. On each get() it pulls a ResultService from the stored
 * provider and passes it to the single-argument constructor, and no fields are set afterward.
 * create() wraps a provider, and newInstance() constructs the view model from a service the caller
 * passes in.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.domain.ResultService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ResultService> resultServiceProvider;

  public HistoryViewModel_Factory(Provider<ResultService> resultServiceProvider) {
    this.resultServiceProvider = resultServiceProvider;
  }

  @Override
  public HistoryViewModel get() {
    // A new view model is returned on every call, and whether the ResultService is shared follows
    // the provider's scope.
    return newInstance(resultServiceProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<ResultService> resultServiceProvider) {
    return new HistoryViewModel_Factory(resultServiceProvider);
  }

  public static HistoryViewModel newInstance(ResultService resultService) {
    return new HistoryViewModel(resultService);
  }
}
