package adivina.lapelicula.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The player's single profile row, stored under key 0.
 */
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "hints")
    val pistas: Int,
    @ColumnInfo(name = "sound")
    val music: Boolean,
    val active: Boolean,
    val name: String
)
