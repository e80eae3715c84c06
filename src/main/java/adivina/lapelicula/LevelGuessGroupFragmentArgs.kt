/*
 * Carries the levelGroup navigation argument to and from a Bundle under the key "levelGroup". When
 * the key is absent, fromBundle falls back to 0, the same value as the constructor's default, so a
 * screen opened without the argument shows group 0.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelGuessGroupFragmentArgs(val levelGroup: Int = 0) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelGuessGroupFragmentArgs {
            bundle.setClassLoader(LevelGuessGroupFragmentArgs::class.java.classLoader)
            val __levelGroup : Int
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                __levelGroup = 0
            }
            return LevelGuessGroupFragmentArgs(__levelGroup)
        }
    }
}
