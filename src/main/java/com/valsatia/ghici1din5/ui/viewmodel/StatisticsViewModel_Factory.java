/*
 * Builds StatisticsViewModel for Dagger from two stored providers. Each get() takes a
 * ResultService and an IdentityService and passes them to the two-argument constructor, and no
 * fields are injected afterward. create() builds a factory around the providers. newInstance()
 * constructs directly from values the caller supplies, keeping the constructor's parameter order.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.domain.IdentityService;
import com.valsatia.ghici1din5.domain.ResultService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<ResultService> resultServiceProvider;

  private final Provider<IdentityService> identityServiceProvider;

  public StatisticsViewModel_Factory(Provider<ResultService> resultServiceProvider,
      Provider<IdentityService> identityServiceProvider) {
    this.resultServiceProvider = resultServiceProvider;
    this.identityServiceProvider = identityServiceProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Arguments are evaluated left to right, so the result service is requested first, and a
    // failure there means the identity provider is never asked. Every call yields a new view
    // model.
    return newInstance(resultServiceProvider.get(), identityServiceProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<ResultService> resultServiceProvider,
      Provider<IdentityService> identityServiceProvider) {
    return new StatisticsViewModel_Factory(resultServiceProvider, identityServiceProvider);
  }

  public static StatisticsViewModel newInstance(ResultService resultService,
      IdentityService identityService) {
    // The parameter order matches the StatisticsViewModel constructor: result service, then
    // identity service.
    return new StatisticsViewModel(resultService, identityService);
  }
}
