/*
 * Offers factory methods for the three navigation actions leaving the start screen. Each returns a
 * NavDirections that pairs a resource action id with a Bundle of string or boolean arguments. The
 * concrete classes are private, so callers reach them only through the companion methods and see
 * only the NavDirections interface. The welcome and correction actions carry identical argument
 * keys and differ only in their action id.
 */
package com.valsatia.ghici1din5.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valsatia.ghici1din5.R

class StartFragmentDirections private constructor() {
  private data class ActionStartFragmentToGameInitFragment(
    val identifiedGameGuid: String,
    val sourceIsStart: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_startFragment_to_gameInitFragment

    /**
     * sourceIsStart is always written, even when left at its default of true, so the destination
     * always finds the key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("identifiedGameGuid", this.identifiedGameGuid)
        result.putBoolean("sourceIsStart", this.sourceIsStart)
        return result
      }
  }

  private data class ActionStartFragmentToWelcomeFragment(
    val guidToTransfer: String,
    val currentUserName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_startFragment_to_welcomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("guidToTransfer", this.guidToTransfer)
        result.putString("currentUserName", this.currentUserName)
        return result
      }
  }

  private data class ActionStartFragmentToCorrectionFragment(
    val guidToTransfer: String,
    val currentUserName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_startFragment_to_correctionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("guidToTransfer", this.guidToTransfer)
        result.putString("currentUserName", this.currentUserName)
        return result
      }
  }

  companion object {
    /**
     * Omitting sourceIsStart yields true, so only callers that want false need to pass it.
     */
    fun actionStartFragmentToGameInitFragment(identifiedGameGuid: String,
        sourceIsStart: Boolean = true): NavDirections = ActionStartFragmentToGameInitFragment(
        identifiedGameGuid, sourceIsStart)

    fun actionStartFragmentToWelcomeFragment(guidToTransfer: String,
        currentUserName: String): NavDirections = ActionStartFragmentToWelcomeFragment(
        guidToTransfer, currentUserName)

    fun actionStartFragmentToCorrectionFragment(guidToTransfer: String,
        currentUserName: String): NavDirections = ActionStartFragmentToCorrectionFragment(
        guidToTransfer, currentUserName)
  }
}
