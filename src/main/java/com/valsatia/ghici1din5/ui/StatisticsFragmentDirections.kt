/*
 * Builds the navigation actions that leave the statistics screen, each pairing a resource action
 * id with a Bundle of its arguments. Callers use only the companion's factory functions, which
 * return private data classes typed as NavDirections, and the navigation component then reads
 * actionId and arguments. Each arguments getter builds a new Bundle on every access, keyed by
 * parameter name. Only the history action sends the guid under currentGuid; the other three use
 * the key transferedGuid, so the key a destination reads must match its action.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.model.UserDataDto

import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class StatisticsFragmentDirections private constructor() {
    /**
     * Parameter order is userName then currentGuid, the reverse of StatisticsFragmentArgs, but the
     * receiver reads values by Bundle key, so order does not matter there.
     */
    private data class ActionStatisticsFragmentToHistoryFragment(
        val userName: String,
        val currentGuid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_statisticsFragment_to_historyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putString("currentGuid", this.currentGuid)
                return result
            }
    }

    private data class ActionStatisticsFragmentToGameSelectorFragment(
        val userName: String,
        val transferedGuid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_statisticsFragment_to_gameSelectorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putString("transferedGuid", this.transferedGuid)
                return result
            }
    }

    private data class ActionStatisticsFragmentToRankFragment(
        val userName: String,
        val transferedGuid: String,
        val userDataDto: UserDataDto
    ) : NavDirections {
        override val actionId: Int = R.id.action_statisticsFragment_to_rankFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putString("transferedGuid", this.transferedGuid)
                // The check is made on the UserDataDto class, not on the value, so every call
                // takes the same branch. Parcelable is preferred when the class implements it, and
                // Serializable is used otherwise.
                if (Parcelable::class.java.isAssignableFrom(UserDataDto::class.java)) {
                    result.putParcelable("userDataDto", this.userDataDto as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserDataDto::class.java)) {
                    result.putSerializable("userDataDto", this.userDataDto as Serializable)
                } else {
                    // This throw happens only when arguments is read, not when the factory builds
                    // the action.
                    throw UnsupportedOperationException(UserDataDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionStatisticsFragmentToFragmentCommError(
        val userName: String,
        val transferedGuid: String,
        val message: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_statisticsFragment_to_fragmentCommError

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putString("transferedGuid", this.transferedGuid)
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        fun actionStatisticsFragmentToHistoryFragment(userName: String, currentGuid: String):
                NavDirections = ActionStatisticsFragmentToHistoryFragment(userName, currentGuid)

        fun actionStatisticsFragmentToGameSelectorFragment(userName: String, transferedGuid: String):
                NavDirections = ActionStatisticsFragmentToGameSelectorFragment(userName,
            transferedGuid)

        fun actionStatisticsFragmentToRankFragment(
            userName: String,
            transferedGuid: String,
            userDataDto: UserDataDto
        ): NavDirections = ActionStatisticsFragmentToRankFragment(userName, transferedGuid,
            userDataDto)

        /**
         * All three strings, including the message text, go into the error destination's Bundle.
         */
        fun actionStatisticsFragmentToFragmentCommError(
            userName: String,
            transferedGuid: String,
            message: String
        ): NavDirections = ActionStatisticsFragmentToFragmentCommError(userName, transferedGuid,
            message)
    }
}
