package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Safe Args class pentru [WelcomeFragment].
 * Generat automat pe baza fișierului de navigare XML.
 * Gestionează transferul parametrilor de tip [String] între fragmentele componentei de navigare.
 *
 * @property guidToTransfer identificatorul unic al utilizatorului.
 * @property currentUserName numele curent al utilizatorului.
 */
data class WelcomeFragmentArgs(
    val guidToTransfer: String,
    val currentUserName: String
) : NavArgs {

    /**
     * Returnează un [Bundle] care conține datele argumentelor.
     * @return [Bundle] ce încapsulează GUID-ul utilizatorului și numele curent.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle, so that toBundle followed by
        // fromBundle returns an equal object.
        result.putString("guidToTransfer", this.guidToTransfer)
        result.putString("currentUserName", this.currentUserName)
        return result
    }

    /**
     * Returnează un [SavedStateHandle] configurat cu valorile argumentelor.
     * @return [SavedStateHandle] ce conține identificatorul unic și numele utilizatorului.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as the bundle, so fromSavedStateHandle can read back what this
        // writes.
        result["guidToTransfer"] = this.guidToTransfer
        result["currentUserName"] = this.currentUserName
        return result
    }

    companion object {

        /**
         * Metoda statică utilizată pentru a reconstrui instanța [WelcomeFragmentArgs] dintr-un [Bundle].
         *
         * @param bundle Pachetul care conține argumentele de la ecranul anterior.
         * @return O nouă instanță de [WelcomeFragmentArgs] cu datele extrase.
         * @exception IllegalArgumentException Dacă lipsesc argumentele obligatorii sau sunt null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with the
            // app's classes.
            bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
            val __guidToTransfer: String?
            if (bundle.containsKey("guidToTransfer")) {
                // getString also returns null when the key holds a non-String value, so that case
                // fails with the null-value message as well.
                __guidToTransfer = bundle.getString("guidToTransfer")
                if (__guidToTransfer == null) {
                    // A key that is present but null and a key that is absent are separate
                    // failures. Both throw, with different messages.
                    throw IllegalArgumentException(
                        "Argument \"guidToTransfer\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                // There is no default value, so a missing key is always an error and never a
                // fallback.
                throw IllegalArgumentException("Required argument \"guidToTransfer\" is missing and does not have an android:defaultValue")
            }
            val __currentUserName: String?
            if (bundle.containsKey("currentUserName")) {
                __currentUserName = bundle.getString("currentUserName")
                if (__currentUserName == null) {
                    throw IllegalArgumentException(
                        "Argument \"currentUserName\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentUserName\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every null path above has thrown.
            return WelcomeFragmentArgs(__guidToTransfer, __currentUserName)
        }

        /**
         * Metoda statică utilizată pentru a reconstrui instanța [WelcomeFragmentArgs] dintr-un [SavedStateHandle].
         *
         * @param savedStateHandle Handler-ul ce conține starea datelor.
         * @return O nouă instanță de [WelcomeFragmentArgs].
         * @exception IllegalArgumentException Dacă handler-ul nu conține cheile necesare sau valorile sunt null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
            val __guidToTransfer : String?
            if (savedStateHandle.contains("guidToTransfer")) {
                __guidToTransfer = savedStateHandle["guidToTransfer"]
                // As in fromBundle, a stored null is rejected even though the key exists.
                if (__guidToTransfer == null) {
                    throw IllegalArgumentException(
                        "Argument \"guidToTransfer\" is marked as non-null but was passed a null value",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"guidToTransfer\" is missing and does not have an android:defaultValue")
            }
            val __currentUserName : String?
            if (savedStateHandle.contains("currentUserName")) {
                __currentUserName = savedStateHandle["currentUserName"]
                if (__currentUserName == null) {
                    throw IllegalArgumentException(
                        "Argument \"currentUserName\" is marked as non-null but was passed a null value",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentUserName\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__guidToTransfer, __currentUserName)
        }
    }
}
