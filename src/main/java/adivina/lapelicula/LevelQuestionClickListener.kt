/*
 * Callback for a tap on an answer option, with its array, position and view.
 */
package adivina.lapelicula

import android.view.View

/*
* LISTENER QUESTION
* */
interface LevelQuestionClickListener {
    fun onClickAnswer(answer: Array<String>, position: Int, view: View)
}
