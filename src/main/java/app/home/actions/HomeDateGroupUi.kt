/*
 * A date group's label paired with its items, which are untyped.
 */
package app.home.actions

data class HomeDateGroupUi(
    val label: String,
    val items: List<Any?>,
)
