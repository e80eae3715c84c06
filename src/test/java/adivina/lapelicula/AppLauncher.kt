/*
 * Builds MainActivity under Robolectric, takes it through setup, and prints the text of every
 * TextView under the nav host fragment's view. The texts appear depth-first in child order, joined
 * by " | ".
 */
package adivina.lapelicula

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app: runs MainActivity under Robolectric and prints the words the start screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Start screen: " + words(activity.findViewById(R.id.navHostFragment)).joinToString(" | "))
    }

    /**
     * Buttons count because Button is a TextView. Views that are neither a TextView nor a
     * ViewGroup add nothing.
     */
    private fun words(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }
}
