// Invented name for the project's notification repository that the given files import, pointed at it.
package com.melrorex.app.data

typealias NotificationRepositoryImpl = data.NotificationRepositoryImpl
