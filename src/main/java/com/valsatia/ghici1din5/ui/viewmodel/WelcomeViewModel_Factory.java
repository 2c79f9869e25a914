/*
 * Builds WelcomeViewModel instances for Dagger from an identity service provider and a Firebase
 * database handler provider. create stores both providers. Each get reads them and hands the
 * values to newInstance, which calls the constructor.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler;
import com.valsatia.ghici1din5.domain.IdentityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<IdentityService> identityServiceProvider;

  private final Provider<FirebaseDatabaseHandler> fbDbHandlerProvider;

  public WelcomeViewModel_Factory(Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    this.identityServiceProvider = identityServiceProvider;
    this.fbDbHandlerProvider = fbDbHandlerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Both providers are consulted on every call, so each get yields a fresh view model whose
    // dependencies follow the providers' own scoping.
    return newInstance(identityServiceProvider.get(), fbDbHandlerProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    return new WelcomeViewModel_Factory(identityServiceProvider, fbDbHandlerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static WelcomeViewModel newInstance(IdentityService identityService,
      FirebaseDatabaseHandler fbDbHandler) {
    return new WelcomeViewModel(identityService, fbDbHandler);
  }
}
