package com.valsatia.ghici1din5.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Map;

import javax.inject.Provider;

/**
 * The default factory of the Hilt_* activity and fragments: view models bound into the
 * component's map (keyed by class name) come from there, every other one from the delegate.
 */
public final class DefaultViewModelFactories {
  private DefaultViewModelFactories() {
  }

  public static ViewModelProvider.Factory getFactory(Context context,
      ViewModelProvider.Factory delegateFactory) {
    Map<String, Provider<ViewModel>> viewModelMap =
        EntryPointAccessors.fromApplication(context, ViewModelMapEntryPoint.class).getViewModelMap();
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass,
          @NonNull CreationExtras extras) {
        Provider<ViewModel> provider = viewModelMap.get(modelClass.getName());
        return provider != null ? (T) provider.get() : delegateFactory.create(modelClass, extras);
      }
    };
  }

  public interface ViewModelMapEntryPoint {
    Map<String, Provider<ViewModel>> getViewModelMap();
  }
}
