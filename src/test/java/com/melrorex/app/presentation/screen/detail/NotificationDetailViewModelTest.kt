/*
 * Checks that NotificationDetailViewModel loads the capture named by the "notificationId"
 * argument. It also checks that starring, marking read and deleting each reach the stored row and
 * come back through uiState.
 */
package com.melrorex.app.presentation.screen.detail

import androidx.lifecycle.SavedStateHandle
import com.melrorex.app.presentation.screen.ViewModelTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDetailViewModelTest {
    private val support = ViewModelTestSupport()

    @After
    fun close() = support.close()

    @Test
    fun opensTheArgumentsNotificationAndActsOnIt() {
        runBlocking { support.repository.insert(support.captured("1")) }
        val vm = support.track(NotificationDetailViewModel(SavedStateHandle(mapOf("notificationId" to "1")), support.repository))
        // The state holds no item until the load completes, so the wait is needed before reading
        // the id.
        assertEquals("1", support.await(vm.uiState) { it.item != null }.item?.id)
        vm.toggleStar()
        support.await(vm.uiState) { it.item?.isStarred == true }
        vm.markRead()
        support.await(vm.uiState) { it.item?.isRead == true }
        // A second toggle clears the star, so the call flips the stored value rather than setting
        // it.
        vm.toggleStar()
        support.await(vm.uiState) { it.item?.isStarred == false }
        vm.delete()
        // After the delete, the state no longer holds an item.
        assertNull(support.await(vm.uiState) { it.item == null }.item)
    }
}
