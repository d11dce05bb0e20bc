/*
 * Builds a Retrofit from four interceptors and a converter factory through
 * OAuthNetworkModule.provideUnencryptedRetrofit. It differs from the no-auth factory only in
 * leaving out the encryption and phone-home-update interceptors, so none of those reach the
 * module. The constructor and create store providers, get resolves them per call, and the static
 * method performs the module call with a null check.
 */
package com.cynenix.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideUnencryptedRetrofitFactory implements Factory<Retrofit> {
  private final OAuthNetworkModule module;

  /**
   * Four fields of the same Provider<Interceptor> type, matched to parameters purely by position;
   * reordering the constructor or create arguments silently swaps interceptors.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkConnectionInterceptorProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public OAuthNetworkModule_ProvideUnencryptedRetrofitFactory(OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves every provider on each call, in listed order, and keeps nothing between calls.
   */
  @Override
  public Retrofit get() {
    return provideUnencryptedRetrofit(module, stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), converterFactoryProvider.get());
  }

  public static OAuthNetworkModule_ProvideUnencryptedRetrofitFactory create(OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideUnencryptedRetrofitFactory(module, stethoInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, networkConnectionInterceptorProvider, converterFactoryProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null instead of a Retrofit.
   */
  public static Retrofit provideUnencryptedRetrofit(OAuthNetworkModule instance,
      Interceptor stethoInterceptor, Interceptor loggingInterceptor, Interceptor headerInterceptor,
      Interceptor networkConnectionInterceptor, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnencryptedRetrofit(stethoInterceptor, loggingInterceptor, headerInterceptor, networkConnectionInterceptor, converterFactory));
  }
}
