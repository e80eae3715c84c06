/*
 * Declares one callback, with no arguments, that signals a fragment became visible.
 */
package adivina.lapelicula

interface FragmentInterfaceToFix {
    fun fragmentBecameVisible()
}
