/*
 * Exposes typed fields for the views of the fragment_welcome layout and one nullable
 * WelcomeViewModel slot. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_welcome, and the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete behaviour, including how the
 * view model reaches the welcome text, lives in FragmentWelcomeBindingImpl, which extends this
 * class.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.R;
import com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final ImageView owl;

  @NonNull
  public final TableLayout tryout;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcome2;

  /**
   * FragmentWelcomeBindingImpl.setMyVariable sets this field and also marks the binding dirty.
   * Assigning the field directly skips that step, and no rebind would follow.
   */
  @Bindable
  protected WelcomeViewModel mMyVariable;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView loadingAnimation, ImageView owl, TableLayout tryout,
      TextView welcome, TextView welcome2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingAnimation = loadingAnimation;
    this.owl = owl;
    this.tryout = tryout;
    this.welcome = welcome;
    this.welcome2 = welcome2;
  }

  /**
   * Abstract so the subclass can set its dirty flags and request a rebind when the value changes.
   */
  public abstract void setMyVariable(@Nullable WelcomeViewModel myVariable);

  @Nullable
  public WelcomeViewModel getMyVariable() {
    return mMyVariable;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated standalone and the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass bind result for the fragment_welcome layout id.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
