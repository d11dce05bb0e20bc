/*
 * Builds the Retrofit for token-carrying calls by drawing a cache, an AccessTokenAuthenticator, an
 * AccessTokenInterceptor, six plain interceptors and a converter factory from their providers and
 * passing all ten to OAuthNetworkModule.provideOAuthRetrofit. The constructor and create only
 * store providers; get resolves them on each call; the static provideOAuthRetrofit performs the
 * module call and null check and can be used directly with values already in hand. Compared with
 * the no-auth factory, the extra inputs are the cache and the two access-token types.
 */
package com.cynenix.rider.di;

import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OAuthNetworkModule_ProvideOAuthRetrofitFactory implements Factory<Retrofit> {
  private final OAuthNetworkModule module;

  /**
   * Read on every get call, so whether each Retrofit shares one Cache or gets a new one is decided
   * by this provider, not by this class.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * The authenticator and token interceptor have distinct types, so the compiler catches them
   * being mixed up, unlike the six Provider<Interceptor> fields that follow.
   */
  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * These six fields share Provider<Interceptor>; their order in the constructor and create is the
   * only thing binding each to its parameter, and it must line up with provideOAuthRetrofit's
   * parameter order.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkConnectionInterceptorProvider;

  private final Provider<Interceptor> encryptionInterceptorProvider;

  private final Provider<Interceptor> phoneHomeUpdateInterceptorProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public OAuthNetworkModule_ProvideOAuthRetrofitFactory(OAuthNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.phoneHomeUpdateInterceptorProvider = phoneHomeUpdateInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * All ten providers are resolved before the module is called, so if any of them throws,
   * provideOAuthRetrofit never runs, though the providers already asked have done their work.
   */
  @Override
  public Retrofit get() {
    return provideOAuthRetrofit(module, cacheProvider.get(), accessTokenAuthenticatorProvider.get(), accessTokenInterceptorProvider.get(), stethoInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), encryptionInterceptorProvider.get(), phoneHomeUpdateInterceptorProvider.get(), converterFactoryProvider.get());
  }

  public static OAuthNetworkModule_ProvideOAuthRetrofitFactory create(OAuthNetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkConnectionInterceptorProvider,
      Provider<Interceptor> encryptionInterceptorProvider,
      Provider<Interceptor> phoneHomeUpdateInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new OAuthNetworkModule_ProvideOAuthRetrofitFactory(module, cacheProvider, accessTokenAuthenticatorProvider, accessTokenInterceptorProvider, stethoInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, networkConnectionInterceptorProvider, encryptionInterceptorProvider, phoneHomeUpdateInterceptorProvider, converterFactoryProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so anything injected with this
   * binding can rely on a non-null Retrofit.
   */
  public static Retrofit provideOAuthRetrofit(OAuthNetworkModule instance, Cache cache,
      AccessTokenAuthenticator accessTokenAuthenticator,
      AccessTokenInterceptor accessTokenInterceptor, Interceptor stethoInterceptor,
      Interceptor loggingInterceptor, Interceptor headerInterceptor,
      Interceptor networkConnectionInterceptor, Interceptor encryptionInterceptor,
      Interceptor phoneHomeUpdateInterceptor, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthRetrofit(cache, accessTokenAuthenticator, accessTokenInterceptor, stethoInterceptor, loggingInterceptor, headerInterceptor, networkConnectionInterceptor, encryptionInterceptor, phoneHomeUpdateInterceptor, converterFactory));
  }
}
