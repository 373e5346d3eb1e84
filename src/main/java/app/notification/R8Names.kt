// Invented name for the project's notification repository that the given files import, pointed at it.
package app.notification

typealias NotificationRepositoryImpl = data.NotificationRepositoryImpl
