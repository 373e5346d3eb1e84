// Invented name for the project's settings store that the given files import, pointed at it.
package preferences

typealias SettingsPreferences = settings.SettingsPreferences
