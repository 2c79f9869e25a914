/*
 * Exposes the InitViewModel key string as a Factory<String>. get() and the static provide() both
 * call KeyModule.provide() through checkNotNullFromProvides, which throws if the value is null.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is held, so one shared instance serves every create() call.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is created when the holder class is first initialized, which happens on the first
  // create() call.
  private static final class InstanceHolder {
    private static final InitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
