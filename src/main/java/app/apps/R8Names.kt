// Invented names for the project's classes that the given files use, pointed at those classes.
package app.apps

/** An app row of the capture controls. */
typealias AppInfo = app.controls.ui.AppControlItem
