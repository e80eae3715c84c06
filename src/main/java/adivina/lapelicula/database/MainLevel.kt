package adivina.lapelicula.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A level of the levels lists. icon is a drawable name, num the level's name, unlock the id of the
 * level that it enables (0 for none).
 */
@Entity(tableName = "levels")
data class MainLevel(
    @PrimaryKey
    val id: Int,
    val group: Int,
    val enable: Boolean,
    val lang: String,
    val type: String,
    val icon: String,
    val num: String,
    val indexFocus: String,
    val currentQuestion: Int,
    val completedQuestions: Int,
    val totalQuestions: Int,
    val score: Int,
    val penality: Int,
    val unlock: Int
)
