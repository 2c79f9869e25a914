/*
 * Carries the two string arguments of the statistics screen, currentGuid and userName, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys. The to-methods
 * write both values. The companion's from-methods read them back and throw
 * IllegalArgumentException when a key is absent or holds null, so an instance never exists with a
 * missing value.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class StatisticsFragmentArgs(
    val currentGuid: String,
    val userName: String
) : NavArgs {
    /**
     * Keys written here must match those read in fromBundle; renaming one side alone makes
     * fromBundle throw the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentGuid", this.currentGuid)
        result.putString("userName", this.userName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentGuid", this.currentGuid)
        result.set("userName", this.userName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = StatisticsFragmentArgs::class.java.classLoader
            val __currentGuid : String
            // A present key mapped to null and an absent key fail separately, and both throw,
            // because neither argument has a default to fall back on.
            if (bundle.containsKey("currentGuid")) {
                val currentGuid = bundle.getString("currentGuid")
                if (currentGuid != null) {
                    __currentGuid = currentGuid
                } else {
                    throw IllegalArgumentException("Argument \"currentGuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentGuid\" is missing and does not have an android:defaultValue")
            }
            val __userName : String
            if (bundle.containsKey("userName")) {
                val userName = bundle.getString("userName")
                if (userName != null) {
                    __userName = userName
                } else {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            return StatisticsFragmentArgs(__currentGuid, __userName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatisticsFragmentArgs {
            // Declared nullable because the handle may hold null under the key; the check below
            // throws in that case before the value is used.
            val __currentGuid : String?
            if (savedStateHandle.contains("currentGuid")) {
                __currentGuid = savedStateHandle["currentGuid"]
                if (__currentGuid == null) {
                    throw IllegalArgumentException("Argument \"currentGuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentGuid\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                __userName = savedStateHandle["userName"]
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are treated as String here because each null branch above throws.
            return StatisticsFragmentArgs(__currentGuid, __userName)
        }
    }
}
