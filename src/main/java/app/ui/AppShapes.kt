/*
 * Holds five corner shapes from extra-small to extra-large, each defaulting to the matching
 * DefaultShapes entry.
 */
package app.ui

import app.shape.CornerShape

data class AppShapes(
    val extraSmall: CornerShape = DefaultShapes.extraSmall,
    val small: CornerShape = DefaultShapes.small,
    val medium: CornerShape = DefaultShapes.medium,
    val large: CornerShape = DefaultShapes.large,
    val extraLarge: CornerShape = DefaultShapes.extraLarge
) {
    /**
     * Prints the name Shapes rather than the class name.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
}
