/*
 * Room row for one film of the guess game that can also travel between components as a Parcelable.
 * writeToParcel flattens the fields in constructor order, and the CREATOR companion rebuilds a
 * LevelGuess by reading them back in exactly that order.
 */
package adivina.lapelicula.database

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One film of the guess game. userSequence is the answer with its letters masked as "*" until
 * typed; answerOptions holds the keyboard's letters.
 */
@Entity(tableName = "levels_guess")
data class LevelGuess(
    @PrimaryKey
    val id: Int,
    val lang: String,
    val group: Int,
    val imgQuestion: String,
    @ColumnInfo(name = "img")
    val image: String,
    val question: String,
    val answer: String,
    val userSequence: String,
    val answerOptions: String,
    @ColumnInfo(name = "complete")
    val completed: Boolean,
    @ColumnInfo(name = "enable")
    val enabled: Boolean
) : Parcelable {

    /**
     * Field order here is the contract with createFromParcel, so adding, removing or moving a
     * field means changing both the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(lang)
        dest.writeInt(group)
        dest.writeString(imgQuestion)
        dest.writeString(image)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(userSequence)
        dest.writeString(answerOptions)
        // Flags travel as 1 for true and 0 for false. Reading compares with 1, so any other int
        // comes back as false.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (enabled) 1 else 0)
    }

    /**
     * None of the fields is a file descriptor, so there are no content flags to report.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that it is found as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<LevelGuess> {
        /**
         * The reads follow writeToParcel's order. Every field is non-null when written, so the !!
         * on each string holds for parcels this class wrote.
         */
        override fun createFromParcel(source: Parcel): LevelGuess = LevelGuess(
            source.readInt(), source.readString()!!, source.readInt(), source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readInt() == 1, source.readInt() == 1
        )

        /**
         * Its slots start as null and are filled by whoever reads the array.
         */
        override fun newArray(size: Int): Array<LevelGuess?> = arrayOfNulls(size)
    }
}
