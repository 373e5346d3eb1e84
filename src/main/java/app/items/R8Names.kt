// Invented names for the project's classes that the given files use, pointed at those classes.
package app.items

/** The rows of the entry screens' lists. */
typealias ItemContentLambda = app.controls.ui.AppControlsListContent
