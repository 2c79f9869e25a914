/*
 * Packages the arguments for a navigation destination: a required game GUID string and a flag that
 * defaults to true. An instance is written into a Bundle or a SavedStateHandle under the keys
 * "identifiedGameGuid" and "sourceIsStart", and the companion factories read those same keys back,
 * so writers and readers must agree on the key names. Reading throws IllegalArgumentException when
 * the GUID is absent or null; an absent flag becomes true.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InitFragmentArgs(
    val identifiedGameGuid: String,
    val sourceIsStart: Boolean = true
) : NavArgs {
    /**
     * Uses the same keys that fromBundle reads, so a round trip returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identifiedGameGuid", this.identifiedGameGuid)
        result.putBoolean("sourceIsStart", this.sourceIsStart)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("identifiedGameGuid", this.identifiedGameGuid)
        result.set("sourceIsStart", this.sourceIsStart)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InitFragmentArgs {
            // Reads any parcelled contents with this class's loader rather than whichever loader
            // the bundle already carries.
            bundle.classLoader = InitFragmentArgs::class.java.classLoader
            val __identifiedGameGuid : String?
            if (bundle.containsKey("identifiedGameGuid")) {
                __identifiedGameGuid = bundle.getString("identifiedGameGuid")
                if (__identifiedGameGuid == null) {
                    throw IllegalArgumentException("Argument \"identifiedGameGuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifiedGameGuid\" is missing and does not have an android:defaultValue")
            }
            val __sourceIsStart : Boolean
            // Bundle.getBoolean returns false for a missing key, so the key is checked first;
            // otherwise the default of true would be lost.
            if (bundle.containsKey("sourceIsStart")) {
                __sourceIsStart = bundle.getBoolean("sourceIsStart")
            } else {
                __sourceIsStart = true
            }
            return InitFragmentArgs(__identifiedGameGuid, __sourceIsStart)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InitFragmentArgs {
            val __identifiedGameGuid : String?
            if (savedStateHandle.contains("identifiedGameGuid")) {
                __identifiedGameGuid = savedStateHandle["identifiedGameGuid"]
                if (__identifiedGameGuid == null) {
                    throw IllegalArgumentException("Argument \"identifiedGameGuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifiedGameGuid\" is missing and does not have an android:defaultValue")
            }
            // Nullable because the handle can hold an explicit null; unlike the Bundle path, that
            // null is rejected instead of being read as false.
            val __sourceIsStart : Boolean?
            if (savedStateHandle.contains("sourceIsStart")) {
                __sourceIsStart = savedStateHandle["sourceIsStart"]
                if (__sourceIsStart == null) {
                    throw IllegalArgumentException("Argument \"sourceIsStart\" of type boolean does not support null values")
                }
            } else {
                __sourceIsStart = true
            }
            return InitFragmentArgs(__identifiedGameGuid, __sourceIsStart)
        }
    }
}
