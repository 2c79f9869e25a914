/*
 * Holds typed references to the views of the fragment_tryout layout and one bindable view-model
 * slot, so callers reach views through fields instead of lookups. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_tryout, and the two bind overloads
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a concrete subclass supplies
 * setMyVariable and builds the instance through the protected constructor, while getMyVariable
 * only reads back the stored field.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.R;
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentTryoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abandonIcon;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView hintButton;

  @NonNull
  public final LinearLayout kbZone;

  @NonNull
  public final GridView keyboard;

  /**
   * The eight rowNcard fields pair with rowNcardContent fields, so each CardView row has its own
   * TextView. There is no array over the rows, so reaching row n means naming rowNcard or
   * rowNcardContent directly.
   */
  @NonNull
  public final CardView row1card;

  @NonNull
  public final TextView row1cardContent;

  @NonNull
  public final CardView row2card;

  @NonNull
  public final TextView row2cardContent;

  @NonNull
  public final CardView row3card;

  @NonNull
  public final TextView row3cardContent;

  @NonNull
  public final CardView row4card;

  @NonNull
  public final TextView row4cardContent;

  @NonNull
  public final CardView row5card;

  @NonNull
  public final TextView row5cardContent;

  @NonNull
  public final CardView row6card;

  @NonNull
  public final TextView row6cardContent;

  @NonNull
  public final CardView row7card;

  @NonNull
  public final TextView row7cardContent;

  @NonNull
  public final CardView row8card;

  @NonNull
  public final TextView row8cardContent;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarUserName;

  @NonNull
  public final TableLayout tryoutZone;

  @Bindable
  protected TryoutViewModel mMyVariable;

  /**
   * Every view argument is stored in a final field, so each one must be the matching view from the
   * inflated layout. _localFieldCount goes to the superclass along with the component and the root
   * view.
   */
  protected FragmentTryoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abandonIcon, LinearLayout actionButtons, TextView deleteButton, View divider1,
      View divider2, TextView hintButton, LinearLayout kbZone, GridView keyboard, CardView row1card,
      TextView row1cardContent, CardView row2card, TextView row2cardContent, CardView row3card,
      TextView row3cardContent, CardView row4card, TextView row4cardContent, CardView row5card,
      TextView row5cardContent, CardView row6card, TextView row6cardContent, CardView row7card,
      TextView row7cardContent, CardView row8card, TextView row8cardContent, TextView sendButton,
      Toolbar toolbar, TextView toolbarUserName, TableLayout tryoutZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abandonIcon = abandonIcon;
    this.actionButtons = actionButtons;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hintButton = hintButton;
    this.kbZone = kbZone;
    this.keyboard = keyboard;
    this.row1card = row1card;
    this.row1cardContent = row1cardContent;
    this.row2card = row2card;
    this.row2cardContent = row2cardContent;
    this.row3card = row3card;
    this.row3cardContent = row3cardContent;
    this.row4card = row4card;
    this.row4cardContent = row4cardContent;
    this.row5card = row5card;
    this.row5cardContent = row5cardContent;
    this.row6card = row6card;
    this.row6cardContent = row6cardContent;
    this.row7card = row7card;
    this.row7cardContent = row7cardContent;
    this.row8card = row8card;
    this.row8cardContent = row8cardContent;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbarUserName = toolbarUserName;
    this.tryoutZone = tryoutZone;
  }

  /**
   * Left to the subclass, which must store the value in mMyVariable for getMyVariable to return
   * it.
   */
  public abstract void setMyVariable(@Nullable TryoutViewModel myVariable);

  @Nullable
  public TryoutViewModel getMyVariable() {
    return mMyVariable;
  }

  @NonNull
  public static FragmentTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so only that overload
    // calls inflateInternal for the parented case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTryoutBinding>inflateInternal(inflater, R.layout.fragment_tryout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTryoutBinding>inflateInternal(inflater, R.layout.fragment_tryout, null, false, component);
  }

  public static FragmentTryoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTryoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this type, and the layout id tells the library
    // which binding to build for the view.
    return (FragmentTryoutBinding)bind(component, view, R.layout.fragment_tryout);
  }
}
