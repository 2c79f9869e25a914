/*
 * Holds the two required string arguments of the game selector screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "userName" and "transferedGuid". Both readers
 * check each key the same way: a missing key and a key present with a null value each throw
 * IllegalArgumentException, so a built instance never carries nulls.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameSelectorFragmentArgs(
  val userName: String,
  val transferedGuid: String
) : NavArgs {
  /**
   * Key spelling, including transferedGuid, must match what fromBundle and the destination read.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putString("transferedGuid", this.transferedGuid)
    return result
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back into an
   * equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("transferedGuid", this.transferedGuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameSelectorFragmentArgs {
      bundle.setClassLoader(GameSelectorFragmentArgs::class.java.getClassLoader())
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __transferedGuid : String?
      if (bundle.containsKey("transferedGuid")) {
        __transferedGuid = bundle.getString("transferedGuid")
        if (__transferedGuid == null) {
          throw IllegalArgumentException("Argument \"transferedGuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferedGuid\" is missing and does not have an android:defaultValue")
      }
      return GameSelectorFragmentArgs(__userName, __transferedGuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameSelectorFragmentArgs {
      val __userName : String?
      if (savedStateHandle.contains("userName")) {
        __userName = savedStateHandle["userName"]
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __transferedGuid : String?
      if (savedStateHandle.contains("transferedGuid")) {
        __transferedGuid = savedStateHandle["transferedGuid"]
        if (__transferedGuid == null) {
          throw IllegalArgumentException("Argument \"transferedGuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transferedGuid\" is missing and does not have an android:defaultValue")
      }
      return GameSelectorFragmentArgs(__userName, __transferedGuid)
    }
  }
}
