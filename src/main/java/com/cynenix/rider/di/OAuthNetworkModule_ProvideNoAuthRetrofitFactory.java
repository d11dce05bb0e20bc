/*
 * Builds a Retrofit on demand from six interceptors and a converter factory by passing them to
 * OAuthNetworkModule.provideNoAuthRetrofit. create and the constructor only store providers, get
 * resolves them on each call, and the static provideNoAuthRetrofit does the module call and null
 * check for callers that already hold the values. Unlike the OAuth factory below, no cache,
 * authenticator or access-token interceptor reaches the module here.
 */
package com.cynenix.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideNoAuthRetrofitFactory implements Factory<Retrofit> {
  private final OAuthNetworkModule module;

  /**
   * The six interceptor providers share one type, so only their position tells them apart;
   * swapping two in the constructor or create still compiles but hands the module the wrong
   * interceptor.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkConnectionInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<Interceptor> phoneHomeUpdateInterceptorProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until get runs.
   */
  public OAuthNetworkModule_ProvideNoAuthRetrofitFactory(OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.phoneHomeUpdateInterceptorProvider = phoneHomeUpdateInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Every call asks each provider afresh, left to right as listed, and this class keeps no result,
   * so any reuse of one Retrofit depends on the providers or whatever wraps this factory.
   */
  @Override
  public Retrofit get() {
    return provideNoAuthRetrofit(module, stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), encryptionInterceptorProvider.get(), phoneHomeUpdateInterceptorProvider.get(), converterFactoryProvider.get());
  }

  public static OAuthNetworkModule_ProvideNoAuthRetrofitFactory create(OAuthNetworkModule module,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideNoAuthRetrofitFactory(module, stethoInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, networkConnectionInterceptorProvider, encryptionInterceptorProvider, phoneHomeUpdateInterceptorProvider, converterFactoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so consumers of this binding
   * never receive a null Retrofit.
   */
  public static Retrofit provideNoAuthRetrofit(OAuthNetworkModule instance,
      Interceptor stethoInterceptor, Interceptor loggingInterceptor, Interceptor headerInterceptor,
      Interceptor networkConnectionInterceptor, Interceptor encryptionInterceptor,
      Interceptor phoneHomeUpdateInterceptor, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthRetrofit(stethoInterceptor, loggingInterceptor, headerInterceptor, networkConnectionInterceptor, encryptionInterceptor, phoneHomeUpdateInterceptor, converterFactory));
  }
}
