/*
 * Builds the navigation action from TryoutFragment to the statistics screen and carries
 * currentGuid and userName as Bundle arguments. The private constructor and the private action
 * class leave the companion's factory as the only way to get this action.
 */
package com.valsatia.ghici1din5.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

public class TryoutFragmentDirections private constructor() {
  private data class ActionTryoutFragmentToStatisticsFragment(
    public val currentGuid: String,
    public val userName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_TryoutFragment_to_statisticsFragment

    /**
     * A fresh Bundle is built on each read, so changing one returned Bundle does not affect later
     * ones.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("currentGuid", this.currentGuid)
        result.putString("userName", this.userName)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionTryoutFragmentToStatisticsFragment(currentGuid: String, userName: String):
        NavDirections = ActionTryoutFragmentToStatisticsFragment(currentGuid, userName)
  }
}
