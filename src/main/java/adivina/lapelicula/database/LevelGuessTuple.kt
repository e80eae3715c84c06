package adivina.lapelicula.database

import androidx.room.ColumnInfo

/**
 * The columns that getAllGuessingLevels selects.
 */
data class LevelGuessTuple(
    val id: Int,
    val group: Int,
    @ColumnInfo(name = "img")
    val image: String?,
    val question: String?,
    val answer: String?,
    val userSequence: String?,
    val answerOptions: String?,
    @ColumnInfo(name = "complete")
    val completed: Boolean?,
    val imgQuestion: String?,
    val lang: String?
)
