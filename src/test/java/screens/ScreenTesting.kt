/*
 * Shared helpers for the screen tests. Two Started extensions find nodes: one taps home's top-bar
 * icon once it appears, and one picks the clickable card holding a text. noonDaysAgo gives
 * timestamps for notifications posted in the past.
 */
package screens

import testing.Started
import android.app.Application
import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.notification.model.CapturedNotification
import com.melrorex.app.MainActivity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import repository.NotificationRepository
import settings.SettingsPreferences
import testing.StartState
import testing.grantNotificationAccess

/** Opens a screen from home's top bar by its icon's description ("Search", "Timeline"). */
internal fun Started.openFromHome(icon: String) {
    // Waits up to ten seconds for the icon, since onNodeWithContentDescription fails at once when
    // nothing matches.
    waitUntil(10_000) { onAllNodes(hasContentDescription(icon)).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithContentDescription(icon).performClick()
}

/** The card (or chip) whose text is [text]: the clickable node that holds it, not a text field. */
internal fun Started.clickable(text: String): SemanticsNodeInteraction =
    onNode(hasText(text) and hasClickAction() and !hasSetTextAction())

/** Epoch milliseconds of noon, [days] days before today, in the phone's zone. */
internal fun noonDaysAgo(days: Long): Long {
    // Days are counted in the JVM's default zone.
    val zone = ZoneId.systemDefault()
    // For example, days = 1 gives yesterday at 12:00 local time; noon sits twelve hours from
    // either midnight, so the instant stays inside that day.
    return LocalDate.now(zone).minusDays(days).atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
}
