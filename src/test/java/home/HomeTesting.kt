package home

import testing.Started
import android.app.Application
import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.notification.model.CapturedNotification
import com.melrorex.app.MainActivity
import com.melrorex.app.service.MelrorexListenerService
import com.melrorex.app.widget.RecentWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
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

/** Waits (at most ten seconds) until no node shows [text]. */
internal fun Started.awaitNoText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

/** The home card (or detail row) whose title is [title]: the clickable node that holds it. */
internal fun Started.card(title: String): SemanticsNodeInteraction = onNode(hasText(title) and hasClickAction())

/** A button of the open dialog. */
internal fun Started.dialogButton(label: String): SemanticsNodeInteraction =
    onNode(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog()))
