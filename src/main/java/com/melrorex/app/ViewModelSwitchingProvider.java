/*
 * Builds view models on demand for the view model component. Each instance is fixed to one id at
 * construction, and get() switches on that id to call one view model constructor. Arguments come
 * from the singleton component's binding providers, from the application context module, or, for
 * the two screens that need saved state, from the SavedStateHandle of the view model component
 * passed in. The cases are numbered in the alphabetical order of the class names, so HomeViewModel
 * is 8 and TimelineViewModel is 15. Beyond the two components and the id, nothing is kept between
 * calls.
 */
package com.melrorex.app;

import com.melrorex.app.presentation.AppEntryViewModel;
import com.melrorex.app.presentation.screen.applock.AppLockViewModel;
import com.melrorex.app.presentation.screen.chat.ChatViewModel;
import com.melrorex.app.presentation.screen.controls.AppControlsViewModel;
import com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel;
import com.melrorex.app.presentation.screen.conversations.ConversationsViewModel;
import com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel;
import com.melrorex.app.presentation.screen.export.ExportViewModel;
import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel;
import com.melrorex.app.presentation.screen.premium.PremiumViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import com.melrorex.app.presentation.screen.settings.HiddenAppsViewModel;
import com.melrorex.app.presentation.screen.settings.SettingsViewModel;
import com.melrorex.app.presentation.screen.statistics.StatisticsViewModel;
import com.melrorex.app.presentation.screen.timeline.TimelineViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/** Provider implementations 0-15 (ViewModels) */
public final class ViewModelSwitchingProvider<T> implements Provider<T> {
    /**
     * Source of every singleton binding used below. Its static accessors return providers, and
     * get() on them returns whatever those bindings' scoping gives, either a shared instance or a
     * new one.
     */
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    /**
     * The id is not checked here; a value outside 0 to 15 is accepted and fails only when get()
     * runs, with an AssertionError.
     */
    public ViewModelSwitchingProvider(
            DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl,
            int id) {
        this.singletonImpl = singletonImpl;
        // Only cases 4 and 10 read from this component; every other case uses singleton bindings
        // alone.
        this.viewModelImpl = viewModelCImpl;
        this.id = id;
    }
    /**
     * Read only through the static getSavedStateHandle accessor, so cases 4 and 10 receive the
     * handle this component was built with.
     */
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelImpl;
    /**
     * Fixed at construction; it selects which view model get() builds, from 0 to 15.
     */
    public final int id;

    /**
     * The suppression covers the (T) casts, which erasure leaves unchecked at this point.
     */
    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final T get() {
        // Every call builds a new view model instance; nothing is cached in this provider. The
        // unchecked cast means a wrong id shows up later as ClassCastException.
        switch (id) {
            // The context comes from the application context module through its provide factory,
            // the same path case 6 uses.
            case 0:
                // Takes the application context, so the view model never holds an activity.
                return (T)
                        (new AppControlsViewModel(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // Cases 1 and 2 are the only ones that use the app lock manager binding.
            case 1:
                // Needs four singleton bindings; each is resolved on every get().
                return (T)
                        (new AppEntryViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationAccessManagerProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getAppLockManagerProvider(singletonImpl).get()));
            // Uses the same settings and app lock bindings as case 1, without the repository or
            // the access manager.
            case 2:
                return (T)
                        (new AppLockViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getAppLockManagerProvider(singletonImpl).get()));
            // Cases 3, 5, 12, 14 and 15 each take only the notification repository and differ only
            // in the class they build.
            case 3:
                return (T)
                        (new ChatViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            case 4:
                // Reads the SavedStateHandle bound to this view model component, so its arguments
                // come from that component's handle.
                return (T)
                        (new ConversationDetailViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl.getSavedStateHandle(viewModelImpl),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // Takes the same single repository argument as case 3.
            case 5:
                return (T)
                        (new ConversationsViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // The context again comes through the provide factory; the export and backup managers
            // appear in no other case.
            case 6:
                // The widest case: context, repository, export manager and backup manager, all
                // resolved on each call.
                return (T)
                        (new ExportViewModel(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getExportManagerProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getBackupManagerProvider(singletonImpl).get()));
            // Cases 7 and 13 each take only the settings preferences.
            case 7:
                return (T)
                        (new HiddenAppsViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get()));
            // The repository comes before the settings here, the reverse of case 0; each argument
            // list follows its own constructor's parameter order.
            case 8:
                return (T)
                        (new HomeViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get(),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get()));
            // The only singleton binding read through a plain accessor, getKeywordAlertDao,
            // instead of getting a provider and calling get().
            case 9:
                // Takes the keyword alert DAO directly, not through the notification repository.
                return (T)
                        (new KeywordAlertsViewModel(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getKeywordAlertDao(singletonImpl)));
            // Same shape as case 4: two instances for different view model components pass
            // different handles to their NotificationDetailViewModel.
            case 10:
                return (T)
                        (new NotificationDetailViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$ViewModelCImpl.getSavedStateHandle(viewModelImpl),
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // The only case that reads the premium manager binding.
            case 11:
                return (T)
                        (new PremiumViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getPremiumManagerProvider(singletonImpl).get()));
            // Takes only the repository, like cases 3 and 5.
            case 12:
                return (T)
                        (new SearchViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // Takes only the settings, like case 7.
            case 13:
                return (T)
                        (new SettingsViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get()));
            // Takes only the repository, like cases 3 and 12.
            case 14:
                return (T)
                        (new StatisticsViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            // The last valid id; any higher value reaches the default branch.
            case 15:
                return (T)
                        (new TimelineViewModel(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            default:
                // An id outside 0 to 15 is a wiring error; the id goes into the error message.
                throw new AssertionError(id);
        }
    }
}
