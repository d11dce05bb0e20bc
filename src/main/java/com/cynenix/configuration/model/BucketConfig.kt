/*
 * Holds the currency type, status code and stored-value bucket type as strings.
 */
package com.cynenix.configuration.model

data class BucketConfig(
    val currencyType: String,
    val statusCode: String,
    val storedValueBucketType: String
)
