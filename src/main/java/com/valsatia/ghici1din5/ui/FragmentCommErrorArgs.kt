/*
 * Carries the three string arguments of the communication-error screen, userName, transferedGuid
 * and message, and converts them to and from a Bundle or a SavedStateHandle. Writers put every
 * field under its property name. The two companion readers look up the same keys in the order
 * userName, transferedGuid, message and construct the object only if each is present with a
 * non-null value, otherwise throwing IllegalArgumentException. FragmentCommError obtains an
 * instance through navArgs and reads message and the two navigation values from it.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Field order is userName, transferedGuid, message; positional callers must follow it, since all
 * three are Strings and a swap would still compile.
 */
data class FragmentCommErrorArgs(
    val userName: String,
    val transferedGuid: String,
    val message: String
) : NavArgs {
    /**
     * Each key is spelled as the property name, including transferedGuid; fromBundle and
     * fromSavedStateHandle look them up with the same spelling.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putString("transferedGuid", this.transferedGuid)
        result.putString("message", this.message)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userName", this.userName)
        result.set("transferedGuid", this.transferedGuid)
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCommErrorArgs {
            // Sets the loader used if the Bundle has to unparcel its contents before the reads
            // below.
            bundle.setClassLoader(FragmentCommErrorArgs::class.java.getClassLoader())
            // Example: a Bundle with userName and transferedGuid but no message passes the first
            // two checks and throws the missing-argument error for message, while a Bundle holding
            // message mapped to null throws the null-value error instead.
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
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return FragmentCommErrorArgs(__userName, __transferedGuid, __message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentCommErrorArgs {
            // Mirrors fromBundle on a SavedStateHandle; contains tells an absent key apart from
            // one stored as null, and the two error messages keep those cases distinct.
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
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks passed, so the locals are smart-cast to non-null
            // String.
            return FragmentCommErrorArgs(__userName, __transferedGuid, __message)
        }
    }
}
