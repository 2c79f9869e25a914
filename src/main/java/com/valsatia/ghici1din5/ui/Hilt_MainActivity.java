/*
 * Base class for MainActivity that injects it from the application component. It also replaces the
 * default view model factory with one that tries the component's view model map first and
 * otherwise uses AppCompatActivity's factory.
 */
package com.valsatia.ghici1din5.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valsatia.ghici1din5.di.DefaultViewModelFactories;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Injects MainActivity before the body of its onCreate runs, i.e. before AppCompatActivity's
 * onCreate.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    EntryPointAccessors.fromApplication(this, MainActivity_GeneratedInjector.class)
        .injectMainActivity((MainActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity passes itself as the context, whereas the fragments call requireContext and so
    // must already be attached.
    return DefaultViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
