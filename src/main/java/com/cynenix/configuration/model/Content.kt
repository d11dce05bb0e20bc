/*
 * Holds a nullable Configuration, reached as content.config through ContentResponse.
 */
package com.cynenix.configuration.model

data class Content(val config: Configuration?)
