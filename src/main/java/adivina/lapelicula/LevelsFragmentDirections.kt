/*
 * Builds the two navigation actions that leave the levels screen, one to the question level and
 * one to the guess group. Each action puts levelGroup as an Int into its Bundle. Because the
 * constructor and both action classes are private, the companion functions are the only way to
 * obtain them, and they are typed as NavDirections.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavDirections

class LevelsFragmentDirections private constructor() {
    private data class ActionLevelsFragmentToLevelQuestionFragment(val levelGroup: Int = 0) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_levelsFragment_to_levelQuestionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    private data class ActionLevelsFragmentToLevelGuessGroupFragment(val levelGroup: Int = 0) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_levelsFragment_to_levelGuessGroupFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the one LevelGuessGroupFragmentArgs.fromBundle reads; otherwise
            // the guess group quietly falls back to group 0.
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    companion object {
        fun actionLevelsFragmentToLevelQuestionFragment(levelGroup: Int = 0): NavDirections =
            ActionLevelsFragmentToLevelQuestionFragment(levelGroup)

        fun actionLevelsFragmentToLevelGuessGroupFragment(levelGroup: Int = 0): NavDirections =
            ActionLevelsFragmentToLevelGuessGroupFragment(levelGroup)
    }
}
