/*
 * Wraps the dialog_msg layout, whose root must be a LinearLayout, and exposes its eight TextViews
 * as final fields. Callers either inflate the layout, which builds the view tree and passes it to
 * bind, or call bind directly on a view that is already inflated. bind looks the views up one at a
 * time in a fixed order and builds the binding only when all eight are found, so a constructed
 * instance never holds a null view.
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

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight TextView fields are set once in the private constructor, which bind reaches only
   * after every lookup has succeeded.
   */
  @NonNull
  public final TextView dialogDailyBonusTxt;

  @NonNull
  public final TextView dialogDailyBonusValue;

  @NonNull
  public final TextView dialogDailyPointTxt;

  @NonNull
  public final TextView dialogDailyPointValue;

  @NonNull
  public final TextView dialogDailyTotalTxt;

  @NonNull
  public final TextView dialogDailyTotalValue;

  @NonNull
  public final TextView dialogMainMsg;

  @NonNull
  public final TextView dialogNextBonusLvl;

  private DialogMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDailyBonusTxt,
      @NonNull TextView dialogDailyBonusValue, @NonNull TextView dialogDailyPointTxt,
      @NonNull TextView dialogDailyPointValue, @NonNull TextView dialogDailyTotalTxt,
      @NonNull TextView dialogDailyTotalValue, @NonNull TextView dialogMainMsg,
      @NonNull TextView dialogNextBonusLvl) {
    this.rootView = rootView;
    this.dialogDailyBonusTxt = dialogDailyBonusTxt;
    this.dialogDailyBonusValue = dialogDailyBonusValue;
    this.dialogDailyPointTxt = dialogDailyPointTxt;
    this.dialogDailyPointValue = dialogDailyPointValue;
    this.dialogDailyTotalTxt = dialogDailyTotalTxt;
    this.dialogDailyTotalValue = dialogDailyTotalValue;
    this.dialogMainMsg = dialogMainMsg;
    this.dialogNextBonusLvl = dialogNextBonusLvl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps a single path for both cases, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the id of the failed lookup.
    missingId: {
      id = R.id.dialog_daily_bonus_txt;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of reaching the null check.
      TextView dialogDailyBonusTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyBonusTxt == null) {
        break missingId;
      }

      id = R.id.dialog_daily_bonus_value;
      TextView dialogDailyBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyBonusValue == null) {
        break missingId;
      }

      id = R.id.dialog_daily_point_txt;
      TextView dialogDailyPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyPointTxt == null) {
        break missingId;
      }

      id = R.id.dialog_daily_point_value;
      TextView dialogDailyPointValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyPointValue == null) {
        break missingId;
      }

      id = R.id.dialog_daily_total_txt;
      TextView dialogDailyTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyTotalTxt == null) {
        break missingId;
      }

      id = R.id.dialog_daily_total_value;
      TextView dialogDailyTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyTotalValue == null) {
        break missingId;
      }

      id = R.id.dialog_main_msg;
      TextView dialogMainMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainMsg == null) {
        break missingId;
      }

      id = R.id.dialog_next_bonus_lvl;
      TextView dialogNextBonusLvl = ViewBindings.findChildViewById(rootView, id);
      if (dialogNextBonusLvl == null) {
        break missingId;
      }

      return new DialogMsgBinding((LinearLayout) rootView, dialogDailyBonusTxt,
          dialogDailyBonusValue, dialogDailyPointTxt, dialogDailyPointValue, dialogDailyTotalTxt,
          dialogDailyTotalValue, dialogMainMsg, dialogNextBonusLvl);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name, so a missing
    // dialog_main_msg is reported with a name ending in ":id/dialog_main_msg". Only the first
    // missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
