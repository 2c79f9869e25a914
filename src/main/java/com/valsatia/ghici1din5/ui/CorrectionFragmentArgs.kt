/*
 * Holds the two string arguments a correction screen receives and moves them to and from a Bundle
 * or a SavedStateHandle under the keys "guidToTransfer" and "currentUserName". The to- methods
 * write both keys. The companion readers check each key in turn and build the object only when
 * both are present and non-null, so a round trip through either container gives back an equal data
 * class.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields are non-null, and the readers below enforce this when restoring from untyped
 * containers.
 */
data class CorrectionFragmentArgs(
    val guidToTransfer: String,
    val currentUserName: String
) : NavArgs {
    /**
     * Keys here must match the ones fromBundle reads, or a round trip fails with a
     * missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("guidToTransfer", this.guidToTransfer)
        result.putString("currentUserName", this.currentUserName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("guidToTransfer", this.guidToTransfer)
        result.set("currentUserName", this.currentUserName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CorrectionFragmentArgs {
            // Sets the loader used if the Bundle has to unparcel its contents before the reads
            // below.
            bundle.setClassLoader(CorrectionFragmentArgs::class.java.getClassLoader())
            // An absent key and a key stored with a null value are rejected separately, so the
            // exception message tells which case happened; guidToTransfer is checked before
            // currentUserName, so when both are bad only the first is reported.
            val __guidToTransfer : String?
            if (bundle.containsKey("guidToTransfer")) {
                __guidToTransfer = bundle.getString("guidToTransfer")
                if (__guidToTransfer == null) {
                    throw IllegalArgumentException("Argument \"guidToTransfer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guidToTransfer\" is missing and does not have an android:defaultValue")
            }
            val __currentUserName : String?
            if (bundle.containsKey("currentUserName")) {
                __currentUserName = bundle.getString("currentUserName")
                if (__currentUserName == null) {
                    throw IllegalArgumentException("Argument \"currentUserName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentUserName\" is missing and does not have an android:defaultValue")
            }
            return CorrectionFragmentArgs(__guidToTransfer, __currentUserName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorrectionFragmentArgs {
            // Same rules as fromBundle: each key must be present and hold a non-null value,
            // checked in the same order.
            val __guidToTransfer : String?
            if (savedStateHandle.contains("guidToTransfer")) {
                __guidToTransfer = savedStateHandle["guidToTransfer"]
                if (__guidToTransfer == null) {
                    throw IllegalArgumentException("Argument \"guidToTransfer\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guidToTransfer\" is missing and does not have an android:defaultValue")
            }
            val __currentUserName : String?
            if (savedStateHandle.contains("currentUserName")) {
                __currentUserName = savedStateHandle["currentUserName"]
                if (__currentUserName == null) {
                    throw IllegalArgumentException("Argument \"currentUserName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentUserName\" is missing and does not have an android:defaultValue")
            }
            return CorrectionFragmentArgs(__guidToTransfer, __currentUserName)
        }
    }
}
