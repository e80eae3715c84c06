package adivina.lapelicula.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One film of the question game. image is a drawable name; question is the text shown when there
 * is no image; title is the film's name shown as an answer.
 */
@Entity(tableName = "level_questions")
data class LevelQuestion(
    @PrimaryKey
    var id: Int,
    val lang: String,
    val group: Int,
    val icon: String,
    val image: String,
    val question: String,
    val title: String,
    val answer: String,
    val userAnswer: String,
    @ColumnInfo(name = "complete")
    val completed: Boolean
)
