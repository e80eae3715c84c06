/*
 * Passes the guess game's reads and writes through to the DAO. Reads return the DAO's LiveData
 * directly. Each write runs on ioThread, so the caller returns at once and observers of the
 * matching LiveData see the change later. The language is passed only to the per-group query.
 */
package adivina.lapelicula.data

import adivina.lapelicula.database.LevelGuess
import adivina.lapelicula.database.QuizDatabaseDao
import adivina.lapelicula.database.ioThread

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The films of the guess game in one language, and the player's answers to them.
 */
class LevelGuessViewModel(
    private val database: QuizDatabaseDao,
    application: Application,
    private val lang: String
) : AndroidViewModel(application) {

    /**
     * This query runs once, when the view model is built, with no language filter.
     */
    val allGuessingLevels = database.getAllGuessingLevels()

    fun guessingLevels(group: Int): LiveData<List<LevelGuess>> = database.getGuessingLevels(group, lang)

    fun guessingLevel(id: Int): LiveData<LevelGuess> = database.getGuessingLevel(id)

    /**
     * writeUserAnswer and enableLevelGuess widen the id to Long, while completeLevelGuess passes
     * the Int unchanged.
     */
    fun writeUserAnswer(id: Int, userSequence: String, answerOptions: String) =
        ioThread { database.writeUserAnswer(id.toLong(), userSequence, answerOptions) }

    fun completeLevelGuess(id: Int) = ioThread { database.completeLevelGuess(id) }

    fun enableLevelGuess(id: Int) = ioThread { database.enableLevelGuess(id.toLong()) }
}

class LevelGuessViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application,
    private val lang: String
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create builds a LevelGuessViewModel only when the requested class is that class or one
        // of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(LevelGuessViewModel::class.java)) {
            return LevelGuessViewModel(dataSource, application, lang) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
