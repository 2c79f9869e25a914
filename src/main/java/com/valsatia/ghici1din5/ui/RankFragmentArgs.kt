/*
 * Carries the three required values a rank screen receives through navigation, and converts them
 * to and from a Bundle or a SavedStateHandle under fixed string keys. toBundle and
 * toSavedStateHandle store each field under its property name. fromBundle and fromSavedStateHandle
 * look up those same keys, so renaming a key on one side breaks the other. UserDataDto is stored
 * as Parcelable or Serializable depending on which interface its class implements. That check is
 * made on the class, not the instance, so the same branch is taken for every value. Every reader
 * throws rather than return partial arguments.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valsatia.ghici1din5.model.UserDataDto
import java.io.Serializable

data class RankFragmentArgs(
  val userName: String,
  val transferedGuid: String,
  val userDataDto: UserDataDto
) : NavArgs {
  /**
   * Parcelable is tried before Serializable, so a UserDataDto class implementing both is written
   * with putParcelable. A class implementing neither makes every call throw
   * UnsupportedOperationException.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putString("transferedGuid", this.transferedGuid)
    if (Parcelable::class.java.isAssignableFrom(UserDataDto::class.java)) {
      result.putParcelable("userDataDto", this.userDataDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserDataDto::class.java)) {
      result.putSerializable("userDataDto", this.userDataDto as Serializable)
    } else {
      throw UnsupportedOperationException(UserDataDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with set calls under the same keys, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userName", this.userName)
    result.set("transferedGuid", this.transferedGuid)
    if (Parcelable::class.java.isAssignableFrom(UserDataDto::class.java)) {
      result.set("userDataDto", this.userDataDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserDataDto::class.java)) {
      result.set("userDataDto", this.userDataDto as Serializable)
    } else {
      throw UnsupportedOperationException(UserDataDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RankFragmentArgs {
      // Setting the class loader lets a Parcelable UserDataDto stored in the bundle be rebuilt
      // with the app's own classes.
      bundle.classLoader = RankFragmentArgs::class.java.classLoader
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
      val __userDataDto : UserDataDto?
      if (bundle.containsKey("userDataDto")) {
        if (Parcelable::class.java.isAssignableFrom(UserDataDto::class.java) ||
            Serializable::class.java.isAssignableFrom(UserDataDto::class.java)) {
          // The untyped get is cast to UserDataDto?, so a value of another type under this key
          // fails with ClassCastException before the null check is reached.
          __userDataDto = bundle.get("userDataDto") as UserDataDto?
        } else {
          throw UnsupportedOperationException(UserDataDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userDataDto == null) {
          throw IllegalArgumentException("Argument \"userDataDto\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDataDto\" is missing and does not have an android:defaultValue")
      }
      return RankFragmentArgs(__userName, __transferedGuid, __userDataDto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RankFragmentArgs {
      // Same presence and null rules as fromBundle, but with no class loader step. A key that is
      // present but holds null gives a different message from a key that is absent.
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
      val __userDataDto : UserDataDto?
      if (savedStateHandle.contains("userDataDto")) {
        if (Parcelable::class.java.isAssignableFrom(UserDataDto::class.java) ||
            Serializable::class.java.isAssignableFrom(UserDataDto::class.java)) {
          __userDataDto = savedStateHandle["userDataDto"]
        } else {
          throw UnsupportedOperationException(UserDataDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userDataDto == null) {
          throw IllegalArgumentException("Argument \"userDataDto\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDataDto\" is missing and does not have an android:defaultValue")
      }
      return RankFragmentArgs(__userName, __transferedGuid, __userDataDto)
    }
  }
}
