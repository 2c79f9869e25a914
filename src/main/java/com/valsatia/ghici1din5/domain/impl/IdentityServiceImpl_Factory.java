/*
 * Builds IdentityServiceImpl objects for Dagger from a PermanentStorage dependency. create wraps a
 * storage provider in a factory, and each get call asks that provider for storage and hands it to
 * newInstance.
 */
package com.valsatia.ghici1din5.domain.impl;

import com.valsatia.ghici1din5.data.PermanentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityServiceImpl_Factory implements Factory<IdentityServiceImpl> {
  private final Provider<PermanentStorage> permanentStorageProvider;

  public IdentityServiceImpl_Factory(Provider<PermanentStorage> permanentStorageProvider) {
    this.permanentStorageProvider = permanentStorageProvider;
  }

  @Override
  public IdentityServiceImpl get() {
    return newInstance(permanentStorageProvider.get());
  }

  public static IdentityServiceImpl_Factory create(Provider<PermanentStorage> permanentStorageProvider) {
    return new IdentityServiceImpl_Factory(permanentStorageProvider);
  }

  /**
   * Skips the provider, for a caller that already holds a PermanentStorage; each call constructs a
   * new IdentityServiceImpl.
   */
  public static IdentityServiceImpl newInstance(PermanentStorage permanentStorage) {
    return new IdentityServiceImpl(permanentStorage);
  }
}
