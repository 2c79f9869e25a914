/*
 * Builds RanklistViewModel for Dagger from a single stored FirebaseDatabaseHandler provider. Each
 * get() pulls a handler and constructs a new view model with it, with no field injection
 * afterward. create() wraps the provider, and newInstance() constructs directly from a handler the
 * caller supplies.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RanklistViewModel_Factory implements Factory<RanklistViewModel> {
  private final Provider<FirebaseDatabaseHandler> fbDatabaseHandlerProvider;

  public RanklistViewModel_Factory(
      Provider<FirebaseDatabaseHandler> fbDatabaseHandlerProvider) {
    this.fbDatabaseHandlerProvider = fbDatabaseHandlerProvider;
  }

  @Override
  public RanklistViewModel get() {
    // A fresh view model is made on every call, and sharing of the handler depends on the
    // provider's scope.
    return newInstance(fbDatabaseHandlerProvider.get());
  }

  public static RanklistViewModel_Factory create(
      Provider<FirebaseDatabaseHandler> fbDatabaseHandlerProvider) {
    return new RanklistViewModel_Factory(fbDatabaseHandlerProvider);
  }

  public static RanklistViewModel newInstance(FirebaseDatabaseHandler fbDatabaseHandler) {
    return new RanklistViewModel(fbDatabaseHandler);
  }
}
