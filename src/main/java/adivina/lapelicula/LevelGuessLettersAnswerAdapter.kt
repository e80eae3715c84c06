/*
 * Shows the letters in the answer panel; setLetters replaces the list and redraws every item.
 * Binding sets the text first and then the visibility, hiding an item only when its letter is "*",
 * so a recycled view always ends in the state of its new letter. A click passes the letter, the
 * current position, the list size and the tapped view to the listener, which can then act on that
 * view directly.
 */
package adivina.lapelicula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.cardview_level_guess_letter_answer.view.*

/**************************************************************************************************
 * Adapter para la camja de letras en el panel de respuesta
 *************************************************************************************************/
class LevelGuessLettersAnswerAdapter() :
    RecyclerView.Adapter<LevelGuessLettersAnswerAdapter.MyViewHolder>() {
    private val itemList = ArrayList<String>()
    private var context: Context? = null
    var listener: LevelGuessLetterAnswerClickListener? = null

    fun setLetters(letters: List<String>) {
        this.itemList.clear()
        this.itemList.addAll(letters)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_level_guess_letter_answer,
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
            // Read by the holder's current position rather than the position argument of
            // onBindViewHolder.
            val letter = itemList[adapterPosition]
            //--------------------------------------------------------------------------------------
            itemView.textViewLetterAnswer.text = letter
            //LETRAS DE AVISO
            if (letter == "*") {
                //ITEM INVISIBLE
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }
            //--------------------------------------------------------------------------------------
            itemView.setOnClickListener {
                listener?.onClickAnswer(letter, adapterPosition, itemList.size,itemView)
            }
        }

    }

}
