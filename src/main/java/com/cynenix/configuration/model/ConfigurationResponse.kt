/*
 * Response wrapper whose config may be null when the payload lacks one.
 */
package com.cynenix.configuration.model

data class ConfigurationResponse(val config: Configuration?)
