/*
 * Shows the letter tiles of one guess line in a RecyclerView; setLetters replaces the whole list
 * and redraws every item. Each tile reads its letter by the holder's current adapter position. A
 * click reports four values to the listener set from outside: the line given to the constructor,
 * the letter, that position and the list size.
 */
package adivina.lapelicula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.cardview_level_guess_letter.view.*

/**************************************************************************************************
 * Adapter para las letras de cada nivel
 *************************************************************************************************/
class LevelGuessLettersAdapter(private var line: Int) :
    RecyclerView.Adapter<LevelGuessLettersAdapter.MyViewHolder>() {
    // The adapter's own list; setLetters clears it and adds the new letters, so it keeps no link
    // to the caller's list object.
    private val letters = ArrayList<String>()
    private var context: Context? = null
    var listener: LevelGuessLetterClickListener? = null

    fun setLetters(letters: List<String>) {
        this.letters.clear()
        this.letters.addAll(letters)
        // A full refresh, since the new list may differ in length and in content at every
        // position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return letters.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_level_guess_letter,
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
            val letter = letters[adapterPosition]
            //LETRAS DE AVISO
            if (letter == " ") {
                //ITEM INVISIBLE
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
                // A single space removes the tile from the layout, while "*" keeps a tile that is
                // visible and clickable but blank.
                if (letter == "*") {
                    itemView.txtLetter.text = ""
                } else {
                    itemView.txtLetter.text = letter
                }
                itemView.setOnClickListener {
                    // The raw letter is sent, so a blank tile reports "*".
                    listener?.onClickLetter(line, letter, adapterPosition, letters.size)
                }
            }
        }

    }

}
