/*
 * Holds the Button from fragment_comm_error and one bindable ErrorViewModel variable for that
 * layout. Every inflate and bind overload ends in the ViewDataBinding base class with the
 * fragment_comm_error layout id, using DataBindingUtil's default component unless one is passed
 * in. setMyVariable is abstract, so the subclass bound to the layout decides how the variable
 * reaches the views. getMyVariable returns whatever mMyVariable currently holds, which is null
 * until it is assigned.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.R;
import com.valsatia.ghici1din5.ui.viewmodel.ErrorViewModel;

/**
 * Binds the views of the fragment_comm_error layout and holds one ErrorViewModel variable.
 */
public abstract class FragmentCommErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  protected ErrorViewModel mMyVariable;

  /**
   * The base constructor receives the binding component, the root view and the count of observed
   * local fields; the button is the only view kept as a field.
   */
  protected FragmentCommErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setMyVariable(@Nullable ErrorViewModel myVariable);

  @Nullable
  public ErrorViewModel getMyVariable() {
    return mMyVariable;
  }

  @NonNull
  public static FragmentCommErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding. The two-argument-shorter overloads route
    // here with the default component.
    return ViewDataBinding.<FragmentCommErrorBinding>inflateInternal(inflater, R.layout.fragment_comm_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCommErrorBinding>inflateInternal(inflater, R.layout.fragment_comm_error, null, false, component);
  }

  public static FragmentCommErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_comm_error, because the base bind looks
    // up the binding by that layout id.
    return (FragmentCommErrorBinding)bind(component, view, R.layout.fragment_comm_error);
  }
}
