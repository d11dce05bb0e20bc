/*
 * Exposes the Android minimum app version and the update allow, deny and version lists from the
 * security section of the rider configuration. The security block is read once, at construction,
 * through ConfigurationManager.get(), so a later configuration reload is not seen by this
 * instance. Each getter returns the configured value. If any level of its path is null, the getter
 * logs an error tagged with the current scope and throws RuntimeException, so callers must handle
 * that exception.
 */
package com.cynenix.rider.configuration

import com.cynenix.ScopeProvider
import com.cynenix.configuration.model.AppVersion
import com.cynenix.configuration.model.Security
import timber.log.Timber

class DefaultMinAppVersionModule(private val scopeProvider: ScopeProvider,
                                 configurationManager: ConfigurationManager)
    : MinAppVersionModule {

    /**
     * Captured once at construction; a null anywhere in this chain leaves it null, and then every
     * getter below throws.
     */
    private val securityConfig: Security? = configurationManager.get().riderApp.features?.config?.security

    override fun getMinAppVersionAndroid(): String {
        return securityConfig?.minAppVersionAndroid ?: run {
            Timber.tag("REPORT_TAG").e("Unable to check the required min app version for ${scopeProvider.scope()}")
            throw RuntimeException("Unable to retrieve the required min app version")
        }
    }

    override fun getVersionAllowList(): List<String> {
        return securityConfig?.appUpdateConfig?.android?.appVersionAllowlist ?: run {
            Timber.tag("REPORT_TAG").e("Unable to retrieve the allowed version list for ${scopeProvider.scope()}")
            throw RuntimeException("Unable to retrieve the allowed version list")
        }
    }

    override fun getVersionDenyList(): List<String> {
        return securityConfig?.appUpdateConfig?.android?.appVersionDenylist ?: run {
            Timber.tag("REPORT_TAG").e("Unable to retrieve the denied version list for ${scopeProvider.scope()}")
            throw RuntimeException("Unable to retrieve the denied version list")
        }
    }

    override fun getAppVersions(): List<AppVersion> {
        return securityConfig?.appUpdateConfig?.android?.appVersions ?: run {
            Timber.tag("REPORT_TAG").e("Unable to retrieve the App Versions and their priorities for ${scopeProvider.scope()}")
            throw RuntimeException("Unable to retrieve the App Versions and their priorities")
        }
    }
}
