// Invented names for the project's classes that the given files use, pointed at those classes.
package app.ui.list

/** The lazy list contents of the entry screens (its arity 8 is the hidden apps list). */
typealias ListContentLambda = app.entry.ScreenContentLambda
