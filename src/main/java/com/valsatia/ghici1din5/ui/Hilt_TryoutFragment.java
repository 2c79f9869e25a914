/*
 * Injects TryoutFragment when it attaches. The base onAttach runs first, then an entry point taken
 * from the application injects this instance, so the instance must be a TryoutFragment. View
 * models come from the default factory wrapped by DefaultViewModelFactories, which needs an
 * attached context.
 */
package com.valsatia.ghici1din5.ui;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valsatia.ghici1din5.di.DefaultViewModelFactories;

import dagger.hilt.android.EntryPointAccessors;

public abstract class Hilt_TryoutFragment extends Fragment {
  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    EntryPointAccessors.fromApplication(context, TryoutFragment_GeneratedInjector.class)
        .injectTryoutFragment((TryoutFragment) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFactory(requireContext(),
        super.getDefaultViewModelProviderFactory());
  }
}
