// R8's name for the project's captured-notification model, pointed at that class.
package V3

typealias CapturedNotification = app.notification.model.CapturedNotification
