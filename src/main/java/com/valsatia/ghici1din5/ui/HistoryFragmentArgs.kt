/*
 * Carries the history screen's two required string arguments, userName and currentGuid. It
 * converts them to and from a Bundle or a SavedStateHandle under those same key names. Because
 * writing and reading use matching keys, fromBundle(args.toBundle()) gives back an equal object.
 * Reading rejects bad input with IllegalArgumentException and checks userName before currentGuid.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryFragmentArgs(
    val userName: String,
    val currentGuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, since neither field can be null.
        result.putString("userName", this.userName)
        result.putString("currentGuid", this.currentGuid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userName", this.userName)
        result.set("currentGuid", this.currentGuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
            bundle.setClassLoader(HistoryFragmentArgs::class.java.getClassLoader())
            val __userName : String?
            if (bundle.containsKey("userName")) {
                // A key that is present but holds null, or holds a value that is not a String,
                // yields null here and is reported as a null value rather than as missing.
                __userName = bundle.getString("userName")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key fails at once, so a bundle missing both keys reports only
                // userName.
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __currentGuid : String?
            if (bundle.containsKey("currentGuid")) {
                __currentGuid = bundle.getString("currentGuid")
                if (__currentGuid == null) {
                    throw IllegalArgumentException("Argument \"currentGuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentGuid\" is missing and does not have an android:defaultValue")
            }
            return HistoryFragmentArgs(__userName, __currentGuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFragmentArgs {
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                __userName = savedStateHandle["userName"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __currentGuid : String?
            if (savedStateHandle.contains("currentGuid")) {
                __currentGuid = savedStateHandle["currentGuid"]
                if (__currentGuid == null) {
                    throw IllegalArgumentException("Argument \"currentGuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentGuid\" is missing and does not have an android:defaultValue")
            }
            return HistoryFragmentArgs(__userName, __currentGuid)
        }
    }
}
