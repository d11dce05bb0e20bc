package com.cynenix.configuration.model

import java.util.HashMap

/**
 * The exposed HashMap is mutable and its iteration order is unspecified.
 */
data class LaunchFeatures(val flags: HashMap<String, Boolean>)
