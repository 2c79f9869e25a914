/*
 * Fills a progress bar from zero up to currentValue's share of maxValue, counted in thousandths.
 * While it runs, a label that shows currentValue slides along with the filled end of the bar.
 */
package com.valsatia.ghici1din5.ui

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ProgressBarAnimator {
    companion object {
        fun animate(progressBar: ProgressBar, textView: TextView, currentValue: Int, maxValue: Int) {
            val RoundAnimationTime = 1000
            // For example, 3 of 4 gives 750; a maxValue of 0 gives 0 instead of dividing by zero.
            val calculatedValue = if (maxValue != 0) (currentValue * 1000.0 /maxValue).roundToInt() else 0


            val animation = ObjectAnimator.ofInt(progressBar, "progress", 0, calculatedValue)
            // Duration grows with the target: 750 runs for 750 ms, so a full 1000 takes one
            // second.
            animation.duration = (calculatedValue * RoundAnimationTime / 1000.0).roundToLong()
            animation.interpolator = DecelerateInterpolator()
            animation.addUpdateListener { animator ->
                val animatedProgress = animator.animatedValue as Int
                // The label always shows the final value; only its position animates.
                textView.text = "$currentValue"

                // Content width without padding; with 200 px, progress 500 and a max of 1000, the
                // label sits 100 px past the start padding.
                val progressBarWidth = progressBar.width - progressBar.paddingStart - progressBar.paddingEnd

                // calculate new x position for TextView
                val newX = (progressBar.x + progressBar.paddingStart + (progressBarWidth * animatedProgress / progressBar.max))

                textView.x =  newX
            }
            animation.start()
        }
    }
}
