/*
 * Plays the guess game through its screens on a fresh database. The helpers open the hard levels
 * list, pick a guess level, find the play page on screen, and read the answer slots and both
 * keyboard lines as text. Each test taps views, advances the main looper, and checks both the page
 * and the levels_guess, levels and profile tables. It uses waitFor wherever a database write or a
 * list update lands later. The scenarios cover solving, locked films, activity recreation, hints,
 * wrong answers, a Spanish film, unlocking a level and the two hint dialogs.
 */
package adivina.lapelicula

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class GuessGameTest : GameTest() {

    /** Hard, then the guess level at that row: the grid of its films. */
    private fun openGroup(level: Int, films: Int): List<View> {
        // Hard is tapped only from the start screen, so the helper also works when the test is
        // already past it.
        if (screen() is StartFragment) tap(find(R.id.btnHard))
        // Waits for the four rows of the hard list. level is a row index, so 0 is the first row.
        tap(rows(find(R.id.recyclerViewMainLevels), 4)[level])
        assertTrue(screen() is LevelGuessGroupFragment)
        // films is the grid size to wait for: 10 for group 0 and 11 for the Spanish fourth row.
        return rows(find(R.id.recyclerViewLevels), films)
    }

    private fun page(): View {
        var page: LevelGuessPlayFragment? = null
        waitFor {
            // Several play fragments can be added at once. The resumed one with a view is taken as
            // the page on screen.
            page = screen().childFragmentManager.fragments.filterIsInstance<LevelGuessPlayFragment>()
                .firstOrNull { it.isResumed && it.view != null }
            page != null
        }
        return page!!.requireView()
    }

    private fun list(id: Int) = find<RecyclerView>(id, page())

    private fun slots(): String {
        val list = list(R.id.recyclerViewLevelGuessLettersAnswers)
        waitFor { list.adapter!!.itemCount > 0 }
        // An empty slot reads as a space, so a four-letter answer with nothing typed gives four
        // spaces.
        return rows(list, list.adapter!!.itemCount).joinToString("") { text(R.id.textViewLetterAnswer, it) }
    }

    /**
     * Both keyboard lines in order, each awaited until its adapter has items.
     */
    private fun keys(): List<View> = listOf(R.id.recyclerViewLevelGuessLettersLine1, R.id.recyclerViewLevelGuessLettersLine2)
        .map { list(it) }.onEach { line -> waitFor { line.adapter!!.itemCount > 0 } }
        .flatMap { rows(it, it.adapter!!.itemCount) }

    /**
     * For each letter, taps the first key showing it. A letter with no such key makes first throw
     * NoSuchElementException.
     */
    private fun type(letters: String) = letters.forEach { letter ->
        tap(keys().first { text(R.id.txtLetter, it) == letter.toString() })
    }

    private fun hints() = text(R.id.btnPistas, page())

    /**
     * Reads an integer column of one film row. Booleans come back as 1 or 0.
     */
    private fun stored(column: String, id: Int) = count("SELECT $column FROM levels_guess WHERE id = ?", id)

    private fun visible(id: Int) = find<View>(id, page()).visibility == View.VISIBLE

    @Test
    fun groupShowsItsFilmsWithTheFirstEnabled() {
        start()
        val grid = openGroup(0, 10)
        // Only the first film of a new group is enabled, so only it hides the lock.
        assertEquals(View.GONE, find<View>(R.id.imgLevelLocked, grid[0]).visibility)
        assertEquals(View.VISIBLE, find<View>(R.id.imgLevelLocked, grid[1]).visibility)
        // Tapping a locked film leaves the grid showing. btnPlay then hides the grid and opens the
        // pager at film 1.
        tap(grid[1])
        assertEquals(View.VISIBLE, find<View>(R.id.recyclerViewLevels).visibility)
        tap(find(R.id.btnPlay))
        assertEquals(View.GONE, find<View>(R.id.recyclerViewLevels).visibility)
        assertEquals("1/10", text(R.id.txtNivel, page()))
    }

    @Test
    fun filmIsSolvedLetterByLetter() {
        start()
        tap(openGroup(0, 10)[0])
        assertEquals("1/10", text(R.id.txtNivel, page()))
        assertEquals("    ", slots())
        // Skips the letters of NEMO and blank keys, so the second letter typed is sure to be
        // wrong.
        val wrong = keys().map { text(R.id.txtLetter, it) }.first { it !in listOf("N", "E", "M", "O", "") }
        type("N$wrong")
        assertEquals("N$wrong  ", slots())
        // Tapping the second slot takes its letter out again, leaving only N.
        tap(rows(list(R.id.recyclerViewLevelGuessLettersAnswers), 4)[1])
        assertEquals("N   ", slots())
        type("EMO")
        assertEquals("NEMO", slots())
        // Solving marks film 0 complete and enables film 1.
        waitFor { stored("complete", 0) == 1 && stored("enable", 1) == 1 }
        // Hints go from the starting 5 to 6: one is earned for the solve.
        waitFor { count("SELECT hints FROM profile") == 6 && hints() == "6" }
        assertEquals("Nemo", text(R.id.infoNombreNivel, page()))
        assertTrue(visible(R.id.infoPistasGanadas) && visible(R.id.btnContinuar) && !visible(R.id.layoutTeclado))
        tap(find(R.id.btnContinuar, page()))
        assertEquals("2/10", text(R.id.txtNivel, page()))
        // Going back to the solved film shows its answer but not the earned-hint notice.
        tap(find(R.id.btnAnterior, page()))
        assertEquals("1/10", text(R.id.txtNivel, page()))
        assertEquals("NEMO", slots())
        assertTrue(!visible(R.id.infoPistasGanadas))
        // Back leaves the pager for the grid, and reopening the solved film still shows its name.
        activity.onBackPressed()
        tap(rows(find(R.id.recyclerViewLevels), 10)[0])
        assertTrue(text(R.id.infoNombreNivel, page()) == "Nemo" && !visible(R.id.infoPistasGanadas))
    }

    @Test
    fun lockedFilmInThePagerOpensOnceTheFilmBeforeIsSolved() {
        start()
        tap(openGroup(0, 10)[0])
        // Film 2 is locked: its two slots show, but the keyboard and the hint button are hidden.
        tap(find(R.id.btnSiguiente, page()))
        assertEquals("2/10", text(R.id.txtNivel, page()))
        assertEquals("  ", slots())
        assertTrue(!visible(R.id.layoutTeclado) && !visible(R.id.btnPista))
        tap(find(R.id.btnAnterior, page()))
        // Solving film 1 while film 2 sits in the pager. After continuing, film 2 must show its
        // keyboard, which waitFor allows to arrive through the database.
        type("NEMO")
        tap(find(R.id.btnContinuar, page()))
        assertEquals("2/10", text(R.id.txtNivel, page()))
        waitFor { visible(R.id.layoutTeclado) && visible(R.id.btnPista) }
        type("UP")
        waitFor { stored("complete", 1) == 1 }
    }

    @Test
    fun recreatedActivityShowsTheGroupAndKeepsTheTypedLetters() {
        start()
        tap(openGroup(0, 10)[0])
        type("NE")
        // Typed letters are saved with the untyped ones as "*", so NE of NEMO is stored as NE**.
        waitFor { count("SELECT COUNT(*) FROM levels_guess WHERE id = 0 AND userSequence = 'NE**'") == 1 }
        // Two configuration changes in a row, landscape then night. Each must land on the group
        // grid, and the test then reopens the first film.
        for (qualifier in listOf("+land", "+night")) {
            RuntimeEnvironment.setQualifiers(qualifier)
            // Android recreates the activity; Robolectric's recreation leaves making it visible to the caller.
            activity = controller.configurationChange().visible().get()
            advance(50)
            assertTrue(screen() is LevelGuessGroupFragment)
            tap(rows(find(R.id.recyclerViewLevels), 10)[0])
        }
        // The slots come back from the stored sequence after both recreations.
        assertEquals("NE  ", slots())
        type("MO")
        waitFor { stored("complete", 0) == 1 }
    }

    @Test
    fun halfTypedAnswerComesBack() {
        start()
        tap(openGroup(0, 10)[0])
        type("NE")
        activity.onBackPressed()
        advance(50)
        assertTrue(screen() is LevelGuessGroupFragment)
        tap(rows(find(R.id.recyclerViewLevels), 10)[0])
        assertEquals("NE  ", slots())
        // 12 keys in all, and 10 of them show a letter: each letter sitting in a slot leaves its
        // key blank.
        assertEquals(12, keys().size)
        assertEquals(10, keys().count { text(R.id.txtLetter, it) != "" })
    }

    @Test
    fun hintRevealsARightLetterAndNeedsAHintLeft() {
        start()
        tap(openGroup(0, 10)[0])
        waitFor { hints() == "5" }
        type("O")
        tap(find(R.id.btnPista, page()))
        // The hint removes the wrong O and places N in the first slot, costing one hint: 5 becomes
        // 4. With N in a slot, 11 keys still show letters.
        assertEquals("N   ", slots())
        waitFor { hints() == "4" }
        assertEquals(11, keys().count { text(R.id.txtLetter, it) != "" })

        // Adding -4 takes hints from 4 to 0 on the app's database thread.
        write { dao.sumarPista(0, -4) }
        waitFor { hints() == "0" }
        // With no hints left, the button leaves the slots alone and opens the no-hints dialog,
        // tagged nopistas, in the play page's child manager.
        tap(find(R.id.btnPista, page()))
        assertEquals("N   ", slots())
        val dialog = screen().childFragmentManager.fragments.filterIsInstance<LevelGuessPlayFragment>()
            .first { it.isResumed }.childFragmentManager.findFragmentByTag("nopistas")
        assertTrue(dialog is NoPistasDialogFragment && dialog.isAdded)
        // The count stays at 0 rather than going negative.
        assertEquals(0, count("SELECT hints FROM profile"))
    }

    @Test
    fun fullWrongAnswerIsMarkedAndStays() {
        start()
        tap(openGroup(0, 10)[0])
        // OMEN fills every slot but is wrong, so the slots take the false colour, the keyboard
        // stays, and film 0 is not marked complete.
        type("OMEN")
        assertEquals("OMEN", slots())
        assertEquals(ContextCompat.getColor(activity, R.color.colorBotonQuestionFalse),
            (find<View>(R.id.layoutEspacios, page()).background as ColorDrawable).color)
        assertTrue(visible(R.id.layoutTeclado))
        assertEquals(0, stored("complete", 0))
        // A hint after a full wrong answer leaves the slots reading "NME " and removes the
        // false-colour background.
        tap(find(R.id.btnPista, page()))
        assertEquals("NME ", slots())
        assertNull(find<View>(R.id.layoutEspacios, page()).background)
    }

    @Test
    fun spanishGroupFourFilmIsPlayable() {
        // Spanish locale. Level 9004 is enabled directly so that the fourth row opens, with 11
        // films.
        RuntimeEnvironment.setQualifiers("es")
        start()
        write { dao.enableLevel(9004) }
        tap(openGroup(3, 11)[0])
        // El rey león has 11 characters, spaces included, to match 11 slots. Only its nine letters
        // are typed, with ó typed as O.
        waitFor { list(R.id.recyclerViewLevelGuessLettersAnswers).adapter!!.itemCount == 11 }
        type("ELREYLEON")
        assertEquals("El rey león", text(R.id.infoNombreNivel, page()))
        waitFor { count("SELECT complete FROM levels_guess WHERE lang = 'es' AND img = 'm31'") == 1 }
    }

    @Test
    fun eightSolvedFilmsUnlockTheNextGuessLevel() {
        start()
        // Films 0 to 7, eight in all, are marked complete straight in the database.
        write { (0..7).forEach { dao.completeLevelGuess(it) } }
        openGroup(0, 10)
        // Opening the group brings level 1001's completed count up to 8.
        waitFor { count("SELECT completedQuestions FROM levels WHERE id = 1001") == 8 }
        activity.onBackPressed()
        advance(50)
        assertTrue(screen() is LevelsFragment)
        // After going back to the levels list, level 1002 becomes enabled.
        waitFor { count("SELECT enable FROM levels WHERE id = 1002") == 1 }
    }

    private fun openNoHints(): androidx.fragment.app.DialogFragment {
        tap(openGroup(0, 10)[0])
        // Tapping the hints counter opens the no-hints dialog even with hints left. The dialog
        // shows the current 5.
        tap(find(R.id.btnPistas, page()))
        val play = screen().childFragmentManager.fragments.filterIsInstance<LevelGuessPlayFragment>().first { it.isResumed }
        val dialog = play.childFragmentManager.findFragmentByTag("nopistas") as NoPistasDialogFragment
        waitFor { dialog.view != null && text(R.id.infoPistas, dialog.requireView()) == "5" }
        return dialog
    }

    @Test
    fun watchingTheVideoAddsFiveHints() {
        start()
        val dialog = openNoHints()
        tap(find(R.id.btnVerAnuncio, dialog.requireView()))
        // After 600 ms of looper time, the dialog reads 5 + 5 = 10, and the profile row follows.
        advance(600)
        assertEquals("10", text(R.id.infoPistas, dialog.requireView()))
        waitFor { count("SELECT hints FROM profile") == 10 }
        // Closing removes the dialog, and the play page's counter catches up to 10.
        tap(find(R.id.btnCerrar, dialog.requireView()))
        assertTrue(!dialog.isAdded)
        waitFor { hints() == "10" }
    }

    @Test
    fun withNoVideoTheNoVideoDialogOpens() {
        // With no video to show, the tap opens the no-video dialog under the same nopistas tag,
        // this time in the hints dialog's child manager.
        com.google.android.gms.ads.AdRequest.testNoFill = true
        start()
        val dialog = openNoHints()
        tap(find(R.id.btnVerAnuncio, dialog.requireView()))
        val noVideo = dialog.childFragmentManager.findFragmentByTag("nopistas") as NoVideoDialogFragment
        assertTrue(noVideo.isAdded)
        tap(noVideo.dialog!!.findViewById(R.id.btnOk))
        assertTrue(!noVideo.isAdded)
        // Dismissing the no-video dialog leaves the hints at 5.
        assertEquals(5, count("SELECT hints FROM profile"))
    }
}
