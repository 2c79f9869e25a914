/*
 * Builds WordServiceImpl objects for Dagger. create stores a PermanentStorage provider, and each
 * get call resolves it and passes the storage to newInstance, which calls the WordServiceImpl
 * constructor.
 */
package com.valsatia.ghici1din5.domain.impl;

import com.valsatia.ghici1din5.data.PermanentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordServiceImpl_Factory implements Factory<WordServiceImpl> {
  private final Provider<PermanentStorage> permanentStorageProvider;

  public WordServiceImpl_Factory(Provider<PermanentStorage> permanentStorageProvider) {
    this.permanentStorageProvider = permanentStorageProvider;
  }

  @Override
  public WordServiceImpl get() {
    return newInstance(permanentStorageProvider.get());
  }

  public static WordServiceImpl_Factory create(
      Provider<PermanentStorage> permanentStorageProvider) {
    return new WordServiceImpl_Factory(permanentStorageProvider);
  }

  /**
   * Can be called without a factory when a PermanentStorage is already at hand; it returns a new
   * service each time.
   */
  public static WordServiceImpl newInstance(PermanentStorage permanentStorage) {
    return new WordServiceImpl(permanentStorage);
  }
}
