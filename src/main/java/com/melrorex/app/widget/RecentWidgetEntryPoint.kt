/*
 * Exposes the singleton NotificationRepository to RecentNotificationsWidget, which Hilt does not
 * inject.
 */
package com.melrorex.app.widget

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.NotificationRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RecentWidgetEntryPoint {
    fun notificationRepository(): NotificationRepository
}
