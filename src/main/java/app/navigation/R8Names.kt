// Invented names for the project's classes that the given files use, pointed at those classes.
package app.navigation

/** The navigation options of the entry screens (its kinds 7 to 16). */
typealias NavOptionsLambda = app.ui.ads.UiLambdaFunction
