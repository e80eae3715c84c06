/*
 * Builds the navigation action from the question screen to the final screen, carrying points and
 * total as strings and the level group as an int. The private data class is created only through
 * the companion factory. points and total default to "0", while levelGroup must be given.
 * getArguments puts all three into a new Bundle under their field names.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavDirections

class LevelQuestionFragmentDirections private constructor() {
    private data class ActionLevelQuestionFragmentToFinalFragment(
        val points: String = "0",
        val total: String = "0",
        val levelGroup: Int
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("points", this.points)
            result.putString("total", this.total)
            result.putInt("levelGroup", this.levelGroup)
            return result
        }

        override fun getActionId(): Int = R.id.action_levelQuestionFragment_to_finalFragment
    }

    companion object {
        fun actionLevelQuestionFragmentToFinalFragment(
            points: String = "0",
            total: String = "0",
            levelGroup: Int
        ): NavDirections = ActionLevelQuestionFragmentToFinalFragment(points, total, levelGroup)
    }
}
