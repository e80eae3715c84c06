/*
 * Plays question levels through the screens and also drives LevelQuestionViewModel directly. The
 * screen tests open a level from the Easy list and tap answer rows found by their title. They
 * advance the clock past the pauses between questions, then check the counter, points, colors and
 * saved rows. The interstitial tests read the activity's AdViewModel counter of level taps. Here
 * InterstitialAd.show closes a loaded ad at once through onAdClosed. The last two tests build
 * LevelQuestion rows by hand and check how answers are chosen and how the position moves.
 */
package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import adivina.lapelicula.data.LevelQuestionViewModel
import adivina.lapelicula.database.LevelQuestion

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QuestionGameTest : GameTest() {

    private fun levelRows(): List<View> {
        // Easy is tapped only from the start screen, so this can be called again while the list is
        // already showing.
        if (screen() is StartFragment) tap(find(R.id.btnEasy))
        return rows(find(R.id.recyclerViewMainLevels), 4)
    }

    /** Opens the level and waits for the question numbered first. */
    private fun play(level: Int, first: String) {
        tap(levelRows()[level])
        assertTrue(screen() is LevelQuestionFragment)
        // The view must exist before text() can look up the counter inside it.
        waitFor { screen().view != null && text(R.id.txtNivel) == first }
    }

    private fun answerRows() = rows(find(R.id.recyclerViewLevelQuestionAnswers), 4)

    /**
     * Each answer is a list of strings: index 0 holds the title and index 1 holds "true" or
     * "false". This returns the title of the one marked true.
     */
    private fun right() = (find<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers).adapter as LevelQuestionAdapter)
        .getAnswers().first { it[1] == "true" }[0]

    private fun row(title: String) = answerRows().first { text(R.id.txtQuestion, it) == title }

    private fun background(row: View) = (find<TextView>(R.id.txtQuestion, row).background as ColorDrawable).color

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * Taps the right answer, then advances 500 ms, the pause a right answer waits before the next
     * question shows.
     */
    private fun answerRight(next: String) {
        tap(row(right()))
        advance(500)
        waitFor { text(R.id.txtNivel) == next }
    }

    @Test
    fun questionLevelPlaysSavesAndResumes() {
        start()
        play(0, "1/10")
        advance(100)
        assertEquals(R.drawable.m1, shadowOf(find<ImageView>(R.id.levelQuestionImage).drawable).createdFromResId)
        assertEquals("Nemo", right())
        val rightRow = row("Nemo")
        tap(rightRow)
        // The right row turns the true color at once, before any time is advanced.
        assertEquals(color(R.color.colorBotonQuestionTrue), background(rightRow))
        assertEquals("Points: 1", text(R.id.txtPoints))
        // Question id 0 is the first question of level 1, and it is saved as complete.
        waitFor { count("SELECT COUNT(*) FROM level_questions WHERE id = 0 AND complete = 1") == 1 }
        advance(500)
        waitFor { text(R.id.txtNivel) == "2/10" }

        // A wrong answer leaves the points at 1 and waits 1000 ms rather than 500 before the next
        // question.
        val wrong = answerRows().first { text(R.id.txtQuestion, it) != right() }
        val wrongTitle = text(R.id.txtQuestion, wrong)
        tap(wrong)
        waitFor { background(row(wrongTitle)) == color(R.color.colorBotonQuestionFalse) }
        assertEquals("Points: 1", text(R.id.txtPoints))
        advance(1000)
        waitFor { text(R.id.txtNivel) == "3/10" }

        // Question 3 is left unanswered; after 25 s in all the game moves on to 4/10.
        advance(24_000)
        advance(1000)
        waitFor { text(R.id.txtNivel) == "4/10" }
        // currentQuestion 3 is the zero-based index of question "4/10", and only the first answer
        // counted as completed.
        waitFor { count("SELECT COUNT(*) FROM levels WHERE id = 1 AND currentQuestion = 3 AND completedQuestions = 1") == 1 }

        // Going back and reopening level 1 must resume at the saved question rather than at 1/10.
        activity.onBackPressed()
        waitFor { screen() is LevelsFragment }
        play(0, "4/10")
    }

    @Test
    fun finalScreenShowsPointsAndRetryAndBackToHomeWork() {
        start()
        play(0, "1/10")
        // Nine right answers here plus the tap below make ten. The final screen then shows 10/10,
        // and the level saves currentQuestion 0 with completedQuestions 10.
        for (next in 2..10) answerRight("$next/10")
        tap(row(right()))
        advance(500)
        waitFor { screen() is FinalFragment }
        advance(500)
        assertEquals("10/10", text(R.id.txtPoints))
        waitFor { count("SELECT COUNT(*) FROM levels WHERE id = 1 AND currentQuestion = 0 AND completedQuestions = 10") == 1 }

        // Retry restarts the same level at 1/10 with the points back to 0.
        tap(find(R.id.btnRetry))
        waitFor { screen() is LevelQuestionFragment && screen().view != null && text(R.id.txtNivel) == "1/10" }
        assertEquals("Points: 0", text(R.id.txtPoints))
        for (next in 2..10) answerRight("$next/10")
        // As on a return from the back stack, the same fragment makes its view again.
        val question = screen()
        // Detaching and attaching the same fragment destroys and remakes its view, so the counter
        // must be restored as 10/10 and not restart.
        question.parentFragmentManager.beginTransaction().detach(question).commitNow()
        question.parentFragmentManager.beginTransaction().attach(question).setPrimaryNavigationFragment(question).commitNow()
        waitFor { question.view != null && text(R.id.txtNivel) == "10/10" }
        advance(100)
        tap(row(right()))
        advance(1000)
        waitFor { screen() is FinalFragment }
        // The level tap and Retry counted before: this third tap shows the interstitial instead.
        tap(find(R.id.btnBackToHome))
        assertTrue(screen() is FinalFragment)
        // The ad closed at once, so the second tap leaves, and the list opens with the "question"
        // level type.
        tap(find(R.id.btnBackToHome))
        waitFor { screen() is LevelsFragment }
        assertEquals("question", LevelsFragmentArgs.fromBundle(screen().requireArguments()).levelType)
    }

    /**
     * The AdViewModel is scoped to the activity, so every fragment reads and changes this same
     * counter.
     */
    private fun adCount() = ViewModelProviders.of(activity).get(AdViewModel::class.java).intersticial.value

    @Test
    fun everyThirdLevelTapShowsTheInterstitial() {
        start()
        // Level 2 is locked, so these two taps open nothing but still raise the counter to 2.
        tap(levelRows()[1])
        tap(levelRows()[1])
        assertEquals(2, adCount())
        // The third tap shows the interstitial instead of opening level 1, and the counter goes
        // back to 0.
        tap(levelRows()[0])
        assertTrue(screen() is LevelsFragment)
        assertEquals(0, adCount())
        // Closing the ad loaded the next one.
        repeat(2) { tap(levelRows()[1]) }
        tap(levelRows()[0])
        assertTrue(screen() is LevelsFragment)
        // The counter was reset by the ad, so this tap opens the level.
        tap(levelRows()[0])
        assertTrue(screen() is LevelQuestionFragment)
    }

    @Test
    fun withNoAdLoadedTheThirdTapStartsTheLevel() {
        // With this flag set, every loadAd leaves the ad unloaded, so show does nothing and the
        // third tap opens the level; the counter still resets to 0.
        AdRequest.testNoFill = true
        start()
        tap(levelRows()[1])
        tap(levelRows()[1])
        tap(levelRows()[0])
        assertTrue(screen() is LevelQuestionFragment)
        assertEquals(0, adCount())
    }

    /**
     * Builds a question row with language "en", the given group and the title as the seventh
     * argument; every other text is empty and the last flag is false.
     */
    private fun film(title: String, group: Int = 1) = LevelQuestion(0, "en", group, "", "", "", title, "", "", false)

    @Test
    fun answersHoldTheTitleAndThreeOtherTitles() {
        val films = listOf("Nemo", "UP", "Cars", "Mulan", "Coco").map { film(it) }
        val model = LevelQuestionViewModel(dao, app, "en")
        // One question out of five films: the answers are its title plus three distinct titles
        // from the other four, all with state "hide". The check runs ten times, so more than one
        // draw is tested.
        model.initList(films.take(1), films, 0)
        repeat(10) {
            val answers = model.answers()
            assertEquals(listOf("Nemo"), answers.filter { it[1] == "true" }.map { it[0] })
            val wrong = answers.filter { it[1] == "false" }.map { it[0] }
            assertEquals(3, wrong.toSet().size)
            assertTrue(wrong.all { it in listOf("UP", "Cars", "Mulan", "Coco") })
            assertTrue(answers.all { it[2] == "hide" })
        }
    }

    @Test
    fun initListStartsAtTheSavedQuestionOnceAndRaisesFinalAfterTheLast() {
        val films = (1..3).map { film("F$it") }
        val model = LevelQuestionViewModel(dao, app, "en")
        // Saved position 1 starts at F2; the second initList with 0 does not move it back.
        model.initList(films, films, 1)
        assertEquals("F2", model.actualLevel()!!.title)
        model.initList(films, films, 0)
        assertEquals(1, model.currentPosition.value)
        model.nextLevel()
        assertEquals(2, model.currentPosition.value)
        assertEquals(false, model.finalEvent.value)
        // From the last position 2, nextLevel raises finalEvent and leaves the position at 2.
        model.nextLevel()
        assertEquals(true, model.finalEvent.value)
        assertEquals(2, model.currentPosition.value)
    }
}
