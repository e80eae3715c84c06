/*
 * Holds one integer navigation argument, levelGroup. toBundle stores it under the key
 * "levelGroup", and fromBundle reads it back.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelQuestionScratchFragmentArgs(val levelGroup: Int = 0) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelQuestionScratchFragmentArgs {
            bundle.setClassLoader(LevelQuestionScratchFragmentArgs::class.java.classLoader)
            val __levelGroup : Int
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                // A missing key gives 0, the same value as the constructor default.
                __levelGroup = 0
            }
            return LevelQuestionScratchFragmentArgs(__levelGroup)
        }
    }
}
