/*
 * Builds the navigation request from the rank screen to the statistics screen, pairing the action
 * id with a Bundle holding the current guid and the user name.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class RankFragmentDirections private constructor() {
  private data class ActionRankFragmentToStatisticsFragment(
    val currentGuid: String,
    val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_rankFragment_to_statisticsFragment

    /**
     * A new Bundle is built on each read, under keys that the destination must declare with the
     * same names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentGuid", this.currentGuid)
        result.putString("userName", this.userName)
        return result
      }
  }

  companion object {
    fun actionRankFragmentToStatisticsFragment(currentGuid: String, userName: String): NavDirections
        = ActionRankFragmentToStatisticsFragment(currentGuid, userName)
  }
}
