package com.melrorex.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component built for each view model through ViewModelCBuilder. It stores the SavedStateHandle
 * for the static getter and holds one switching provider per view model.
 */
final class DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl extends MelrorexApplication_HiltComponents$ViewModelC {
  private final SavedStateHandle savedStateHandle;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  private F4.c_2 appControlsViewModelProvider;

  private F4.c_2 appEntryViewModelProvider;

  private F4.c_2 appLockViewModelProvider;

  private F4.c_2 chatViewModelProvider;

  private F4.c_2 conversationDetailViewModelProvider;

  private F4.c_2 conversationsViewModelProvider;

  private F4.c_2 exportViewModelProvider;

  private F4.c_2 hiddenAppsViewModelProvider;

  private F4.c_2 homeViewModelProvider;

  private F4.c_2 keywordAlertsViewModelProvider;

  private F4.c_2 notificationDetailViewModelProvider;

  private F4.c_2 premiumViewModelProvider;

  private F4.c_2 searchViewModelProvider;

  private F4.c_2 settingsViewModelProvider;

  private F4.c_2 statisticsViewModelProvider;

  private F4.c_2 timelineViewModelProvider;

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
    // Runs last, so savedStateHandle is already set before any provider created here can read it
    // through getSavedStateHandle.
    initialize(savedStateHandleParam, viewModelLifecycleParam);

  }

  /**
   * Lets other classes in the package read the private handle of a given component.
   */
  public static SavedStateHandle getSavedStateHandle(DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl impl) {
    return impl.savedStateHandle;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Ids 0 to 15 follow the order of the keys in getHiltViewModelMap. Unlike the singleton
    // providers, these are not wrapped with F4.a_2. A new view model needs the next free id, 16.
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
    // Returns the shared M3.l_2.w on every call instead of building a map, unlike
    // getHiltViewModelMap.
    return M3.l_2.w;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Uses the same sizing as ActivityCImpl.getViewModelKeys: 16 expected entries in 32 slots,
    // which is twice 16.
    B5.b_2.s(16, "expectedSize");
    D.d0_2 builder = new D.d0_2('\0', 3);
    builder.s = new Object[32];
    builder.r_3 = 0;
    // Each class name here must also appear in ActivityCImpl.getViewModelKeys, and the two lists
    // are kept in the same order.
    builder.k("com.melrorex.app.presentation.screen.controls.AppControlsViewModel", appControlsViewModelProvider);
    builder.k("com.melrorex.app.presentation.AppEntryViewModel", appEntryViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.applock.AppLockViewModel", appLockViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.chat.ChatViewModel", chatViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel", conversationDetailViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.conversations.ConversationsViewModel", conversationsViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.export.ExportViewModel", exportViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel", hiddenAppsViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.home.HomeViewModel", homeViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel", keywordAlertsViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel", notificationDetailViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.premium.PremiumViewModel", premiumViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.search.SearchViewModel", searchViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.settings.SettingsViewModel", settingsViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.statistics.StatisticsViewModel", statisticsViewModelProvider);
    builder.k("com.melrorex.app.presentation.screen.timeline.TimelineViewModel", timelineViewModelProvider);
    // A duplicate key recorded by the builder fails the build.
    M3.e_2 duplicateKey = (M3.e_2) builder.t;
    if (duplicateKey != null) {
      throw duplicateKey.a();
    }
    // The builder is passed into the build, so duplicates are checked again after it.
    M3.l_2 providers = M3.l_2.a(builder.r_3, (Object[]) builder.s, builder);
    M3.e_2 duplicateKeyAfterBuild = (M3.e_2) builder.t;
    if (duplicateKeyAfterBuild != null) {
      throw duplicateKeyAfterBuild.a();
    }
    return new F4.b_2(providers);
  }
}
