/*
 * Builds the navigation request that leads from the comm-error screen to the statistics screen. It
 * packs the current GUID and user name into a new Bundle under the keys the destination reads.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class FragmentCommErrorDirections private constructor() {
  private data class ActionFragmentCommErrorToStatisticsFragment(
    val currentGuid: String,
    val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentCommError_to_statisticsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentGuid", this.currentGuid)
        result.putString("userName", this.userName)
        return result
      }
  }

  companion object {
    /**
     * Sole entry point, because the data class is private, so callers only ever see NavDirections.
     */
    fun actionFragmentCommErrorToStatisticsFragment(currentGuid: String, userName: String):
        NavDirections = ActionFragmentCommErrorToStatisticsFragment(currentGuid, userName)
  }
}
