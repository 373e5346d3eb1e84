/*
 * Exposes the singleton NotificationRepository to StatsWidget, which Hilt does not inject.
 */
package com.melrorex.app.widget

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.NotificationRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StatsWidgetEntryPoint {
    fun notificationRepository(): NotificationRepository
}
