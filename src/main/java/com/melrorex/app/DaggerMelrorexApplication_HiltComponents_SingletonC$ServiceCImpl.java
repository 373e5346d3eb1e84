/*
 * Injects MelrorexListenerService: each of its seven dependencies is read from a SingletonCImpl
 * provider and assigned to a field. The component keeps only the singleton link, with no retained
 * or activity component above it. So nothing is scoped to one service, and every service instance
 * shares the singleton graph.
 */
package com.melrorex.app;

import settings.SettingsPreferences;

import app.notifications.CategoryAssigner;
import app.notifications.NotificationDeduplicator;
import app.notifications.NotificationDependencies;
import app.premium.LicenseManager;
import app.security.KeywordMatcher;

import repository.NotificationRepository;

import android.app.Service;

import com.melrorex.app.service.MelrorexListenerService;

final class DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCImpl extends MelrorexApplication_HiltComponents$ServiceC {
  private final DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  // Called by the component builder; the int only tells it apart from the private constructor.
  public DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam, int accessMarker) {
    this(singletonCImpl, serviceParam);
  }

  private DaggerMelrorexApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    // Only the singleton component is kept, since a service has no retained or activity component
    // in this chain.
    this.singletonCImpl = singletonCImpl;


  }

  /**
   * Fills seven fields by direct assignment, so MelrorexListenerService must keep them
   * non-private and non-final. settingsPreferences and premiumManager come from the same providers
   * MainActivity reads.
   */
  private MelrorexListenerService injectMelrorexListenerService2(
      MelrorexListenerService instance) {
    // getNotificationRepositoryImplProvider yields NotificationRepositoryImpl, and the cast widens
    // it to the field's interface type. The object is the same one
    // SingletonCImpl.notificationRepository returns.
    instance.notificationRepository = (NotificationRepository) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationRepositoryImplProvider(singletonCImpl).get();
    instance.notificationParser = (NotificationDependencies) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getNotificationParserProvider(singletonCImpl).get();
    instance.duplicateDetector = (NotificationDeduplicator) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getDuplicateDetectorProvider(singletonCImpl).get();
    instance.categoryAssigner = (CategoryAssigner) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getCategoryAssignerProvider(singletonCImpl).get();
    // All seven providers read here are DoubleCheck-wrapped, so repeated injection, or a second
    // service instance, receives the same objects.
    instance.settingsPreferences = (SettingsPreferences) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getSettingsPreferencesProvider(singletonCImpl).get();
    instance.keywordAlertMatcher = (KeywordMatcher) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getKeywordAlertMatcherProvider(singletonCImpl).get();
    instance.premiumManager = (LicenseManager) DaggerMelrorexApplication_HiltComponents_SingletonC$SingletonCImpl.getPremiumManagerProvider(singletonCImpl).get();
    return instance;
  }

  @Override
  public void injectMelrorexListenerService(MelrorexListenerService service) {
    // The field assignments are the whole effect, and the returned instance is ignored.
    injectMelrorexListenerService2(service);
  }
}
