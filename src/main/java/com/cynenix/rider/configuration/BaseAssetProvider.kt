package com.cynenix.rider.configuration

import javax.inject.Inject

/**
 * Resolves assets named in the configuration to the app's resources, for the providers built on
 * it.
 */
open class BaseAssetProvider @Inject constructor(
    protected val configurationManager: ConfigurationManager
) {

    open fun drawableResource(fileName: String): Int? = configurationManager.drawableResource(fileName)
}
