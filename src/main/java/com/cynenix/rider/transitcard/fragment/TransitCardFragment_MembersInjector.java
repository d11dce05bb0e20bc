/*
 * Assigns a TransitCardFragment's ten dependency fields from javax.inject providers, implementing
 * Dagger's MembersInjector contract. The constructor or the static create method only stores the
 * providers. Each injectMembers call then asks every provider for a value once and writes it into
 * the fragment through the static inject methods, which other code may also call directly with
 * values it already holds. The view model factory is written first, through
 * MvvmFragment_MembersInjector's method; the other nine follow in a fixed order through this
 * class's own setters.
 */
package com.cynenix.rider.transitcard.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.menu.DisplayItemModule;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the ten providers and never keeps a fragment, so one injector can fill any
 * number of fragments, one call per fragment.
 */
@SuppressWarnings("ALL")
public final class TransitCardFragment_MembersInjector implements MembersInjector<TransitCardFragment> {
  /**
   * Unlike the other nine, this provider's value is written by MvvmFragment_MembersInjector rather
   * than by a setter declared here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<TransitCardRepository> transitRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<DisplayItemModule> displayItemModuleProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Calls no provider's get() here, so creating the injector builds no dependency; the providers
   * are first asked for values when injectMembers runs.
   */
  public TransitCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TransitCardRepository> transitRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.transitRepositoryProvider = transitRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.fontProvider = fontProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.displayItemModuleProvider = displayItemModuleProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Forwards to the constructor with the same ten arguments in the same order. It is the static
   * path for callers that hold providers rather than an injector.
   */
  public static MembersInjector<TransitCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TransitCardRepository> transitRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DisplayItemModule> displayItemModuleProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new TransitCardFragment_MembersInjector(viewModelFactoryProvider,
        phraseManagerProvider, paymentRepositoryProvider, transitRepositoryProvider,
        featureManagerProvider, fontProvider, ticketDataLookupProvider, deviceUtilsProvider,
        displayItemModuleProvider, networkStatusProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether two fragments share a repository
   * or receive separate ones depends only on how each provider is bound. If one get() throws, the
   * fields assigned before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(TransitCardFragment instance) {
    // The view model factory goes in before any other field, through the injector for MvvmFragment
    // rather than a setter in this class.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhraseManager(instance, phraseManagerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectTransitRepository(instance, transitRepositoryProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectDisplayItemModule(instance, displayItemModuleProvider.get());
    injectNetworkStatusProvider(instance, networkStatusProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null. This
   * only compiles while the field is visible from this package.
   */
  public static void injectPhraseManager(TransitCardFragment instance, PhraseManager phraseManager) {
    instance.phraseManager = phraseManager;
  }

  /**
   * Like every setter below, this is a single field assignment with no side effects, so calling it
   * again simply replaces the earlier value.
   */
  public static void injectPaymentRepository(TransitCardFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectTransitRepository(TransitCardFragment instance,
      TransitCardRepository transitRepository) {
    instance.transitRepository = transitRepository;
  }

  public static void injectFeatureManager(TransitCardFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectFontProvider(TransitCardFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static void injectTicketDataLookup(TransitCardFragment instance,
      TicketDataLookup ticketDataLookup) {
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectDeviceUtils(TransitCardFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectDisplayItemModule(TransitCardFragment instance,
      DisplayItemModule displayItemModule) {
    instance.displayItemModule = displayItemModule;
  }

  /**
   * The field name matches the provider field in this class, so the assignment in injectMembers
   * reads the provider and this method writes the fragment's field of the same name.
   */
  public static void injectNetworkStatusProvider(TransitCardFragment instance,
      NetworkStatusProvider networkStatusProvider) {
    instance.networkStatusProvider = networkStatusProvider;
  }
}
