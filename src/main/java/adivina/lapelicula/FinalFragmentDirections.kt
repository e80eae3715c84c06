/*
 * Builds the two navigation actions that lead out of the end screen. Each action pairs a fixed
 * action id with a Bundle of its single argument.
 */
package adivina.lapelicula

import android.os.Bundle
import androidx.navigation.NavDirections

class FinalFragmentDirections private constructor() {
  private data class ActionFinalFragmentToLevelsFragment(val levelType: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_finalFragment_to_levelsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("levelType", this.levelType)
      return result
    }
  }

  /**
   * If no levelGroup is given, 0 is used, so the question screen receives group 0.
   */
  private data class ActionFinalFragmentToLevelQuestionFragment(val levelGroup: Int = 0) :
      NavDirections {
    override fun getActionId(): Int = R.id.action_finalFragment_to_levelQuestionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("levelGroup", this.levelGroup)
      return result
    }
  }

  companion object {
    /**
     * The levelType string is stored under the key "levelType" for the levels screen to read.
     */
    fun actionFinalFragmentToLevelsFragment(levelType: String): NavDirections =
        ActionFinalFragmentToLevelsFragment(levelType)

    fun actionFinalFragmentToLevelQuestionFragment(levelGroup: Int = 0): NavDirections =
        ActionFinalFragmentToLevelQuestionFragment(levelGroup)
  }
}
