package com.cynenix.configuration.model

/**
 * incomm may be null, so a Cash can exist without it.
 */
data class Cash(val incomm : Incomm?)
