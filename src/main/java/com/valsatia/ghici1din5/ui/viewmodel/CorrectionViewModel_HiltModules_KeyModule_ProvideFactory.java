/*
 * Exposes the CorrectionViewModel key string as a Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws instead of returning null.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorrectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorrectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CorrectionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so the single instance is created lazily and
  // only once.
  private static final class InstanceHolder {
    private static final CorrectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
