/*
 * Shows MainLevel rows in a RecyclerView card layout with an icon, a name, a completed/total
 * counter and a star or lock mark, and passes each tap to the listener. setLevels replaces the
 * whole list and redraws it. The context taken in onCreateViewHolder is used later by bind, which
 * works because RecyclerView creates a holder before it binds one.
 */
package adivina.lapelicula

import adivina.lapelicula.database.MainLevel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MainLevelsAdapter : RecyclerView.Adapter<MainLevelsAdapter.MyViewHolder>() {
    /**
     * The adapter's own list: setLevels clears and refills it, so later changes to the list passed
     * in do not change what is shown.
     */
    private val itemList = arrayListOf<MainLevel>()
    /**
     * Set from the parent in onCreateViewHolder and read by bind.
     */
    private var context: Context? = null

    /**
     * Read when a row is tapped, so a listener set after binding still gets the click; while it is
     * null, taps do nothing.
     */
    var listener: MainLevelClickListener? = null

    /**
     * notifyDataSetChanged redraws every row, with no per-item diff.
     */
    fun setLevels(levels: List<MainLevel>){
        itemList.clear()
        itemList.addAll(levels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_level, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(){

            // Takes the row's item from adapterPosition rather than the position given to
            // onBindViewHolder.
            val item = itemList[adapterPosition]

            // item.icon is a drawable resource name looked up at runtime, so it must match an
            // existing drawable.
            itemView.findViewById<ImageView>(R.id.imgLevel).setImageDrawable(context!!.resources.let { ContextCompat.getDrawable(context!!, it.getIdentifier(item.icon, "drawable",context!!.packageName)) })

            itemView.findViewById<TextView>(R.id.txtName).text = item.num

            itemView.findViewById<TextView>(R.id.txtCounter).text = context!!.getString(R.string.level_stat, item.completedQuestions.toString(), item.totalQuestions.toString())

            // A disabled level always shows the lock, whatever its counts. An enabled one with 10
            // of 10 completed shows ic_star_on, and one with 7 of 10 shows ic_star_off.
            if (item.enable) {
                if (item.completedQuestions == item.totalQuestions) {
                    itemView.findViewById<ImageView>(R.id.imgStar).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_star_on))
                } else {
                    itemView.findViewById<ImageView>(R.id.imgStar).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_star_off))
                }
            } else {
                itemView.findViewById<ImageView>(R.id.imgStar).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_lock_black_24dp))
            }

            // The item is captured at bind time, so the listener gets the level this row showed
            // when it was last bound.
            itemView.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }
}
