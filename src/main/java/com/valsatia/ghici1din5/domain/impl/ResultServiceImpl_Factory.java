/*
 * Builds ResultServiceImpl objects for Dagger. It takes the same kind of PermanentStorage provider
 * as the identity and word service factories, and get resolves it and constructs the service
 * through newInstance.
 */
package com.valsatia.ghici1din5.domain.impl;

import com.valsatia.ghici1din5.data.PermanentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultServiceImpl_Factory implements Factory<ResultServiceImpl> {
  private final Provider<PermanentStorage> permanentStorageProvider;

  public ResultServiceImpl_Factory(Provider<PermanentStorage> permanentStorageProvider) {
    this.permanentStorageProvider = permanentStorageProvider;
  }

  @Override
  public ResultServiceImpl get() {
    // The provider is consulted on each call, so every returned service gets whatever storage the
    // provider yields at that moment.
    return newInstance(permanentStorageProvider.get());
  }

  public static ResultServiceImpl_Factory create(
      Provider<PermanentStorage> permanentStorageProvider) {
    return new ResultServiceImpl_Factory(permanentStorageProvider);
  }

  public static ResultServiceImpl newInstance(PermanentStorage permanentStorage) {
    return new ResultServiceImpl(permanentStorage);
  }
}
