/*
 * Wraps the keyboard_button layout: a LinearLayout root that holds a single TextView. inflate
 * creates the view and hands it to bind. bind finds the TextView by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsatia.ghici1din5.R;

@SuppressWarnings("unchecked")
public final class KeyboardButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aKeyboardButton;

  private KeyboardButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aKeyboardButton) {
    this.rootView = rootView;
    this.aKeyboardButton = aKeyboardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params without
    // adding it. addView below does the attaching, and it throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.keyboard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.a_keyboard_button;
      TextView aKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (aKeyboardButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other view type throws a
      // ClassCastException.
      return new KeyboardButtonBinding((LinearLayout) rootView, aKeyboardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
