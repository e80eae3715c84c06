/*
 * Shows a list of LevelGuess items as cards in a RecyclerView. Each card has an icon, a lock badge
 * or a completed badge. setLevels replaces the whole list and redraws every row.
 * onCreateViewHolder stores the parent's context, which bind needs for its drawable lookup, so
 * bind only works after a holder has been created. Taps are passed to the optional listener along
 * with the item, its position and the list size.
 */
package adivina.lapelicula

import adivina.lapelicula.database.LevelGuess

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LevelsAdapter : RecyclerView.Adapter<LevelsAdapter.MyViewHolder>() {
    /**
     * Owned by the adapter: setLevels copies the given levels into this list, so later changes to
     * the caller's list do not reach the rows.
     */
    val itemList = ArrayList<LevelGuess>()

    private var completed = 0
    private var context: Context? = null
    var listener: LevelGuessClickListener? = null

    fun setLevels(levels: List<LevelGuess>) {
        itemList.clear()
        itemList.addAll(levels)

        // Number of items whose completed flag is set; for example, 3 completed out of 10 items
        // gives 3.
        completed = levels.filter { item -> item.completed }.size
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cardview_level_guess, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // Reads the item at the holder's current adapter position rather than at a position
            // argument.
            val item = itemList[adapterPosition]

            // The icon is found by name: an item whose image is "x" loads the drawable resource
            // "x_icon" from this app's package.
            itemView.findViewById<ImageView>(R.id.imgLevel).setImageDrawable(
                ContextCompat.getDrawable(
                    context!!, context!!.resources.getIdentifier(
                        item.image + "_icon", "drawable",
                        context!!.packageName
                    )
                )
            )

            if (item.enabled) {
                itemView.findViewById<ImageView>(R.id.imgLevel).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgLevelLocked).visibility = View.GONE
                if (item.completed) {
                    itemView.findViewById<ImageView>(R.id.imgLevelCompleted).visibility =
                        View.VISIBLE
                } else
                    itemView.findViewById<ImageView>(R.id.imgLevelCompleted).visibility = View.GONE
            } else {
                // A locked item keeps its space, because the icon is INVISIBLE rather than GONE,
                // while the lock badge shows.
                itemView.findViewById<ImageView>(R.id.imgLevel).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.imgLevelCompleted).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgLevelLocked).visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row was bound.
                listener?.onClick(item, adapterPosition, itemList.size)
            }
        }
    }
}
