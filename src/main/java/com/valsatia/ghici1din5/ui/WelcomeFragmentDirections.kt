/*
 * Builds the navigation action that leads from the welcome screen to the game selector and carries
 * the user name and the transfered guid as arguments; callers can only get it through the
 * companion factory.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToGameSelectorFragment(
    val userName: String,
    val transferedGuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeFragment_to_gameSelectorFragment

    /**
     * A new Bundle is built on every read, with each value stored under a key equal to its
     * property name.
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
    fun actionWelcomeFragmentToGameSelectorFragment(userName: String, transferedGuid: String):
        NavDirections = ActionWelcomeFragmentToGameSelectorFragment(userName, transferedGuid)
  }
}
