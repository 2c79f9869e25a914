/*
 * Supplies the on-screen keyboard buttons for a grid, taking each button's text and background
 * from KeyboardViewModel. Pressing a button shows a touch background. Releasing it fires the click
 * and restores the button's own background. The click writes the letter into the current tryout
 * cell of TryoutViewModel, marks that cell with the input colour, records the button for that
 * letter slot, and then moves letterNo on by one.
 */
package com.valsatia.ghici1din5.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.ui.viewmodel.KeyboardViewModel
import com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel

class KeyboardGridAdapter(
    private val viewModel: TryoutViewModel,
    private val keyboardViewModel: KeyboardViewModel,
) : BaseAdapter() {

    override fun getCount(): Int {
        return keyboardViewModel.buttonTexts.size
    }

    override fun getItem(i: Int): String {
        return keyboardViewModel.buttonTexts[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, v: View?, viewGroup: ViewGroup): View {

        var view = v
        // A recycled view passed in by the grid is reused; a new button is inflated only when none
        // is given.
        if (view == null) {
            view = (LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.keyboard_button, viewGroup, false))
        }
        val keyboardButton = view!!.findViewById<TextView>(R.id.a_keyboard_button)

        // If looking up or applying the background for this index throws, for example because the
        // colour list is shorter than the text list, the base background is used.
        try {
            keyboardButton.setBackgroundResource((keyboardViewModel.buttonBackGroundColors[i]))
        } catch (ex: Exception) {
            keyboardButton.setBackgroundResource(R.drawable.base_keyboard_button_background)
        }
        keyboardButton.text = keyboardViewModel.buttonTexts[i]


        // The listener returns true and so consumes every touch. The click only happens through
        // the performClick call on ACTION_UP.
        keyboardButton.setOnTouchListener { touchedView: View, motionEvent: MotionEvent ->
            if (touchedView == keyboardButton) {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        keyboardButton.setBackgroundResource(R.drawable.touch_keyboard_button_background)

                    }
                    MotionEvent.ACTION_UP -> {
                        touchedView.performClick()
                        try {
                            keyboardButton.setBackgroundResource((keyboardViewModel.buttonBackGroundColors[i]))
                        } catch (ex: Exception) {
                            keyboardButton.setBackgroundResource(R.drawable.base_keyboard_button_background)
                        }
                    }
                }

            }
            true
        }

        keyboardButton.setOnClickListener() {
            // Only accept a letter while the word and the tryouts are not full
            if (viewModel.letterNo < 5 && viewModel.testNo < 8) {

                // postValue hands the letter and the input colour to the LiveData pair of cell
                // [testNo][letterNo], and observers receive them on the main thread later.
                viewModel.tryouts[viewModel.testNo][viewModel.letterNo].first.postValue(
                    keyboardButton.text.toString()
                )

                viewModel.tryouts[viewModel.testNo][viewModel.letterNo].second.postValue(
                    R.color.input
                )


                // The button and its grid index are stored under the slot just filled, before
                // letterNo moves on.
                keyboardViewModel.lastPressedButtons[viewModel.letterNo] =
                    Pair(keyboardButton,i)


                // The increment comes after all writes, so they all use the same slot. When
                // letterNo goes from 4 to 5, the word is full and further presses are ignored by
                // the guard.
                viewModel.letterNo++
            }
        }


        return view
    }
}
