package adivina.lapelicula

import android.view.View

/**
 * Receives a tapped answer slot: the letter shown, its position in the answer, the slot count and
 * the tapped view.
 */
interface LevelGuessLetterAnswerClickListener {
    fun onClickAnswer(letter: String, position: Int, count: Int, view: View)
}
