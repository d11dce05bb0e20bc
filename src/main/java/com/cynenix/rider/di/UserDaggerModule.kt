/*
 * Builds the user layer: Retrofit services split by whether calls carry an access token, a
 * writable SQLite database with a DAO over it, the repository, and a user module that combines
 * account manager data, the DAO and the repository. Every binding but the promo-code module is a
 * singleton, so one database handle and one DAO serve the whole component.
 */
package com.cynenix.rider.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.user.PromoCodeModule
import com.cynenix.user.ValidatedBackedPromoCodeModule
import com.cynenix.user.module.DefaultUserModule
import com.cynenix.user.module.UserModule
import com.cynenix.user.persistence.SqliteUserDao
import com.cynenix.user.persistence.UserDao
import com.cynenix.user.persistence.UserSqliteHelper
import com.cynenix.user.repository.DefaultUserRepository
import com.cynenix.user.repository.UserRepository
import com.cynenix.user.services.UserAccountService
import com.cynenix.user.services.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
open class UserDaggerModule {

    /**
     * Sign-in, registration and password calls go out without an access token.
     */
    @Provides
    @Singleton
    fun provideUserService(
        @Named("noAuthRetrofitAdapter") retrofit: Retrofit
    ): UserService {
        return retrofit.create(UserService::class.java)
    }

    /**
     * Calls on the signed-in account carry the access token.
     */
    @Provides
    @Singleton
    fun provideUserAccountService(
        @Named("oAuthRetrofitAdapter") retrofit: Retrofit
    ): UserAccountService {
        return retrofit.create(UserAccountService::class.java)
    }

    @Provides
    @Singleton
    fun providesSQLiteDatabase(context: Context): SQLiteDatabase {
        // writableDatabase opens or creates the database on the calling thread, running the
        // helper's create or upgrade steps if needed; as a singleton this happens once, on first
        // injection.
        return UserSqliteHelper(context).writableDatabase
    }

    @Provides
    @Singleton
    fun providesUserDao(database: SQLiteDatabase, gson: Gson): UserDao {
        return SqliteUserDao(database, gson)
    }

    @Provides
    @Singleton
    fun providesUserRepository(userRepository: DefaultUserRepository): UserRepository = userRepository

    @Provides
    @Singleton
    fun providesUserModule(
        accountManagerRepository: AccountManagerRepository,
        userDao: UserDao,
        userRepository: UserRepository
    ): UserModule {
        return DefaultUserModule(accountManagerRepository, userDao, userRepository)
    }

    /**
     * Unscoped, so each injection gets a new promo-code module, though the user account service
     * inside it is the shared singleton.
     */
    @Provides
    fun providePromoCodeModule(
        userAccountService: UserAccountService,
        graphQLErrorHandler: GraphQLErrorHandler
    ): PromoCodeModule {
        return ValidatedBackedPromoCodeModule(userAccountService, graphQLErrorHandler)
    }
}
