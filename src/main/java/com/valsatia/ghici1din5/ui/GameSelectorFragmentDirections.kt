/*
 * Offers the four navigation actions that leave the game selector screen, going to the tryout,
 * statistics, rules and init screens. Each companion factory wraps its arguments in a private data
 * class whose arguments getter builds a new Bundle on every access. The rules action carries no
 * arguments, so it uses ActionOnlyNavDirections with just the action id.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class GameSelectorFragmentDirections private constructor() {
  private data class ActionGameSelectorFragmentToInitFragment(
    val identifiedGameGuid: String,
    val sourceIsStart: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameSelectorFragment_to_initFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("identifiedGameGuid", this.identifiedGameGuid)
        result.putBoolean("sourceIsStart", this.sourceIsStart)
        return result
      }
  }

  private data class ActionGameSelectorFragmentToStatisticsFragment(
    val currentGuid: String,
    val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameSelectorFragment_to_statisticsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentGuid", this.currentGuid)
        result.putString("userName", this.userName)
        return result
      }
  }

  private data class ActionGameSelectorFragmentToTryoutFragment(
    val userName: String,
    val currentGuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameSelectorFragment_to_TryoutFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putString("currentGuid", this.currentGuid)
        return result
      }
  }

  companion object {
    /**
     * Parameter order differs from the statistics action, with userName first and currentGuid
     * second; swapping the two Strings still compiles but sends the wrong values.
     */
    fun actionGameSelectorFragmentToTryoutFragment(userName: String, currentGuid: String):
        NavDirections = ActionGameSelectorFragmentToTryoutFragment(userName, currentGuid)

    fun actionGameSelectorFragmentToStatisticsFragment(currentGuid: String, userName: String):
        NavDirections = ActionGameSelectorFragmentToStatisticsFragment(currentGuid, userName)

    fun actionGameSelectorFragmentToRulesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameSelectorFragment_to_rulesFragment)

    fun actionGameSelectorFragmentToInitFragment(identifiedGameGuid: String, sourceIsStart: Boolean
        = true): NavDirections = ActionGameSelectorFragmentToInitFragment(identifiedGameGuid,
        sourceIsStart)
  }
}
