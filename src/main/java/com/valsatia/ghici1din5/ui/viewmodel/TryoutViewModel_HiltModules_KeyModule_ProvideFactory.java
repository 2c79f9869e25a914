/*
 * Supplies the TryoutViewModel key string to Dagger. provide calls KeyModule.provide and rejects a
 * null result, and get just delegates to provide.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TryoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TryoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TryoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so one instance is shared; it is created when create first touches
   * this holder class.
   */
  private static final class InstanceHolder {
    private static final TryoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TryoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
