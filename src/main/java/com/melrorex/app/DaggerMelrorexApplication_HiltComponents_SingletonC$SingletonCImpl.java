/*
 * Root of the dependency graph: it creates every application-wide provider once in initialize and
 * injects MelrorexApplication itself. Those providers serve the activity chain, the service and
 * the worker factory. Each provider is a memoizing wrapper around a ComponentProvider, so
 * constructing the component builds nothing, and each dependency is created on its first get and
 * then reused. Child components reach the private provider fields through the public static
 * getters, which is how MainActivity and MelrorexListenerService share instances. The database is
 * memoized, but the two DAO methods ask DatabaseModule for a DAO on every call.
 */
package com.melrorex.app;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import androidx.work.ListenableWorker;

import com.melrorex.app.data.local.dao.KeywordAlertDao;
import com.melrorex.app.data.local.dao.NotificationDao;
import com.melrorex.app.data.local.db.MelrorexDatabase;
import com.melrorex.app.di.DatabaseModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import repository.NotificationRepository;
import app.backup.BackupManager;
import app.backup.PdfExporter;
import app.notifications.CategoryAssigner;
import app.notifications.DeepLinkResolver;
import app.notifications.IconCacher;
import app.notifications.NotificationDeduplicator;
import app.notifications.NotificationDependencies;
import app.premium.InterstitialAdManager;
import app.premium.LicenseManager;
import app.security.KeywordMatcher;
import app.security.PinHasher;
import app.security.PinManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import data.NotificationRepositoryImpl;
import manager.NotificationAccessManager;
import settings.SettingsPreferences;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl extends MelrorexApplication_HiltComponents$SingletonC {
  /**
   * Kept only so getApplicationContextModule can return it; initialize receives the same module as
   * its parameter.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference passed to each ComponentProvider and to the child builders.
   */
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Every provider field below is assigned once in initialize and never reassigned, so it is null
   * only until the constructor has finished.
   */
  private Provider<MelrorexDatabase> provideDatabaseProvider;

  private Provider<BackupManager> backupManagerProvider;

  private Provider<assisted.BackupWorkerFactory> backupWorker_AssistedFactoryProvider;

  private Provider<assisted.CleanupWorkerFactory> cleanupWorker_AssistedFactoryProvider;

  private Provider<assisted.DigestWorkerFactory> digestWorker_AssistedFactoryProvider;

  private Provider<assisted.FtsRebuildWorkerFactory> ftsRebuildWorker_AssistedFactoryProvider;

  private Provider<PinManager> appLockManagerProvider;

  private Provider<PinHasher> cryptoUtilsProvider;

  private Provider<InterstitialAdManager> adManagerProvider;

  private Provider<LicenseManager> premiumManagerProvider;

  private Provider<NotificationAccessManager> notificationAccessManagerProvider;

  private Provider<PdfExporter> exportManagerProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<NotificationDependencies> notificationParserProvider;

  private Provider<IconCacher> iconCacherProvider;

  private Provider<DeepLinkResolver> deepLinkResolverProvider;

  private Provider<NotificationDeduplicator> duplicateDetectorProvider;

  private Provider<CategoryAssigner> categoryAssignerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<KeywordMatcher> keywordAlertMatcherProvider;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam, int accessMarker) {
    this(applicationContextModuleParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * These static getters expose the private provider fields to other classes in this package. They
   * return the wrapped provider itself, not a new one, so all callers share its memoized instance.
   */
  public static Provider<InterstitialAdManager> getAdManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.adManagerProvider;
  }

  public static Provider<PinManager> getAppLockManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.appLockManagerProvider;
  }

  public static ApplicationContextModule getApplicationContextModule(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  public static Provider<BackupManager> getBackupManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.backupManagerProvider;
  }

  public static Provider<CategoryAssigner> getCategoryAssignerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.categoryAssignerProvider;
  }

  public static Provider<PinHasher> getCryptoUtilsProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.cryptoUtilsProvider;
  }

  public static Provider<DeepLinkResolver> getDeepLinkResolverProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deepLinkResolverProvider;
  }

  public static Provider<NotificationDeduplicator> getDuplicateDetectorProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.duplicateDetectorProvider;
  }

  public static Provider<PdfExporter> getExportManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.exportManagerProvider;
  }

  public static Provider<IconCacher> getIconCacherProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iconCacherProvider;
  }

  public static Provider<KeywordMatcher> getKeywordAlertMatcherProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.keywordAlertMatcherProvider;
  }

  public static Provider<NotificationAccessManager> getNotificationAccessManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationAccessManagerProvider;
  }

  public static Provider<NotificationDependencies> getNotificationParserProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationParserProvider;
  }

  public static Provider<NotificationRepositoryImpl> getNotificationRepositoryImplProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationRepositoryImplProvider;
  }

  public static Provider<LicenseManager> getPremiumManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.premiumManagerProvider;
  }

  public static Provider<MelrorexDatabase> getProvideDatabaseProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDatabaseProvider;
  }

  public static Provider<SettingsPreferences> getSettingsPreferencesProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.settingsPreferencesProvider;
  }

  /**
   * Unlike the provider getters, these two call the private DAO methods, which fetch a DAO from
   * DatabaseModule again on every call.
   */
  public static KeywordAlertDao getKeywordAlertDao(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.keywordAlertDao();
  }

  public static NotificationDao getNotificationDao(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationDao();
  }

  /**
   * The assignment order creates nothing, because DoubleCheck and SingleCheck call the wrapped
   * ComponentProvider only on the first get. No getter or inject method should run before this
   * method returns, since the fields they read are null until assigned here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The integers handed to ComponentProvider run from 0 to 19, each used once across these
    // twenty calls and not in field order. A new binding needs its own unused number, and 20 is
    // the next free one.
    this.provideDatabaseProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 3));
    this.notificationRepositoryImplProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 2));
    this.settingsPreferencesProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 4));
    this.backupManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 1));
    // The four worker factory providers are wrapped with SingleCheck, and all the others with DoubleCheck.
    // Keep that split when adding a worker or a singleton.
    this.backupWorker_AssistedFactoryProvider = SingleCheck.provider(new ComponentProvider<>(singletonCImpl, 0));
    // SingleCheck memoizes without locking, so concurrent first calls may create the factory more
    // than once. These wrappers are the values put into
    // mapOfStringAndProviderOfWorkerAssistedFactoryOf.
    this.cleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new ComponentProvider<>(singletonCImpl, 5));
    this.digestWorker_AssistedFactoryProvider = SingleCheck.provider(new ComponentProvider<>(singletonCImpl, 6));
    this.ftsRebuildWorker_AssistedFactoryProvider = SingleCheck.provider(new ComponentProvider<>(singletonCImpl, 7));
    this.cryptoUtilsProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 9));
    this.appLockManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 8));
    this.adManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 10));
    this.premiumManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 11));
    this.notificationAccessManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 12));
    this.exportManagerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 13));
    this.iconCacherProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 15));
    this.deepLinkResolverProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 16));
    this.notificationParserProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 14));
    this.duplicateDetectorProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 17));
    this.categoryAssignerProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 18));
    this.keywordAlertMatcherProvider = DoubleCheck.provider(new ComponentProvider<>(singletonCImpl, 19));
  }

  @Override
  public void injectMelrorexApplication(MelrorexApplication melrorexApplication) {
    // Entry point for injecting the application object; the returned instance is discarded.
    injectMelrorexApplication2(melrorexApplication);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no value is contributed for this Hilt option and the library's
    // default behaviour applies.
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new builder bound to this component. Each retained component built from
    // it creates its own lifecycle provider.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new builder per call, and every service component built from it reads this
    // component's providers.
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
  }

  @Override
  public NotificationRepository notificationRepository() {
    // This is the same provider field the service injection reads, so callers of this method and
    // MelrorexListenerService go through one provider.
    return notificationRepositoryImplProvider.get();
  }

  private MelrorexApplication injectMelrorexApplication2(MelrorexApplication instance) {
    // hiltWorkerFactory builds a new factory and map on each call. The four worker factory
    // providers inside it are the shared fields, so workers draw from the same memoized factories.
    instance.workerFactory = hiltWorkerFactory();
    // appLockManagerProvider is DoubleCheck-wrapped, so the application holds the same object that
    // other users of getAppLockManagerProvider receive.
    instance.appLockManager = appLockManagerProvider.get();
    return instance;
  }

  private NotificationDao notificationDao() {
    // The database is memoized by DoubleCheck, but the DAO is fetched anew from DatabaseModule on
    // each call, and nothing here caches it.
    MelrorexDatabase database = provideDatabaseProvider.get();
    NotificationDao dao = DatabaseModule.INSTANCE.provideNotificationDao(database);
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  private KeywordAlertDao keywordAlertDao() {
    MelrorexDatabase database = provideDatabaseProvider.get();
    KeywordAlertDao dao = DatabaseModule.INSTANCE.provideKeywordAlertDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    // WorkerFactoryModule_ProvideFactoryFactory turns the name-to-factory map into the
    // HiltWorkerFactory. A worker whose class name is missing from the map is not created through
    // these factories.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Keys are worker class names as strings. ImmutableMap.of throws IllegalArgumentException if
    // two keys are equal, so each name may appear once. The raw Provider casts let the four
    // specific factory providers fit the wildcard value type.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of(
        "com.melrorex.app.worker.BackupWorker", (Provider) backupWorker_AssistedFactoryProvider,
        "com.melrorex.app.worker.CleanupWorker", (Provider) cleanupWorker_AssistedFactoryProvider,
        "com.melrorex.app.worker.DigestWorker", (Provider) digestWorker_AssistedFactoryProvider,
        "com.melrorex.app.worker.FtsRebuildWorker", (Provider) ftsRebuildWorker_AssistedFactoryProvider);
  }
}
