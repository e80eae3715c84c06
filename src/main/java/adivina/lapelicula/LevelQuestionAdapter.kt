/*
 * Shows a level's answer options. Each option is a string array: index 0 is the shown text, index
 * 1 equal to "true" marks the right answer, and index 2 equal to "show" means its result is
 * revealed. Unrevealed options get neutral colors. Revealed ones get a right or wrong background,
 * and wrong ones also shake. getAnswers returns the adapter's live list, so entries changed
 * through it show on the next bind.
 */
package adivina.lapelicula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.cardview_level_question.view.*

/**************************************************************************************************
 * Adapter para las respuestas de cada nivel
 *************************************************************************************************/
class LevelQuestionAdapter : RecyclerView.Adapter<LevelQuestionAdapter.MyViewHolder>() {
    // Every array needs at least three entries, because bind reads indices 0 to 2.
    private val itemList = ArrayList<Array<String>>()
    private var context: Context? = null
    var listener: LevelQuestionClickListener? = null

    fun setAnswers(answers: List<Array<String>>) {
        this.itemList.clear()
        this.itemList.addAll(answers)
        notifyDataSetChanged()
    }

    fun getAnswers(): ArrayList<Array<String>> {
        return itemList
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Kept here because bind needs a context for colors and animation, and a holder is always
        // created before it is bound.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_level_question,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            val question = itemList[adapterPosition]
            itemView.txtQuestion.text = question[0]
            // Example: ["A", "true", "show"] gets the colorBotonQuestionTrue background, ["A",
            // "false", "show"] shakes and gets colorBotonQuestionFalse, and ["A", "true", "hide"]
            // gets neutral colors, since any third value other than "show" counts as hidden.
            if (question[2] == "show") {
                if (question[1] == "true") {
                    itemView.txtQuestion.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBotonQuestion
                        )
                    )
                    itemView.txtQuestion.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBotonQuestionTrue
                        )
                    )

                } else {
                    // The shake runs on every bind of a revealed wrong answer, so a full refresh
                    // replays it on each such item in view.
                    itemView.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.shake
                        )
                    )
                    itemView.txtQuestion.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBotonQuestion
                        )
                    )
                    itemView.txtQuestion.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBotonQuestionFalse
                        )
                    )
                }
            } else {
                // Both colors are reset here because holders are reused; without this, a recycled
                // view would keep the last item's right or wrong background.
                itemView.txtQuestion.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorBotonQuestionTexto
                    )
                )
                itemView.txtQuestion.setBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorBotonQuestion
                    )
                )
            }

            itemView.setOnClickListener {
                // The listener gets the same array object held in the list, so changing it in
                // place changes what the next bind shows.
                listener?.onClickAnswer(question, adapterPosition, itemView)
            }
        }
    }
}
