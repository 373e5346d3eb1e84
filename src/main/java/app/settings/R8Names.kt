// Invented name for the project's settings store that the given files import, pointed at it.
package app.settings

typealias SettingsPreferences = settings.SettingsPreferences
