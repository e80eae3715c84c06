/*
 * Callback that receives a clicked LevelGuess along with its position and a count.
 */
package adivina.lapelicula

import adivina.lapelicula.database.LevelGuess

interface LevelGuessClickListener {
  fun onClick(levelGuess: LevelGuess, position : Int, count: Int)
}
