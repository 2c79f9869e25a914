/*
 * Builds the navigation action from the correction screen to the welcome screen, carrying the GUID
 * and user name as Bundle arguments under the same keys CorrectionFragmentArgs reads.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class CorrectionFragmentDirections private constructor() {
    private data class ActionCorrectionFragmentToWelcomeFragment(
        val guidToTransfer: String,
        val currentUserName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_correctionFragment_to_welcomeFragment

        /**
         * Rebuilt on each access, so the Bundle always reflects the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("guidToTransfer", this.guidToTransfer)
                result.putString("currentUserName", this.currentUserName)
                return result
            }
    }

    companion object {
        fun actionCorrectionFragmentToWelcomeFragment(guidToTransfer: String, currentUserName: String):
                NavDirections = ActionCorrectionFragmentToWelcomeFragment(guidToTransfer,
        currentUserName)
    }
}
