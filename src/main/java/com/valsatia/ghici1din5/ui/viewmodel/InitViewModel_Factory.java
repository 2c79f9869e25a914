/*
 * Creates InitViewModel for Dagger from two stored providers, one for IdentityService and one for
 * FirebaseDatabaseHandler. Each get() call takes a value from each provider and passes both to the
 * two-argument constructor, and no fields are injected afterward. create() builds a factory around
 * the providers. newInstance() constructs directly from values the caller supplies, in the same
 * parameter order as the constructor.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler;
import com.valsatia.ghici1din5.domain.IdentityService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitViewModel_Factory implements Factory<InitViewModel> {
  private final Provider<IdentityService> identityServiceProvider;

  private final Provider<FirebaseDatabaseHandler> fbDbHandlerProvider;

  public InitViewModel_Factory(Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    this.identityServiceProvider = identityServiceProvider;
    this.fbDbHandlerProvider = fbDbHandlerProvider;
  }

  @Override
  public InitViewModel get() {
    // Java evaluates the arguments left to right, so the identity service is requested before the
    // database handler. A failure from the first provider stops the second from being asked.
    return newInstance(identityServiceProvider.get(), fbDbHandlerProvider.get());
  }

  public static InitViewModel_Factory create(
      Provider<IdentityService> identityServiceProvider,
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    return new InitViewModel_Factory(identityServiceProvider, fbDbHandlerProvider);
  }

  public static InitViewModel newInstance(IdentityService identityService,
      FirebaseDatabaseHandler fbDbHandler) {
    // The argument order must match the InitViewModel constructor: identity service first, then
    // database handler.
    return new InitViewModel(identityService, fbDbHandler);
  }
}
