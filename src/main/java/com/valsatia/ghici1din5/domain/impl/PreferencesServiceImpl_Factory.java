/*
 * Builds PreferencesServiceImpl objects for Dagger. The factory keeps a PreferencesDataStore
 * provider, and get resolves it once per call before passing the store to the constructor through
 * newInstance.
 */
package com.valsatia.ghici1din5.domain.impl;

import com.valsatia.ghici1din5.data.PreferencesDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesServiceImpl_Factory implements Factory<PreferencesServiceImpl> {
  private final Provider<PreferencesDataStore> dataStoreProvider;

  public PreferencesServiceImpl_Factory(Provider<PreferencesDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesServiceImpl get() {
    // A new PreferencesServiceImpl is constructed on every call; whether the data store itself is
    // reused is up to the provider.
    return newInstance(dataStoreProvider.get());
  }

  public static PreferencesServiceImpl_Factory create(
      Provider<PreferencesDataStore> dataStoreProvider) {
    return new PreferencesServiceImpl_Factory(dataStoreProvider);
  }

  public static PreferencesServiceImpl newInstance(PreferencesDataStore dataStore) {
    return new PreferencesServiceImpl(dataStore);
  }
}
