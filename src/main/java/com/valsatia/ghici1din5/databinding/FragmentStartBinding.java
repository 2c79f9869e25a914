/*
 * Declares the data-binding class for the start screen layout, R.layout.fragment_start, which
 * holds a TableLayout and a StartViewModel variable. A subclass must implement setMyStartVariable,
 * while this class holds the field and reads it back. Every inflate and bind method passes the
 * same layout ID to ViewDataBinding. Each uses either the component the caller gives or the
 * default one from DataBindingUtil.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.R;
import com.valsatia.ghici1din5.ui.viewmodel.StartViewModel;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tryout;

  /**
   * Defaults to null, and getMyStartVariable returns whatever it holds without checks.
   */
  @Bindable
  protected StartViewModel mMyStartVariable;

  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tryout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryout = tryout;
  }

  public abstract void setMyStartVariable(@Nullable StartViewModel myStartVariable);

  @Nullable
  public StartViewModel getMyStartVariable() {
    return mMyStartVariable;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }

  /**
   * Binds an already inflated fragment_start view using the default component from
   * DataBindingUtil.
   */
  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's ID and casts the result
    // to this type.
    return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
  }
}
