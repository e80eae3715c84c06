package adivina.lapelicula

/**
 * Receives a tapped keyboard letter: its line (1 or 2), the letter ("*" for an empty key), its
 * position in that line and the line's count.
 */
interface LevelGuessLetterClickListener {
    fun onClickLetter(line: Int, letter: String, position: Int, count: Int)
}
