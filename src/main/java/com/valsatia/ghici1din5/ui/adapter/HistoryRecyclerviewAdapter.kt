/*
 * Shows the daily challenge history with one row per result. A solved challenge is green and shows
 * the guesses used out of 8. A failed one is red with no count. The date is shown as stored, and
 * the word is passed through the word handler before it is displayed.
 */
package com.valsatia.ghici1din5.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.domain.WordHandler
import com.valsatia.ghici1din5.model.DailyChallengeResult

class HistoryRecyclerviewAdapter(private val data: List<DailyChallengeResult>, private var wordHandler: WordHandler) : RecyclerView.Adapter<HistoryRecyclerviewAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val challengeDateView: TextView = view.findViewById(R.id.challengeDateView)
        val challengeWordView: TextView = view.findViewById(R.id.challengeWordView)
        val guessNoView: TextView = view.findViewById(R.id.guessNoView)
        val line:LinearLayout = view.findViewById(R.id.recyclerViewLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.history_list_line, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data[position].successFlag) {
            holder.line.setBackgroundResource(R.color.apple_green)
            // The denominator is fixed text, so 3 used guesses shows "3/8".
            holder.guessNoView.text = data[position].usedGuesses.toString() + "/8"
        } else {
            holder.line.setBackgroundResource(R.color.apple_red)
            // The count is cleared here, so a recycled solved row does not keep its old number.
            holder.guessNoView.text = ""
        }
        holder.challengeDateView.text = data[position].date
        // The stored challenge word is not shown directly; it goes through transformToReadable
        // first.
        holder.challengeWordView.text = wordHandler.transformToReadable(data[position].challengeWord)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
