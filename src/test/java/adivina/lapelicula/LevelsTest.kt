/*
 * Tests the level list opened from the Easy and Hard buttons. Each test starts the game, may write
 * progress through the dao, opens the list and compares the first rows with what the database
 * holds. A row shows a name, a counter and a star or lock icon. The unlock tests write progress
 * while the list is on screen, then wait until both the levels table and the row's icon change.
 */
package adivina.lapelicula

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LevelsTest : GameTest() {

    /**
     * Taps the given start button and checks that the levels screen replaced the start screen. It
     * returns the list's rows so tests can index them by position.
     */
    private fun openList(button: Int): List<View> {
        tap(find(button))
        assertTrue(screen() is LevelsFragment)
        return rows(find(R.id.recyclerViewMainLevels), 4)
    }

    /**
     * Returns the name text, the counter text and the resource id that the star image's drawable
     * was created from. Comparing resource ids lets one list equality check the icon along with
     * both texts.
     */
    private fun shown(row: View) = listOf(
        text(R.id.txtName, row), text(R.id.txtCounter, row),
        shadowOf(find<ImageView>(R.id.imgStar, row).drawable).createdFromResId
    )

    @Test
    fun easyListsTheQuestionLevels() {
        start()
        val rows = openList(R.id.btnEasy)
        assertEquals(listOf("Level 1", "0/10", R.drawable.ic_star_off), shown(rows[0]))
        assertEquals(listOf("Level 2", "0/10", R.drawable.ic_lock_black_24dp), shown(rows[1]))
        // Row index 3 is the fourth level, and its counter "0/11" shows it holds 11 questions
        // while the first levels hold 10.
        assertEquals(listOf("Level 4", "0/11", R.drawable.ic_lock_black_24dp), shown(rows[3]))
        assertEquals(R.drawable.m1_icon, shadowOf(find<ImageView>(R.id.imgLevel, rows[0]).drawable).createdFromResId)
    }

    @Test
    fun hardListsTheGuessLevelsOfTheLanguage() {
        // The qualifier is set before start, so the activity and its list come up in Spanish.
        RuntimeEnvironment.setQualifiers("es")
        start()
        val rows = openList(R.id.btnHard)
        assertEquals(listOf("Nivel 1", "0/10", R.drawable.ic_star_off), shown(rows[0]))
        assertEquals(listOf("Nivel 4", "0/11", R.drawable.ic_lock_black_24dp), shown(rows[3]))
    }

    @Test
    fun allCompletedShowsTheStar() {
        start()
        write { dao.updateCompletedLevels(1, 10) }
        assertEquals(R.drawable.ic_star_on, shown(openList(R.id.btnEasy)[0])[2])
    }

    @Test
    fun totalLessTwoCompletedUnlocksTheNextLevel() {
        start()
        // Level 1 has 10 questions: 7 completed leaves level 2 locked, while 8, which is 10 minus
        // 2, unlocks it even with the list already open.
        write { dao.updateCompletedLevels(1, 7) }
        openList(R.id.btnEasy)
        val list = find<RecyclerView>(R.id.recyclerViewMainLevels)
        assertEquals(0, count("SELECT COUNT(*) FROM levels WHERE id = 2 AND enable = 1"))
        write { dao.updateCompletedLevels(1, 8) }
        waitFor { count("SELECT COUNT(*) FROM levels WHERE id = 2 AND enable = 1") == 1 }
        waitFor { shown(rows(list, 4)[1])[2] == R.drawable.ic_star_off }
        // Level 3 stays locked because level 2 itself has no completed questions.
        assertEquals(0, count("SELECT COUNT(*) FROM levels WHERE id = 3 AND enable = 1"))
    }

    @Test
    fun guessLevelsUnlockByTheSameRule() {
        start()
        // Guess levels are numbered from 1001, so 8 completed in level 1001 must enable level
        // 1002.
        write { dao.updateCompletedLevels(1001, 8) }
        openList(R.id.btnHard)
        waitFor { count("SELECT COUNT(*) FROM levels WHERE id = 1002 AND enable = 1") == 1 }
    }
}
