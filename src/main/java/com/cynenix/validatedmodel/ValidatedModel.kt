package com.cynenix.validatedmodel

/**
 * loggingJsonPath is put in failure messages to locate the bad field.
 */
interface ValidatedModel {
    /**
     * Performs a full validation check on this object and its contents, and throws
     * [IllegalStateException] if anything isn't valid.
     */
    @Throws(IllegalStateException::class)
    fun validateModel(loggingJsonPath: String? = null)
}
