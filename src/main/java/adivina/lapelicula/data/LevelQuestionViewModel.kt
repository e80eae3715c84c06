package adivina.lapelicula.data

import adivina.lapelicula.database.LevelQuestion
import adivina.lapelicula.database.QuizDatabaseDao
import adivina.lapelicula.database.ioThread

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * One run through the films of a question level: the film shown, the points and the end.
 */
class LevelQuestionViewModel(
    private val database: QuizDatabaseDao,
    application: Application,
    private val lang: String
) : AndroidViewModel(application) {

    private var levels = listOf<LevelQuestion>()
    private var allFilms = listOf<LevelQuestion>()

    /** The position of the film shown; set again each time a film is shown. */
    val actual = MutableLiveData<Int>()
    val currentPosition = MutableLiveData<Int>()
    val points = MutableLiveData(0)
    val finalEvent = MutableLiveData(false)

    fun questionAllTextLevels(): LiveData<List<LevelQuestion>> = database.getAllTextQuestionLevels(lang)

    fun questionAllImageLevels(): LiveData<List<LevelQuestion>> = database.getAllImageQuestionLevels(lang)

    /**
     * The first list starts at the saved question; a list emitted again after a save only
     * replaces the rows, and the position stays.
     */
    fun initList(filmList: List<LevelQuestion>, allFilmList: List<LevelQuestion>, currentLevel: Int) {
        val first = levels.isEmpty()
        levels = filmList
        allFilms = allFilmList
        if (first) show(currentLevel)
    }

    fun actualLevel(): LevelQuestion? = levels.getOrNull(currentPosition.value ?: 0)

    /** The film's title and three titles of other films, in a random order. */
    fun answers(): List<Array<String>> {
        val title = actualLevel()!!.title
        val wrong = allFilms.map { it.title }.filter { it != title }.distinct().shuffled().take(3)
        return (wrong.map { arrayOf(it, "false", "hide") } + listOf(arrayOf(title, "true", "hide"))).shuffled()
    }

    fun completeCurrentLevel() {
        val id = actualLevel()!!.id
        ioThread { database.completeLevelQuestion(id.toLong()) }
    }

    fun sumPoints() {
        points.value = points.value!! + 1
    }

    /** Shows the next film, or raises finalEvent after the last one. */
    fun nextLevel() {
        val next = currentPosition.value!! + 1
        if (next < levels.size) show(next) else finalEvent.value = true
    }

    private fun show(position: Int) {
        currentPosition.value = position
        actual.value = position
    }
}

class LevelQuestionViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application,
    private val lang: String
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LevelQuestionViewModel::class.java)) {
            return LevelQuestionViewModel(dataSource, application, lang) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
