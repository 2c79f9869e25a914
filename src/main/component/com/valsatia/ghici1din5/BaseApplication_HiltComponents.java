/*
 * Defines the dependency graph for the whole app as one singleton-scoped Dagger component,
 * SingletonC. It combines AppModule with a BindsModule and a KeyModule for each of the nine
 * ViewModels. It also extends the activity's and each fragment's generated injector plus the
 * ViewModel map entry point, so one graph injects the activity, every listed fragment and the
 * ViewModels. Hilt_BaseApplication looks up the generated class by name and calls
 * factory().create(Context) once, in onCreate. Every injection then goes through that single
 * component instance.
 */
package com.valsatia.ghici1din5;

import android.content.Context;

import com.valsatia.ghici1din5.di.AppModule;
import com.valsatia.ghici1din5.di.DefaultViewModelFactories;
import com.valsatia.ghici1din5.ui.CorrectionFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.GameSelectorFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.HistoryFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.InitFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.MainActivity_GeneratedInjector;
import com.valsatia.ghici1din5.ui.RankFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.StartFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.StatisticsFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.TryoutFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.WelcomeFragment_GeneratedInjector;
import com.valsatia.ghici1din5.ui.viewmodel.CorrectionViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.GameStatusViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.HistoryViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.InitViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.RanklistViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.StartViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.StatisticsViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel_HiltModules;
import com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel_HiltModules;

import dagger.BindsInstance;
import dagger.Component;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The app's single component; Dagger generates DaggerBaseApplication_HiltComponents_SingletonC
 * from it in a pass of its own, after the app's classes are compiled.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The class only groups the nested component, so it is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          CorrectionViewModel_HiltModules.BindsModule.class,
          CorrectionViewModel_HiltModules.KeyModule.class,
          GameStatusViewModel_HiltModules.BindsModule.class,
          GameStatusViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          InitViewModel_HiltModules.BindsModule.class,
          InitViewModel_HiltModules.KeyModule.class,
          RanklistViewModel_HiltModules.BindsModule.class,
          RanklistViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          TryoutViewModel_HiltModules.BindsModule.class,
          TryoutViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public interface SingletonC extends GeneratedComponent,
      DefaultViewModelFactories.ViewModelMapEntryPoint,
      MainActivity_GeneratedInjector,
      StartFragment_GeneratedInjector,
      InitFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CorrectionFragment_GeneratedInjector,
      GameSelectorFragment_GeneratedInjector,
      TryoutFragment_GeneratedInjector,
      StatisticsFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      RankFragment_GeneratedInjector {
    // Dagger implements this factory in the generated class, and each create call returns a new
    // component. That is why the application calls it only once.
    @Component.Factory
    interface Factory {
      SingletonC create(@BindsInstance @ApplicationContext Context context);
    }
  }
}
