/*
 * Fills a RecyclerView with one rank list row per FbRankListItemDto, in the order of the list it
 * is given. Rows whose position is above zero are ranked and show a star badge, the score, the
 * average points, the number of games and an activity colour. All other rows show only a centred
 * name. Each holder is recycled between both kinds of row, so each branch of the bind undoes the
 * view changes the other branch makes.
 */
package com.valsatia.ghici1din5.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valsatia.ghici1din5.R
import com.valsatia.ghici1din5.model.FbRankListItemDto
import java.util.Locale

class FirebaseRanklistAdapter(private val itemList: List<FbRankListItemDto>) :
    RecyclerView.Adapter<FirebaseRanklistAdapter.ViewHolder>() {

    /**
     * The six views are looked up once when the holder is made, so a bind only sets values on
     * them; userLastSeen is a card whose background colour shows recent activity.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userPosition: TextView = view.findViewById(R.id.listUserPosition)
        val userNameField: TextView = view.findViewById(R.id.listUserName)
        val userScoreField: TextView = view.findViewById(R.id.listUserScore)
        val userAvgPointFiled: TextView = view.findViewById(R.id.listUserPointAvg)
        val userGameNo: TextView = view.findViewById(R.id.listGamesNo)
        val userLastSeen: CardView = view.findViewById(R.id.listLastSeenIcon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ranklist_list_line, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A position of zero or below counts as unranked and goes to the else branch.
        if (itemList[position].position > 0) {
            // A recycled unranked row left the name tall and the position and score columns
            // narrowed to zero; the ranked row takes back the sizes of its layout.
            holder.userNameField.minHeight = 0
            holder.userNameField.maxLines = Int.MAX_VALUE
            holder.userPosition.maxWidth = Int.MAX_VALUE
            holder.userScoreField.maxWidth = Int.MAX_VALUE
            holder.userPosition.text = itemList[position].position.toString()
            // The badge follows the row index, not the item's position value, so an item ranked 5
            // that sits in the first row still gets the gold star.
            when (position) {
                0 ->
                    holder.userPosition.setBackgroundResource(R.drawable.gold_star)
                1 ->
                    holder.userPosition.setBackgroundResource(R.drawable.silver_star)
                2 ->
                    holder.userPosition.setBackgroundResource(R.drawable.bronze_star)
                else ->
                    holder.userPosition.setBackgroundResource(R.drawable.ic_csillag)
            }
            holder.userNameField.text = itemList[position].userName
            holder.userScoreField.text = itemList[position].score.toString()
            // The average shows one decimal and uses the default locale's separator, so 17 points
            // over 4 games gives 4.25, shown as "4.3" or "4,3". Zero games is caught first,
            // because 0.0 / 0 would print NaN.
            holder.userAvgPointFiled.text =
                if (itemList[position].gamesNo == 0)
                    String.format(Locale.getDefault(), "%.1f", 0.0)
                else
                    String.format(Locale.getDefault(), "%.1f",
                        itemList[position].score.toDouble() / itemList[position].gamesNo)

            holder.userGameNo.text = itemList[position].gamesNo.toString()

            // Colours are resolved through the row's own context, so they follow the current theme
            // resources.
            val context = holder.userPosition.context
            // The first matching limit wins: a lastActive of 2 is green, 5 is yellow, and 8 is
            // red.
            when {
                itemList[position].lastActive <= 3 -> {
                    holder.userLastSeen.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.apple_green
                        )
                    )
                }
                itemList[position].lastActive <= 7 -> {
                    holder.userLastSeen.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.honey_yellow
                        )
                    )
                }
                else -> {
                    holder.userLastSeen.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.apple_red
                        )
                    )
                }
            }
        } else {
            /* Unranked line: only the name field is shown */
            holder.userPosition.text = ""
            holder.userScoreField.text = ""
            holder.userNameField.text = itemList[position].userName
            holder.userGameNo.text = ""
            // A recycled ranked row's star, average and activity colour are cleared too.
            holder.userPosition.setBackgroundResource(0)
            holder.userAvgPointFiled.text = ""
            holder.userLastSeen.setCardBackgroundColor(Color.TRANSPARENT)
            // Take the text color
            val textColor = holder.userPosition.currentTextColor
            //set the name and score text to the text color
            holder.userNameField.setTextColor(textColor)
            holder.userScoreField.setTextColor(textColor)

            // Only a negative position stretches the name to a height of 1000 and centres it; a
            // position of exactly 0 keeps the name's current height.
            if (itemList[position].position != 0) {
                holder.userNameField.height = 1000
                holder.userNameField.gravity = Gravity.CENTER
            }
            holder.userNameField.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Setting the position and score widths to zero collapses those columns, so the
            // centred name takes up the row.
            holder.userPosition.width = 0
            holder.userScoreField.width = 0

        }

    }
}
