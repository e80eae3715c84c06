/*
 * Lets a caller receive the MainLevel whose row was tapped.
 */
package adivina.lapelicula

import adivina.lapelicula.database.MainLevel

interface MainLevelClickListener {
    fun onClick(item: MainLevel)
}
