/*
 * Creates GameStatusViewModel for Dagger by taking one PreferencesService from the held provider
 * on each get() and passing it to the constructor. No fields are set after construction. create()
 * wraps a provider in a new factory, and newInstance() is plain construction with a service the
 * caller supplies.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import com.valsatia.ghici1din5.domain.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameStatusViewModel_Factory implements Factory<GameStatusViewModel> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public GameStatusViewModel_Factory(Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public GameStatusViewModel get() {
    // Every call builds a new view model and asks the provider again for a service.
    return newInstance(preferencesServiceProvider.get());
  }

  public static GameStatusViewModel_Factory create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new GameStatusViewModel_Factory(preferencesServiceProvider);
  }

  public static GameStatusViewModel newInstance(PreferencesService preferencesService) {
    return new GameStatusViewModel(preferencesService);
  }
}
