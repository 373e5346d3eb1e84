/*
 * Holds one view-model scope: one SavedStateHandle and sixteen providers, each a
 * ViewModelSwitchingProvider told apart by an integer id. The constructor calls initialize, so
 * every provider exists before any map is built. getHiltViewModelMap then pairs each view-model
 * class name with its provider. Its keys must match the names in ActivityCImpl.getViewModelKeys.
 * Singleton dependencies are reached through singletonCImpl, which every switching provider
 * receives along with this component.
 */
package com.melrorex.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl extends MelrorexApplication_HiltComponents$ViewModelC {
  /**
   * The handle passed into this component, never replaced, and read by other classes in this
   * package through getSavedStateHandle.
   */
  private final SavedStateHandle savedStateHandle;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Passed to every switching provider, so each one holds a reference to this component.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  /**
   * All sixteen provider fields are assigned only in initialize and stay null until the
   * constructor has called it.
   */
  private Provider<ViewModel> appControlsViewModelProvider;

  private Provider<ViewModel> appEntryViewModelProvider;

  private Provider<ViewModel> appLockViewModelProvider;

  private Provider<ViewModel> chatViewModelProvider;

  private Provider<ViewModel> conversationDetailViewModelProvider;

  private Provider<ViewModel> conversationsViewModelProvider;

  private Provider<ViewModel> exportViewModelProvider;

  private Provider<ViewModel> hiddenAppsViewModelProvider;

  private Provider<ViewModel> homeViewModelProvider;

  private Provider<ViewModel> keywordAlertsViewModelProvider;

  private Provider<ViewModel> notificationDetailViewModelProvider;

  private Provider<ViewModel> premiumViewModelProvider;

  private Provider<ViewModel> searchViewModelProvider;

  private Provider<ViewModel> settingsViewModelProvider;

  private Provider<ViewModel> statisticsViewModelProvider;

  private Provider<ViewModel> timelineViewModelProvider;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam, int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    // Runs last, so that savedStateHandle and both parent links are set before any provider is
    // created.
    initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Static accessor for the private handle, returning the same object on every call.
   */
  public static SavedStateHandle getSavedStateHandle(DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl impl) {
    return impl.savedStateHandle;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Ids 0 to 15 follow the order of the keys in getHiltViewModelMap. Unlike the singleton
    // providers, these are not wrapped with DoubleCheck. A new view model needs the next free id, 16.
    this.appControlsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 0);
    this.appEntryViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 1);
    this.appLockViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 2);
    this.chatViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 3);
    this.conversationDetailViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 4);
    this.conversationsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 5);
    this.exportViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 6);
    this.hiddenAppsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 7);
    this.homeViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 8);
    this.keywordAlertsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 9);
    this.notificationDetailViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 10);
    this.premiumViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 11);
    this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 12);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 13);
    this.statisticsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 14);
    this.timelineViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 15);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns the shared empty ImmutableMap on every call instead of building a map, unlike
    // getHiltViewModelMap.
    return ImmutableMap.of();
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new ImmutableMap is built on every call. The providers in it are the fields set in
    // initialize, so repeated calls hand out the same provider objects.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(16);
    // Entries follow the alphabetic order of simple names, which is also the id order in
    // initialize. For example, HomeViewModel is the ninth put here and has id 8.
    builder.put("com.melrorex.app.presentation.screen.controls.AppControlsViewModel", appControlsViewModelProvider);
    builder.put("com.melrorex.app.presentation.AppEntryViewModel", appEntryViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.applock.AppLockViewModel", appLockViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.chat.ChatViewModel", chatViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel", conversationDetailViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.conversations.ConversationsViewModel", conversationsViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.export.ExportViewModel", exportViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel", hiddenAppsViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.home.HomeViewModel", homeViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel", keywordAlertsViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel", notificationDetailViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.premium.PremiumViewModel", premiumViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.search.SearchViewModel", searchViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.settings.SettingsViewModel", settingsViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.statistics.StatisticsViewModel", statisticsViewModelProvider);
    builder.put("com.melrorex.app.presentation.screen.timeline.TimelineViewModel", timelineViewModelProvider);
    // A duplicate key recorded by the builder fails the build.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }
}
