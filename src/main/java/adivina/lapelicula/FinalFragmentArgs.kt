/*
 * Holds the end screen's navigation arguments and converts them to and from a Bundle under the
 * keys points, total and levelGroup.
 */
package adivina.lapelicula

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * points and total default to "0", but levelGroup has no default, so every caller must supply it.
 */
data class FinalFragmentArgs(
  val points: String = "0",
  val total: String = "0",
  val levelGroup: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("points", this.points)
    result.putString("total", this.total)
    result.putInt("levelGroup", this.levelGroup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FinalFragmentArgs {
      // Setting the class loader before any get call lets the Bundle unparcel its contents with
      // this app's classes.
      bundle.classLoader = FinalFragmentArgs::class.java.classLoader
      val __points : String
      // If the key is present but holds null, this throws. If the key is absent, it falls back to
      // "0".
      if (bundle.containsKey("points")) {
        __points = bundle.getString("points") ?:
            throw IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.")
      } else {
        __points = "0"
      }
      val __total : String
      if (bundle.containsKey("total")) {
        __total = bundle.getString("total") ?:
            throw IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.")
      } else {
        __total = "0"
      }
      val __levelGroup : Int
      if (bundle.containsKey("levelGroup")) {
        __levelGroup = bundle.getInt("levelGroup")
      } else {
        // levelGroup has no fallback, so a bundle without it cannot produce an instance.
        throw IllegalArgumentException("Required argument \"levelGroup\" is missing and does not have an android:defaultValue")
      }
      return FinalFragmentArgs(__points, __total, __levelGroup)
    }
  }
}
