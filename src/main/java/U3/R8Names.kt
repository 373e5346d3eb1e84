// R8's name for the project's repository class, pointed at that class.
package U3

typealias NotificationRepositoryImpl = data.NotificationRepositoryImpl
