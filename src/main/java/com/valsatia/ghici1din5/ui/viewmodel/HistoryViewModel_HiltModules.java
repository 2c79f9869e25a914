/*
 * Registers HistoryViewModel with Dagger multibindings using its fully qualified class name as a
 * string key. BindsModule adds it to the ViewModel map, and KeyModule adds the identical string to
 * a string set, so both entries refer to the same class.
 */
package com.valsatia.ghici1din5.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsatia.ghici1din5.ui.viewmodel.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {

      return "com.valsatia.ghici1din5.ui.viewmodel.HistoryViewModel";

    }
  }
}
