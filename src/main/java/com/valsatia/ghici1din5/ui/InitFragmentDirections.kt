/*
 * Builds the navigation request from the init screen to the game selector, pairing the action id
 * with a user name and a GUID. The class has a private constructor, so callers get requests only
 * through the companion factory.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class InitFragmentDirections private constructor() {
    private data class ActionInitFragmentToGameSelectorFragment(
        val userName: String,
        val transferedGuid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_initFragment_to_gameSelectorFragment

        /**
         * Builds a new Bundle on every read, under the keys the destination expects.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("userName", this.userName)
            result.putString("transferedGuid", this.transferedGuid)
            return result
        }
    }

    companion object {
        fun actionInitFragmentToGameSelectorFragment(userName: String, transferedGuid: String):
                NavDirections = ActionInitFragmentToGameSelectorFragment(userName, transferedGuid)
    }
}
