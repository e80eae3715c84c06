/*
 * Opens the app's single Room database and fills it when it is first created. getInstance builds
 * the database once under a lock and caches it in a volatile field. When Room creates the file,
 * the callback queues a job on the single-thread I/O executor. That job fetches the instance and
 * runs the DAO's init in one transaction. ioThread is the same queue the view models write
 * through, so writes queued after the fill run after it.
 */
package adivina.lapelicula.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import java.util.concurrent.Executors

/**
 * There is one thread, so jobs never overlap and run in the order they are submitted.
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Runs database writes off the main thread, one after another in the order given.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}

@Database(entities = [Profile::class, LevelQuestion::class, LevelGuess::class, MainLevel::class], version = 1, exportSchema = false)
abstract class QuizDatabase : RoomDatabase() {

    abstract val quizDatabaseDao: QuizDatabaseDao

    companion object {
        @Volatile
        private var INSTANCE: QuizDatabase? = null

        /**
         * The lock makes concurrent first calls share a single build. Later calls still take the
         * lock, then return the cached instance.
         */
        fun getInstance(context: Context): QuizDatabase {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = Room.databaseBuilder(context.applicationContext, QuizDatabase::class.java, "quiz_database")
                        .addCallback(object : RoomDatabase.Callback() {
                            // Fills the new database once: the profile, the films and the levels.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                // The fill runs on the I/O queue rather than inside onCreate. It
                                // reaches the DAO through getInstance, and the transaction means a
                                // failing init leaves no half-filled tables.
                                ioThread {
                                    val database = getInstance(context)
                                    database.runInTransaction { database.quizDatabaseDao.init() }
                                }
                            }
                        })
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
