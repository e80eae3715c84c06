/*
 * Tests first launch and the choice of content language. The first test counts the seeded rows:
 * one profile with 5 hints and sound on, 123 questions, 123 guess levels and 25 levels. It also
 * reads each start button's label. The second test builds a fresh MainActivity for each device
 * qualifier and reads the global lang: "es" gives es, "pt-rBR" gives pt, and "fr" falls back to
 * en.
 */
package adivina.lapelicula

import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class StartTest : GameTest() {

    @Test
    fun firstRunFillsDatabaseAndShowsStartScreen() {
        start()
        assertEquals(1, count("SELECT COUNT(*) FROM profile WHERE id = 0 AND hints = 5 AND sound = 1"))
        assertEquals(123, count("SELECT COUNT(*) FROM level_questions"))
        assertEquals(123, count("SELECT COUNT(*) FROM levels_guess"))
        assertEquals(25, count("SELECT COUNT(*) FROM levels"))
        assertTrue(screen() is StartFragment)
        val words = listOf(R.id.btnEasy, R.id.btnHard, R.id.btnGames, R.id.btnRate, R.id.btnSettings)
            .map { (find<android.view.ViewGroup>(it).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Easy", "Hard", "Games", "Rate", "Settings"), words)
    }

    @Test
    fun deviceLanguagePicksContentLanguage() {
        for ((qualifier, expected) in listOf("es" to "es", "pt-rBR" to "pt", "fr" to "en")) {
            RuntimeEnvironment.setQualifiers(qualifier)
            // setup takes the activity through create, start and resume before lang is read.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            assertEquals(expected, lang)
        }
    }
}
