/*
 * Holds the keyboard's letters and per-button state so that they survive configuration changes.
 */
package com.valsatia.ghici1din5.ui.viewmodel

import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.util.Constants

class KeyboardViewModel: ViewModel() {

    val buttonTexts = Constants.HU_ALPHABET
    /**
     * Holds one color resource per letter, at the same index as buttonTexts.
     */
    var buttonBackGroundColors = Array(buttonTexts.size,
        { R.color.keyboard }
    )
    /**
     * Has five slots, each starting as (null, -1).
     */
    val lastPressedButtons : Array<Pair<TextView?, Int>> = Array(5, { Pair(null, -1) })

}
