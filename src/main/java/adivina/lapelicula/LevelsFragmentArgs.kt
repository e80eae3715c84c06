/*
 * Carries the levelType navigation argument in a Bundle under the key "levelType". Unlike
 * levelGroup, it has no default value, so fromBundle throws IllegalArgumentException when the key
 * is missing.
 */
package adivina.lapelicula

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelsFragmentArgs(val levelType: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("levelType", this.levelType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelsFragmentArgs {
            bundle.setClassLoader(LevelsFragmentArgs::class.java.classLoader)
            val __levelType : String
            if (bundle.containsKey("levelType")) {
                // A key that is present but holds null makes getString return null, and the elvis
                // operator turns that case into an exception as well.
                __levelType = bundle.getString("levelType") ?:
                    throw IllegalArgumentException("Argument \"levelType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"levelType\" is missing and does not have an android:defaultValue")
            }
            return LevelsFragmentArgs(__levelType)
        }
    }
}
