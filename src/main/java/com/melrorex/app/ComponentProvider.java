/*
 * One Provider class serves every singleton-scoped binding: each instance carries the singleton
 * component and an integer id, and get switches on that id to construct the matching object.
 * Dependencies are pulled from the component's other providers or accessors at construction time,
 * so a binding such as BackupManager triggers get calls on those providers first. Worker factory
 * cases pass this provider itself, so the factories can reach the component later. An id outside 0
 * to 19 fails with AssertionError.
 */
package com.melrorex.app;

import settings.SettingsPreferences;

import repository.NotificationRepository;

import data.NotificationRepositoryImpl;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.PdfExporter;
import app.security.PinManager;
import app.security.KeywordMatcher;
import manager.NotificationAccessManager;
import app.security.PinHasher;
import app.notifications.CategoryAssigner;
import app.notifications.DeepLinkResolver;
import app.notifications.IconCacher;
import app.notifications.NotificationDeduplicator;
import app.notifications.NotificationDependencies;
import app.premium.InterstitialAdManager;
import app.premium.LicenseManager;

import com.melrorex.app.data.local.db.MelrorexDatabase;
import com.melrorex.app.di.DatabaseModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provides the singleton-scoped bindings, selected by id. */
public final class ComponentProvider<T> implements Provider<T> {
    /**
     * Shared with the worker factories, which read it through their own provider field to resolve
     * dependencies at create time.
     */
    public final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    /**
     * Fixed at construction and chooses the switch case; valid values are 0 through 19.
     */
    public final int id;

    public ComponentProvider(
            DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
    }

    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public final T get() {
        // The switch keeps no state, so every call constructs a new object; any single-instance
        // guarantee must come from outside this method.
        switch (id) {
            case 0:
                // The factory gets this provider rather than resolved dependencies, so its lookups
                // happen only when a worker is created.
                return (T) (new BackupWorkerFactory(this));
            case 1: {
                // Context, repository and settings are resolved in that order before BackupManager
                // is built, though its constructor takes settings before the repository.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl));
                NotificationRepository repository =
                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get();
                SettingsPreferences settings =
                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get();
                return (T) (new BackupManager(context, settings, repository));
            }
            case 2:
                return (T)
                        (new NotificationRepositoryImpl(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationDao(singletonImpl)));
            case 3: {
                // The database comes from DatabaseModule with the application context;
                // checkNotNullFromProvides throws if that method returned null, so a null binding
                // never reaches consumers.
                MelrorexDatabase database = DatabaseModule.INSTANCE.provideDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                                DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)));
                Preconditions.checkNotNullFromProvides(database);
                return (T) database;
            }
            case 4:
                return (T)
                        (new SettingsPreferences(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 5:
                // Same pattern as id 0: the cleanup, digest and FTS rebuild worker factories keep
                // this provider for later lookup.
                return (T) (new CleanupWorkerFactory(this));
            case 6:
                return (T) (new DigestWorkerFactory(this));
            case 7:
                return (T) (new FtsRebuildWorkerFactory(this));
            case 8:
                // PinManager takes settings and the crypto utilities, both resolved through the
                // component's providers.
                return (T) (new PinManager(
                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonImpl).get(),
                        DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getCryptoUtilsProvider(singletonImpl).get()));
            case 9:
                // Ids 9, 16 and 18 build objects with no dependencies.
                return (T) (new PinHasher());
            case 10:
                return (T) (new InterstitialAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 11:
                return (T) (new LicenseManager(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 12:
                return (T) (new NotificationAccessManager(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 13:
                return (T) (new PdfExporter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 14:
                // NotificationDependencies receives the application context plus the icon cacher
                // and deep-link resolver, each resolved through its provider.
                return (T) (new NotificationDependencies(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)), DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getIconCacherProvider(singletonImpl).get(), DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getDeepLinkResolverProvider(singletonImpl).get()));
            case 15:
                return (T) (new IconCacher(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))));
            case 16:
                return (T) (new DeepLinkResolver());
            case 17:
                // The deduplicator reads through the notification repository provider, while
                // KeywordMatcher at id 19 takes the keyword alert DAO directly from the component.
                return (T) (new NotificationDeduplicator(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonImpl).get()));
            case 18:
                return (T) (new CategoryAssigner());
            case 19:
                return (T) (new KeywordMatcher(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getKeywordAlertDao(singletonImpl)));
            default:
                // Reached for any id without a case, for example 20 or -1; the id becomes the
                // error's message.
                throw new AssertionError(id);
        }
    }
}
