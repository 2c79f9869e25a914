/*
 * Builds TryoutViewModel instances for Dagger from three providers: an identity service, a
 * Firebase database handler and a result service. create stores the providers once. Each later get
 * call asks every provider for a value and passes the three values to newInstance, which calls the
 * view model's constructor.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler;
import com.valsatia.ghici1din5.domain.IdentityService;
import com.valsatia.ghici1din5.domain.ResultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryoutViewModel_Factory implements Factory<TryoutViewModel> {
  private final Provider<IdentityService> identityServiceProvider;

  private final Provider<FirebaseDatabaseHandler> fbDbHandlerProvider;

  private final Provider<ResultService> resultServiceProvider;

  public TryoutViewModel_Factory(Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider,
      Provider<ResultService> resultServiceProvider) {
    this.identityServiceProvider = identityServiceProvider;
    this.fbDbHandlerProvider = fbDbHandlerProvider;
    this.resultServiceProvider = resultServiceProvider;
  }

  @Override
  public TryoutViewModel get() {
    // The providers are read on every call, not when the factory is built, so each get returns a
    // new view model whose dependencies follow each provider's own scope.
    return newInstance(identityServiceProvider.get(), fbDbHandlerProvider.get(), resultServiceProvider.get());
  }

  public static TryoutViewModel_Factory create(
      Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider,
      Provider<ResultService> resultServiceProvider) {
    return new TryoutViewModel_Factory(identityServiceProvider, fbDbHandlerProvider, resultServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies, bypassing the
   * providers entirely.
   */
  public static TryoutViewModel newInstance(IdentityService identityService,
      FirebaseDatabaseHandler fbDbHandler, ResultService resultService) {
    return new TryoutViewModel(identityService, fbDbHandler, resultService);
  }
}
