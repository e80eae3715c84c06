package adivina.lapelicula

import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.database.ioThread

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest

import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

import java.time.Duration

/**
 * Runs the app from MainActivity on a database filled anew for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class GameTest {
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    val app get() = RuntimeEnvironment.getApplication()
    val dao get() = QuizDatabase.getInstance(app).quizDatabaseDao

    @Before
    fun freshDatabase() {
        val instance = QuizDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as QuizDatabase?)?.close()
        instance.set(null, null)
        AdRequest.testNoFill = false
        // Frames follow the clock: left running, each frame moves the clock on, and a running
        // animator (the question's 24 s time bar) would reach its end at the first idle.
        ShadowChoreographer.setPaused(true)
    }

    fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor { count("SELECT COUNT(*) FROM levels") == 25 }
        return activity
    }

    /** Lets the main looper and the database threads work until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun count(sql: String, vararg args: Any): Int =
        QuizDatabase.getInstance(app).openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** Runs a write on the app's database thread, after the app's own pending writes, and waits for it. */
    fun write(block: () -> Unit) {
        var done = false
        ioThread { block(); done = true }
        waitFor { done }
    }

    fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    fun tap(view: View) {
        view.performClick()
        advance(50)
    }

    fun <T : View> find(id: Int, root: View = screen().requireView()): T = root.findViewById(id)

    fun text(id: Int, root: View = screen().requireView()) = find<TextView>(id, root).text.toString()

    /** The laid-out item views of a list, in order, once it holds count rows. */
    fun rows(list: RecyclerView, count: Int): List<View> {
        var views = listOf<View>()
        waitFor {
            views = (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            list.adapter?.itemCount == count && views.isNotEmpty() && views.size == list.childCount &&
                !list.hasPendingAdapterUpdates()
        }
        return views
    }
}
