/*
 * Gives the screens the profile row stored under key 0 and queues every change to it. Each method
 * hands one DAO call to ioThread, whose single thread runs the writes off the main thread in the
 * order they were made. Adding five hints and adding one both go through sumarPista, with 5 or 1
 * as the amount.
 */
package adivina.lapelicula.data

import adivina.lapelicula.database.QuizDatabaseDao
import adivina.lapelicula.database.ioThread

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Every read and write in this file uses this one key, so the profile is a single row.
 */
private const val PROFILE_KEY = 0L

/**
 * The player's profile: hints and the sound flag.
 */
class ProfileViewModel(private val database: QuizDatabaseDao, application: Application) : AndroidViewModel(application) {

    val profile = database.getProfile(PROFILE_KEY)

    fun updateSound() = ioThread { database.updateSound(PROFILE_KEY) }

    /**
     * The count rises by 5 in one write. A negative amount passed to the same DAO call lowers it.
     */
    fun agregar5Pistas() = ioThread { database.sumarPista(PROFILE_KEY, 5) }

    fun sumarPista() = ioThread { database.sumarPista(PROFILE_KEY, 1) }

    fun restarPista() = ioThread { database.restarPista(PROFILE_KEY) }
}

class ProfileViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(dataSource, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
