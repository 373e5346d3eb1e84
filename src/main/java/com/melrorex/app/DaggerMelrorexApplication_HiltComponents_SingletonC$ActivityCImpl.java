/*
 * Serves one activity's dependency graph. It hands out view-model factories, fills MainActivity's
 * fields, and creates builders for fragment, view and view-model components. It keeps the
 * singleton and activity-retained components it was built from. It passes them, plus itself, to
 * every child builder it creates, so all scopes below it reach the same singleton providers.
 * Nothing is cached here: each factory, key map and builder method returns a new object per call.
 * The injected values come from singleton providers that keep one instance each.
 */
package com.melrorex.app;

import com.google.common.collect.ImmutableMap;

import settings.SettingsPreferences;

import app.premium.InterstitialAdManager;
import app.premium.LicenseManager;

import android.app.Activity;

import com.melrorex.app.presentation.AppEntryViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.applock.AppLockViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.chat.ChatViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.export.ExportViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.home.HomeViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.premium.PremiumViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.search.SearchViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.settings.SettingsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel_HiltModules$KeyModule;
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl extends MelrorexApplication_HiltComponents$ActivityC {
  /**
   * Source of the provider fields read in injectMainActivity2, and passed on to each child
   * builder.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Passed with singletonCImpl to every ViewModelCBuilder and FragmentViewComponentBuilder, so
   * view models built from this activity share its retained component.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * This reference is handed to FragmentViewComponentBuilder in fragmentComponentBuilder and
   * viewComponentBuilder.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam, int accessMarker) {
    this(singletonCImpl, activityRetainedCImpl, activityParam);
  }

  /**
   * Only stores the two parent components and builds no providers, so constructing this component
   * creates no dependencies.
   */
  private DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, 
      Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs a freshly built key map from getViewModelKeys with a new ViewModelCBuilder.
    // FragmentCImpl delegates here, so a fragment and its activity get the same view-model key
    // set.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The 16 here must match the sixteen put calls; adding a view model means raising it.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(16);
    builder.put("com.melrorex.app.presentation.screen.controls.AppControlsViewModel", AppControlsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.AppEntryViewModel", AppEntryViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.applock.AppLockViewModel", AppLockViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.chat.ChatViewModel", ChatViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel", ConversationDetailViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.conversations.ConversationsViewModel", ConversationsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.export.ExportViewModel", ExportViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel", HiddenAppsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.home.HomeViewModel", HomeViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel", KeywordAlertsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel", NotificationDetailViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.premium.PremiumViewModel", PremiumViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.search.SearchViewModel", SearchViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.settings.SettingsViewModel", SettingsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.statistics.StatisticsViewModel", StatisticsViewModel_HiltModules$KeyModule.provide());
    builder.put("com.melrorex.app.presentation.screen.timeline.TimelineViewModel", TimelineViewModel_HiltModules$KeyModule.provide());
    // A duplicate key fails the build.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Takes the same two arguments as the builder inside getHiltInternalFactoryFactory, but
    // returns a separate instance on every call.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The FragmentViewComponentBuilder made here gets this activity component as its third
    // argument, the same three arguments viewComponentBuilder uses.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$FragmentCBuilder(new FragmentViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl));
  }

  /**
   * Each provider read here is wrapped with DoubleCheck in SingletonCImpl.initialize. So every
   * MainActivity receives the same three instances, and the listener service receives the same
   * settingsPreferences and premiumManager. The casts narrow each provider result to the field
   * type, and the instance is returned unchanged.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    instance.settingsPreferences = (SettingsPreferences) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonCImpl).get();
    instance.adManager = (InterstitialAdManager) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getAdManagerProvider(singletonCImpl).get();
    instance.premiumManager = (LicenseManager) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getPremiumManagerProvider(singletonCImpl).get();
    return instance;
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    // The returned instance is discarded, since the call exists only for its field assignments.
    // Calling it twice reassigns the same singleton objects.
    injectMainActivity2(activity);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new FragmentViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
