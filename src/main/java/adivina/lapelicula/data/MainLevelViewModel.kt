package adivina.lapelicula.data

import adivina.lapelicula.database.MainLevel
import adivina.lapelicula.database.QuizDatabaseDao
import adivina.lapelicula.database.ioThread

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The levels of the lists in one language, and the level being played.
 */
class MainLevelViewModel(
    private val database: QuizDatabaseDao,
    application: Application,
    private val lang: String
) : AndroidViewModel(application) {

    val playing = MutableLiveData<MainLevel>()

    fun levels(type: String): LiveData<List<MainLevel>> = database.getMainLevels(type, lang)

    fun enableLevel(id: Int) = ioThread { database.enableLevel(id) }

    fun startPlaying(level: MainLevel) {
        playing.value = level
    }

    /** Stores the completed count of the level being played, and keeps playing in step. */
    fun updateCompletedLevels(completed: Int) {
        val level = playing.value!!
        playing.value = level.copy(completedQuestions = completed)
        ioThread { database.updateCompletedLevels(level.id, completed) }
    }

    /** Stores the question to resume at, and keeps playing in step. */
    fun updateCurrent(position: Int) {
        val level = playing.value!!
        playing.value = level.copy(currentQuestion = position)
        ioThread { database.updateCurrentLevel(level.id, position) }
    }
}

class MainLevelViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application,
    private val lang: String
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainLevelViewModel::class.java)) {
            return MainLevelViewModel(dataSource, application, lang) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
