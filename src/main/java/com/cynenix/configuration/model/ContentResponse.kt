/*
 * Outer wrapper whose nullable content leads to the Configuration inside it.
 */
package com.cynenix.configuration.model

data class ContentResponse(val content: Content?)
