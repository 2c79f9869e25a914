/*
 * Builds the navigation request from history to statistics. The companion factory returns a
 * NavDirections with the history-to-statistics action id and a bundle holding currentGuid and
 * userName. The private constructor prevents instances.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class HistoryFragmentDirections private constructor() {
    private data class ActionHistoryFragmentToStatisticsFragment(
        val currentGuid: String,
        val userName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_historyFragment_to_statisticsFragment

        /**
         * The getter builds a new Bundle on every read, so each caller gets its own.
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
        fun actionHistoryFragmentToStatisticsFragment(currentGuid: String, userName: String):
                NavDirections = ActionHistoryFragmentToStatisticsFragment(currentGuid, userName)
    }
}
