/*
 * Builds the single action from the start screen to the levels screen, putting levelType into the
 * Bundle under "levelType". LevelsFragmentArgs.fromBundle requires that key, so any mismatch would
 * make it throw.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavDirections

class StartFragmentDirections private constructor() {
    private data class ActionStartFragmentToLevelsFragment(val levelType: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_startFragment_to_levelsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("levelType", this.levelType)
            return result
        }
    }

    companion object {
        fun actionStartFragmentToLevelsFragment(levelType: String): NavDirections =
            ActionStartFragmentToLevelsFragment(levelType)
    }
}
