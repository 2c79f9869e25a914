/*
 * Gives a MainActivity its fbDbHandler field. The injector stores a FirebaseDatabaseHandler
 * provider, and injectMembers resolves it and writes the result through the static
 * injectFbDbHandler.
 */
package com.valsatia.ghici1din5.ui;

import com.valsatia.ghici1din5.data.firebase.FirebaseDatabaseHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseDatabaseHandler> fbDbHandlerProvider;

  public MainActivity_MembersInjector(Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    this.fbDbHandlerProvider = fbDbHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseDatabaseHandler> fbDbHandlerProvider) {
    return new MainActivity_MembersInjector(fbDbHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Does one provider lookup per call. Calling it again on the same activity replaces the
    // handler with whatever the provider returns then.
    injectFbDbHandler(instance, fbDbHandlerProvider.get());
  }

  public static void injectFbDbHandler(MainActivity instance,
      FirebaseDatabaseHandler fbDbHandler) {
    instance.fbDbHandler = fbDbHandler;
  }
}
