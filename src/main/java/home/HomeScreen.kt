@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.home.actions.ActionLambdas
import app.home.actions.HomeListContent
import app.home.actions.LocalHomeBannerDismiss
import app.home.actions.SetSettingAction
import app.home.actions.ViewModelLambda
import app.ui.theme.AppColors
import com.melrorex.app.presentation.screen.home.HomeViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The settings key that remembers that the gestures tip was dismissed. */
private const val TIP_DISMISSED = "home_tip_dismissed"

/** The home tabs; HomeViewModel filters by these names. */
private val TABS = listOf("All", "Unread", "Priority", "Starred")

/**
 * The home screen (route "home"): the feed of captured notifications, built by HomeListContent,
 * and the "Delete notification?" dialog that a swipe to the start, the card menu's "Delete" and
 * the selection's "Delete" open. onOpen gets the id of a notification to open; a null viewModel
 * takes the screen's Hilt view model. The parameters have no defaults: the Java route factory
 * and HomeContentLambda pass all of them.
 */
@Composable
fun HomeScreen(
    paddingValues: PaddingValues,
    onSearch: () -> Unit,
    onConversations: () -> Unit,
    onTimeline: () -> Unit,
    onOpen: (String) -> Unit,
    viewModel: HomeViewModel?,
) {
    val vm = viewModel ?: hiltViewModel<HomeViewModel>()
    val uiState = remember(vm) { mutableStateOf(vm.uiState.value) }
    LaunchedEffect(vm) { vm.uiState.collect { uiState.value = it } }
    val tipDismissed = remember { mutableStateOf(false) }
    LaunchedEffect(vm) {
        vm.settingsPreferences.dataStore.data.map { it[booleanPreferencesKey(TIP_DISMISSED)] == true }
            .collect { tipDismissed.value = it }
    }
    val selectedIds = remember { mutableStateListOf<String>() }
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    val deleteSelection = remember { mutableStateOf(false) }
    val openMenu = remember { mutableStateOf<String?>(null) }

    @Suppress("UNCHECKED_CAST")
    val content = HomeListContent(
        selectedIds, onSearch, onConversations, onTimeline, uiState, tipDismissed, vm, TABS,
        deleteSelection, pendingDelete, onOpen as (Long) -> Unit, openMenu,
        LocalClipboardManager.current, LocalContext.current,
    )
    val dismissTip = {
        tipDismissed.value = true
        vm.viewModelScope.launch(block = SetSettingAction(vm, TIP_DISMISSED))
        Unit
    }
    CompositionLocalProvider(LocalHomeBannerDismiss provides dismissTip) {
        LazyColumn(Modifier.fillMaxSize().background(AppColors.background).padding(paddingValues), content = content)
    }

    if (pendingDelete.value != null || deleteSelection.value) {
        val confirm = remember(vm) { ViewModelLambda(vm, selectedIds, pendingDelete, deleteSelection, 0) }
        val cancel = {
            pendingDelete.value = null
            deleteSelection.value = false
        }
        AlertDialog(
            onDismissRequest = cancel,
            confirmButton = { confirm(currentComposer, 0) },
            dismissButton = { TextButton(onClick = cancel) { ActionLambdas.cancelLabel(this, currentComposer, 0) } },
            title = { ActionLambdas.deleteNotification(currentComposer, 0) },
            text = {
                Text(
                    if (pendingDelete.value != null || selectedIds.size == 1) "It leaves your history."
                    else "The ${selectedIds.size} selected notifications leave your history.",
                )
            },
            containerColor = AppColors.surface,
        )
    }
}
