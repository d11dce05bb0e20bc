package com.cynenix.network.na

import com.cynenix.network.NetworkModule
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Factory that creates graphql Retrofit objects.
 */
object RetrofitFactory {

  /**
   * Both limits are passed unchanged to NetworkModule for every Retrofit this factory builds.
   */
  private const val READ_TIMEOUT_LIMIT = 30L
  private const val CONNECTION_TIMEOUT_LIMIT = 10L

  /**
   * Creates a default Retrofit object for unencrypted graphql calls.
   */
  fun createUnencryptedRetrofit(
    stethoInterceptor: Interceptor,
    loggingInterceptor: Interceptor,
    headerInterceptor: Interceptor,
    networkConnectionInterceptor: Interceptor,
    graphqlBaseServiceUrl: String,
    graphqlPath: String,
    converterFactory: Converter.Factory
  ): Retrofit {

    // Here the connection check goes in the networkInterceptors set. The encrypted variants place
    // it among appInterceptors instead.
    return createRetrofit(
      converterFactory,
      setOf(stethoInterceptor, loggingInterceptor, networkConnectionInterceptor),
      setOf(headerInterceptor),
      graphqlBaseServiceUrl,
      graphqlPath
    )
  }

  /**
   * Creates an encrypted Retrofit object, with the specified encryption interceptors, for graphql calls which do not require an access token to function.
   */
  fun createEncryptedNoAuthRetrofit(
    stethoInterceptor: Interceptor,
    loggingInterceptor: Interceptor,
    headerInterceptor: Interceptor,
    networkConnectionInterceptor: Interceptor,
    encryptionInterceptor: Interceptor,
    phoneHomeUpdateInterceptor: Interceptor,
    graphqlBaseServiceUrl: String,
    graphqlPath: String,
    converterFactory: Converter.Factory
  ): Retrofit {

    // setOf keeps insertion order and drops repeated instances, so the listing order below is the
    // order handed to NetworkModule.
    return createRetrofit(
      converterFactory,
      setOf(stethoInterceptor, loggingInterceptor),
      setOf(headerInterceptor, encryptionInterceptor, phoneHomeUpdateInterceptor, networkConnectionInterceptor),
      graphqlBaseServiceUrl,
      graphqlPath
    )
  }

  /**
   * Creates an encrypted Retrofit object which includes caching, and the specified encryption interceptors, for graphql calls which require an access token.
   */
  fun createEncryptedAuthenticatedRetrofit(
    cache: Cache,
    accessTokenAuthenticator: Interceptor,
    accessTokenInterceptor: Interceptor,
    stethoInterceptor: Interceptor,
    loggingInterceptor: Interceptor,
    headerInterceptor: Interceptor,
    networkConnectionInterceptor: Interceptor,
    encryptionInterceptor: Interceptor,
    phoneHomeUpdateInterceptor: Interceptor,
    graphqlBaseServiceUrl: String,
    graphqlPath: String,
    converterFactory: Converter.Factory
  ): Retrofit {

    // Only this variant passes a cache. The others leave providedCache null.
    return createRetrofit(
      converterFactory,
      setOf(stethoInterceptor, loggingInterceptor),
      setOf(
        headerInterceptor,
        accessTokenAuthenticator,
        accessTokenInterceptor,
        encryptionInterceptor,
      phoneHomeUpdateInterceptor,
        networkConnectionInterceptor
      ),
      graphqlBaseServiceUrl,
      graphqlPath,
      cache
    )
  }

  /**
   * Creates a Retrofit object based on parameter input.
   */
  private fun createRetrofit(
    converterFactory: Converter.Factory,
    networkInterceptors: Set<Interceptor>,
    appInterceptors: Set<Interceptor>,
    graphqlBaseServiceUrl: String,
    graphqlPath: String,
    providedCache: Cache? = null
  ): Retrofit {
    // Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/". buildUrl always
    // appends one when it is missing.
    return Retrofit.Builder()
      .baseUrl(buildUrl(graphqlBaseServiceUrl, graphqlPath))
      .client(
        NetworkModule(
          appInterceptors,
          networkInterceptors,
          providedCache,
          CONNECTION_TIMEOUT_LIMIT,
          READ_TIMEOUT_LIMIT
        ).httpClient()
      )
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(converterFactory)
      .build()
  }


  /**
   * Takes a base url and a path and builds a url. A "/" is inserted between them when neither
   * the base url ends with nor the path starts with one, and a trailing "/" is added if missing.
   *
   * returns the url.
   */
  private fun buildUrl(baseUrl: String, path: String): String {
    // For example, "base" and "graphql" give "base/graphql/", and "base/" and "graphql/" give
    // "base/graphql/".
    return StringBuilder(baseUrl).append(
      if (!path.startsWith("/") && !baseUrl.endsWith("/")) "/" else ""
    ).append(path).append(
      if (path.endsWith("/")) "" else "/"
    ).toString()
  }
}
