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
import security.AppLockManager;

/**
 * Root component. Every provider field is set once in initialize and then read by the child
 * components through the static getters below.
 */
final class DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl extends MelrorexApplication_HiltComponents$SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  private F4.c_2 provideDatabaseProvider;

  private F4.c_2 backupManagerProvider;

  private F4.c_2 backupWorker_AssistedFactoryProvider;

  private F4.c_2 cleanupWorker_AssistedFactoryProvider;

  private F4.c_2 digestWorker_AssistedFactoryProvider;

  private F4.c_2 ftsRebuildWorker_AssistedFactoryProvider;

  private F4.c_2 appLockManagerProvider;

  private F4.c_2 cryptoUtilsProvider;

  private F4.c_2 adManagerProvider;

  private F4.c_2 premiumManagerProvider;

  private F4.c_2 notificationAccessManagerProvider;

  private F4.c_2 exportManagerProvider;

  private F4.c_2 notificationRepositoryImplProvider;

  private F4.c_2 notificationParserProvider;

  private F4.c_2 iconCacherProvider;

  private F4.c_2 deepLinkResolverProvider;

  private F4.c_2 duplicateDetectorProvider;

  private F4.c_2 categoryAssignerProvider;

  private F4.c_2 settingsPreferencesProvider;

  private F4.c_2 keywordAlertMatcherProvider;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam, int accessMarker) {
    this(applicationContextModuleParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // initialize must run before any getter or inject method, because all provider fields stay
    // null until it does.
    initialize(applicationContextModuleParam);

  }

  /**
   * These static getters let the child component classes read provider fields that are private
   * here.
   */
  public static F4.c_2 getAdManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.adManagerProvider;
  }

  public static F4.c_2 getAppLockManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.appLockManagerProvider;
  }

  public static ApplicationContextModule getApplicationContextModule(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  public static F4.c_2 getBackupManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.backupManagerProvider;
  }

  public static F4.c_2 getCategoryAssignerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.categoryAssignerProvider;
  }

  public static F4.c_2 getCryptoUtilsProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.cryptoUtilsProvider;
  }

  public static F4.c_2 getDeepLinkResolverProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deepLinkResolverProvider;
  }

  public static F4.c_2 getDuplicateDetectorProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.duplicateDetectorProvider;
  }

  public static F4.c_2 getExportManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.exportManagerProvider;
  }

  public static F4.c_2 getIconCacherProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iconCacherProvider;
  }

  public static F4.c_2 getKeywordAlertMatcherProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.keywordAlertMatcherProvider;
  }

  public static F4.c_2 getNotificationAccessManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationAccessManagerProvider;
  }

  public static F4.c_2 getNotificationParserProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationParserProvider;
  }

  public static F4.c_2 getNotificationRepositoryImplProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationRepositoryImplProvider;
  }

  public static F4.c_2 getPremiumManagerProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.premiumManagerProvider;
  }

  public static F4.c_2 getProvideDatabaseProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideDatabaseProvider;
  }

  public static F4.c_2 getSettingsPreferencesProvider(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.settingsPreferencesProvider;
  }

  /**
   * DAOs have no cached field. Each call goes back to DatabaseModule with the database from
   * provideDatabaseProvider.
   */
  public static KeywordAlertDao getKeywordAlertDao(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.keywordAlertDao();
  }

  public static NotificationDao getNotificationDao(DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationDao();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Assignment order differs from id order (3, 2, 4, 1, 0 and so on). Ids 0 to 19 each appear
    // once, so a new binding needs an unused id such as 20.
    this.provideDatabaseProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 3));
    this.notificationRepositoryImplProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 2));
    this.settingsPreferencesProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 4));
    this.backupManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 1));
    // The four worker factory providers are wrapped with F4.d_2, and all the others with F4.a_2.
    // Keep that split when adding a worker or a singleton.
    this.backupWorker_AssistedFactoryProvider = F4.d_2.a(new SingletonSwitchingProvider(singletonCImpl, 0));
    this.cleanupWorker_AssistedFactoryProvider = F4.d_2.a(new SingletonSwitchingProvider(singletonCImpl, 5));
    this.digestWorker_AssistedFactoryProvider = F4.d_2.a(new SingletonSwitchingProvider(singletonCImpl, 6));
    this.ftsRebuildWorker_AssistedFactoryProvider = F4.d_2.a(new SingletonSwitchingProvider(singletonCImpl, 7));
    this.cryptoUtilsProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 9));
    this.appLockManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 8));
    this.adManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 10));
    this.premiumManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 11));
    this.notificationAccessManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 12));
    this.exportManagerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 13));
    this.iconCacherProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 15));
    this.deepLinkResolverProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 16));
    this.notificationParserProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 14));
    this.duplicateDetectorProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 17));
    this.categoryAssignerProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 18));
    this.keywordAlertMatcherProvider = F4.a_2.a(new SingletonSwitchingProvider(singletonCImpl, 19));
  }

  @Override
  public void injectMelrorexApplication(MelrorexApplication melrorexApplication) {
    injectMelrorexApplication2(melrorexApplication);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Reading the field makes sure the collection classes are initialised.
    int ignored = M3.f_2.s;
    return M3.m_2.w;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonChildCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonChildCBuilder(singletonCImpl);
  }

  @Override
  public NotificationRepository notificationRepository() {
    // This is the same provider field the service injection reads, so callers of this method and
    // MelrorexListenerService go through one provider.
    return (NotificationRepository) notificationRepositoryImplProvider.get();
  }

  private MelrorexApplication injectMelrorexApplication2(MelrorexApplication instance) {
    // A new HiltWorkerFactory is built on each injection from the four-entry worker map below.
    instance.workerFactory = hiltWorkerFactory();
    instance.appLockManager = (AppLockManager) appLockManagerProvider.get();
    return instance;
  }

  private NotificationDao notificationDao() {
    MelrorexDatabase database = (MelrorexDatabase) provideDatabaseProvider.get();
    NotificationDao dao = DatabaseModule.INSTANCE.provideNotificationDao(database);
    Y2.a_2.l(dao);
    return dao;
  }

  private KeywordAlertDao keywordAlertDao() {
    MelrorexDatabase database = (MelrorexDatabase) provideDatabaseProvider.get();
    KeywordAlertDao dao = DatabaseModule.INSTANCE.provideKeywordAlertDao(database);
    Y2.a_2.l(dao);
    return dao;
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Alternating worker class names and their factory providers.
    Object[] entries = new Object[8];
    // Keys must be the workers' fully qualified class names, because HiltWorkerFactory looks the
    // factory up by the class name WorkManager passes it.
    entries[0] = "com.melrorex.app.worker.BackupWorker";
    F4.c_2 backupFactory = (F4.c_2) (entries[1] = backupWorker_AssistedFactoryProvider);
    entries[2] = "com.melrorex.app.worker.CleanupWorker";
    F4.c_2 cleanupFactory = (F4.c_2) (entries[3] = cleanupWorker_AssistedFactoryProvider);
    entries[4] = "com.melrorex.app.worker.DigestWorker";
    F4.c_2 digestFactory = (F4.c_2) (entries[5] = digestWorker_AssistedFactoryProvider);
    entries[6] = "com.melrorex.app.worker.FtsRebuildWorker";
    F4.c_2 ftsRebuildFactory = (F4.c_2) (entries[7] = ftsRebuildWorker_AssistedFactoryProvider);
    B5.b_2.r(backupFactory, "com.melrorex.app.worker.BackupWorker");
    B5.b_2.r(cleanupFactory, "com.melrorex.app.worker.CleanupWorker");
    B5.b_2.r(digestFactory, "com.melrorex.app.worker.DigestWorker");
    B5.b_2.r(ftsRebuildFactory, "com.melrorex.app.worker.FtsRebuildWorker");
    // 4 is the number of name and provider pairs, half of the 8 slots. It must change with the
    // array size when a worker is added.
    return M3.l_2.a(4, entries, null);
  }
}
