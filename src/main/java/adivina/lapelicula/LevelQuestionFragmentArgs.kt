/*
 * Navigation arguments holding a level group number, written to and read from a Bundle under the
 * key "levelGroup". fromBundle falls back to 0 when that key is missing, the same value as the
 * constructor default. So toBundle followed by fromBundle gives back an equal object.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelQuestionFragmentArgs(
    val levelGroup: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelQuestionFragmentArgs {
            bundle.setClassLoader(LevelQuestionFragmentArgs::class.java.classLoader)
            val __levelGroup : Int
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                __levelGroup = 0
            }
            return LevelQuestionFragmentArgs(__levelGroup)
        }
    }
}
