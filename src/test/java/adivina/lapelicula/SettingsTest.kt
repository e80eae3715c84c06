/*
 * Tests the dialogs on the start screen: settings, with sound, reset and rate; the reset
 * confirmation; and the games dialog. Dialogs are found by tag in the owning fragment's child
 * fragment manager. Database effects are read with count. Started activities are read from
 * Robolectric's shadow queue. The rate and games tests first expect the store URI. They then let
 * the package manager check activities and register a browser only for the web URL, after which
 * the web URL is the one started.
 */
package adivina.lapelicula

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class SettingsTest : GameTest() {

    private fun dialog(tag: String, owner: androidx.fragment.app.Fragment = screen()): DialogFragment {
        var dialog: DialogFragment? = null
        // A dialog counts as ready once either its view or its Dialog exists; an AlertDialog-based
        // fragment may have only the Dialog.
        waitFor { dialog = owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog?.view != null || dialog?.dialog != null }
        return dialog!!
    }

    private fun openSettings(): DialogFragment {
        tap(find(R.id.btnSettings))
        return dialog("settings")
    }

    private fun soundIcon(settings: DialogFragment) =
        find<ImageView>(R.id.btnSoundState, settings.requireView()).drawable?.let { shadowOf(it).createdFromResId }

    /**
     * The only handler registered for the web URL once activity checks are on.
     */
    private val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }

    /**
     * nextStartedActivity takes the next intent off the shadow's queue, so each call consumes one
     * started activity.
     */
    private fun startedActivity() = shadowOf(activity).nextStartedActivity.data.toString()

    @Test
    fun soundTogglesTheFlagAndSilencesTheGame() {
        var players = 0
        // Counts MediaPlayer creations; opening the Easy list creates exactly one.
        ShadowMediaPlayer.setCreateListener { _, _ -> players++ }
        start()
        tap(find(R.id.btnEasy))
        assertEquals(1, players)
        activity.onBackPressed()
        advance(50)

        val settings = openSettings()
        waitFor { soundIcon(settings) == R.drawable.ic_volume_up_black_24dp }
        tap(find(R.id.btnSound, settings.requireView()))
        waitFor { count("SELECT sound FROM profile") == 0 }
        // Turning sound off stores 0 in the profile, switches the icon to volume off and clears
        // the global MUSIC flag.
        waitFor { soundIcon(settings) == R.drawable.ic_volume_off_black_24dp && !MUSIC }
        tap(find(R.id.btnCerrar, settings.requireView()))
        assertFalse(settings.isAdded)

        // With sound off, opening a level and answering must create no player at all.
        players = 0
        tap(find(R.id.btnEasy))
        tap(rows(find(R.id.recyclerViewMainLevels), 4)[0])
        waitFor { screen() is LevelQuestionFragment && screen().view != null && text(R.id.txtNivel) == "1/10" }
        advance(200)
        val answers = find<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers)
        tap(rows(answers, 4)[0])
        advance(1000)
        assertEquals(0, players)
    }

    /**
     * Taps reset the given number of times, then presses the button on the "nopistas" dialog,
     * which is owned by the settings dialog itself.
     */
    private fun confirmReset(button: Int, taps: Int = 1) {
        val settings = openSettings()
        repeat(taps) { tap(find(R.id.btnReset, settings.requireView())) }
        (dialog("nopistas", settings).dialog as AlertDialog).getButton(button).performClick()
        advance(50)
    }

    /**
     * Writes five changes, each matched once by progress(): level 1 gets 8 completed, level 2 is
     * enabled, question 0 is completed, guess 0 is completed and guess 1's sequence becomes "U*".
     */
    private fun makeProgress() = write {
        dao.updateCompletedLevels(1, 8)
        dao.enableLevel(2)
        dao.completeLevelQuestion(0)
        dao.completeLevelGuess(0)
        dao.writeUserAnswer(1, "U*", "U*ABCDEFGHIJ")
    }

    private fun progress() = count("SELECT COUNT(*) FROM levels WHERE completedQuestions > 0 OR (enable = 1 AND id = 2)") +
        count("SELECT COUNT(*) FROM level_questions WHERE complete = 1") +
        count("SELECT COUNT(*) FROM levels_guess WHERE complete = 1 OR userSequence = 'U*'")

    @Test
    fun resetYesPutsEveryLevelBack() {
        start()
        makeProgress()
        assertEquals(5, progress())
        confirmReset(DialogInterface.BUTTON_POSITIVE)
        waitFor { progress() == 0 }
        // Reset puts guess 1's sequence back to "**", two characters like the "U*" written before.
        assertEquals(1, count("SELECT COUNT(*) FROM levels_guess WHERE id = 1 AND userSequence = '**'"))
        // Only the first question level of each language stays open.
        assertEquals(3, count("SELECT COUNT(*) FROM levels WHERE type = 'question' AND enable = 1"))
    }

    @Test
    fun resetNoKeepsTheProgress() {
        start()
        makeProgress()
        // A second tap on reset while the question shows keeps the one question.
        confirmReset(DialogInterface.BUTTON_NEGATIVE, taps = 2)
        write { }  // after anything that No might have queued
        assertEquals(5, progress())
    }

    @Test
    fun rateOpensTheStorePageOrTheWebPage() {
        start()
        tap(find(R.id.btnRate))
        assertEquals("market://details?id=adivina.lapelicula", startedActivity())
        val settings = openSettings()
        tap(find(R.id.btnRate, settings.requireView()))
        assertEquals("market://details?id=adivina.lapelicula", startedActivity())

        val web = "http://play.google.com/store/apps/details?id=adivina.lapelicula"
        // With activity checks on, starting an intent that no activity resolves fails in
        // Robolectric, so the store URI no longer opens.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        tap(find(R.id.btnRate, settings.requireView()))
        assertEquals(web, startedActivity())
        tap(find(R.id.btnCerrar, settings.requireView()))
        assertFalse(settings.isAdded)
        // The start screen's own rate button takes the same web fallback once settings is closed.
        tap(find(R.id.btnRate))
        assertEquals(web, startedActivity())
    }

    @Test
    fun gamesShowsTheOtherGame() {
        start()
        tap(find(R.id.btnGames))
        val games = dialog("games")
        tap(find(R.id.btnGameFindEmoji, games.requireView()))
        assertEquals("market://details?id=superapp.find.theodd.emoji", startedActivity())
        val web = "http://play.google.com/store/apps/details?id=superapp.find.theodd.emoji"
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        tap(find(R.id.btnGameFindEmoji, games.requireView()))
        assertEquals(web, startedActivity())
        tap(find(R.id.btnCerrar, games.requireView()))
        assertFalse(games.isAdded)
        assertTrue(screen() is StartFragment)
    }
}
