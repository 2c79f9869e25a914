/*
 * Supplies WordHandler objects to Dagger: get asks the stored WordService provider for a service
 * and passes it to newInstance, which calls the WordHandler constructor.
 */
package com.valsatia.ghici1din5.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordHandler_Factory implements Factory<WordHandler> {
  private final Provider<WordService> wrepoProvider;

  public WordHandler_Factory(Provider<WordService> wrepoProvider) {
    this.wrepoProvider = wrepoProvider;
  }

  @Override
  public WordHandler get() {
    return newInstance(wrepoProvider.get());
  }

  public static WordHandler_Factory create(Provider<WordService> wrepoProvider) {
    return new WordHandler_Factory(wrepoProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a WordService can build a WordHandler
   * directly.
   */
  public static WordHandler newInstance(WordService wrepo) {
    return new WordHandler(wrepo);
  }
}
