/*
 * Decides whether features are enabled. It caches the configuration's flags keyed by
 * FeatureFlagType and applies extra rules on top of each flag's isActive value. invalidate()
 * rebuilds the cache from ConfigurationManager.get(). It takes flags from features or, when
 * features is absent, builds them from launchFeatures. Sub-flags are cached beside their parents,
 * and a later flag of the same type overwrites an earlier one. The constructor fills the cache
 * once, so invalidate() has to be called again after the configuration manager reloads.
 */
package com.cynenix.rider.configuration.feature

import com.cynenix.configuration.model.Configuration
import com.cynenix.configuration.model.Flag
import com.cynenix.rider.configuration.ConfigurationManager
import timber.log.Timber

class InMemoryCachedFeatureManager constructor(
    private val configurationManager: ConfigurationManager
) : FeatureManager {

    private val flagMap: LinkedHashMap<FeatureFlagType, Flag> = linkedMapOf()

    init {
        invalidate()
    }

    /**
     * CASH_PAYMENTS also needs a payment.cash block in the configuration. USE_TRIP_TOOLS_MAP
     * always ends up false. Every other type needs an active flag and this build at or above the
     * flag's minimum version. A type missing from the cache counts as inactive.
     */
    override fun isActive(featureFlagType: FeatureFlagType): Boolean {
        val featureFlag = getFeatureFlag(featureFlagType)
        var isActive = featureFlag?.isActive == true

        Timber.d("Feature: $featureFlagType isActive: $isActive")

        when(featureFlagType) {
            FeatureFlagType.CASH_PAYMENTS -> {
                if (isActive){
                    configurationManager.get().riderApp.features?.config?.payment?.cash?.let {
                        return true
                    }
                }
                return false
            }
            FeatureFlagType.USE_TRIP_TOOLS_MAP -> {
                // The trip tools map is always reported as inactive
            }
            else -> {
                return (isActive && isGreaterThanOrEqualToMinVersion(featureFlagType))
            }
        }

        return false
    }

    override fun getFeatureFlag(featureFlagType: FeatureFlagType): Flag? {
        return flagMap[featureFlagType]
    }

    private fun isGreaterThanOrEqualToMinVersion(featureFlagType: FeatureFlagType): Boolean {
        // This fixed build version is what each flag's minimum is compared against.
        val currentBuildName = "3.21.7405"
        // The minimum is looked up by name in features.flags, not in the cache. A sub-flag, or any
        // flag built from launchFeatures, finds no minimum and passes.
        val minVersionAndroid = configurationManager.get().riderApp.features?.flags?.filter {
            featureFlagType.featureName == it.featureName
        }?.firstOrNull()?.minAppVersionAndroid ?: return true

        return compareVersions(currentBuildName, minVersionAndroid)
    }

    // Non-numeric parts of the minimum version are skipped; true only if at least one part was compared
    private fun compareVersions(appVersion: String, minAllowedVersion: String): Boolean {
        // Every part of the app version must be numeric, because toInt throws otherwise.
        val appVersionParts = appVersion.split(".").map { it.toInt() }
        val minAllowedVersionParts = minAllowedVersion.split(".").map { it.toIntOrNull() }

        var isAllowed = false
        var isGreater = false
        for ((index, it) in minAllowedVersionParts.withIndex()) {
            val minAllowedVersionPart = it ?: continue

            if (index < appVersionParts.size) {
                // Once an earlier part is strictly greater, later parts are skipped. For example,
                // with 3.21.7405 against 3.20.9999, the 21 > 20 comparison settles it and the
                // result is true.
                if (!isAllowed || !isGreater) {
                    isAllowed = appVersionParts[index] >= minAllowedVersionPart
                    isGreater = appVersionParts[index] > minAllowedVersionPart
                    if (!isAllowed) {
                        return false
                    }
                }
            } else if (!isGreater && minAllowedVersionPart > 0) {
                // Extra nonzero minimum parts fail only when every compared part was equal. So
                // 3.21.7405 against 3.21.7405.1 gives false, but against 3.21.7405.0 gives true.
                isAllowed = false
            }
        }
        return isAllowed
    }

    private fun getFeatureFlagList(configuration: Configuration): List<Flag> {
        // When features is present, it wins even if its flag list is empty.
        configuration.riderApp.features?.let {
            return it.flags
        }

        // Each launchFeatures entry becomes a flag that carries only its name and isActive value,
        // with no minimum version or sub-flags.
        configuration.riderApp.launchFeatures?.let { launchFeatures ->
            val list = mutableListOf<Flag>()
            launchFeatures.flags.keys.forEach {
                list.add(
                    Flag(
                        featureName = it,
                        isActive = launchFeatures.flags[it],
                        minAppVersionAndroid = null,
                        isSecure = null,
                        subFlags = null
                    )
                )
            }
            return list.toList()
        } ?: throw IllegalStateException("Features and LaunchFeatures were null in Config, likely an issue in build configuration")
    }

    override fun invalidate() {
        // Cleared first so that flags removed from the configuration stop being reported.
        flagMap.clear()
        getFeatureFlagList(configurationManager.get()).forEach {
            addFlagToCache(it)
            it.subFlags?.forEach { sub ->
                addFlagToCache(sub)
            }
        }
    }

    private fun addFlagToCache(flag: Flag) {
        val featureFlagType = FeatureFlagType.fromName(flag.featureName)
        if (featureFlagType != FeatureFlagType.UNDEFINED) {
            flagMap[featureFlagType] = flag
        }
    }
}
