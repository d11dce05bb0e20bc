/*
 * Holds the client id string sent as the registration mutation's input.
 */
package com.cynenix.encryption.tozny.network

data class RegistrationInput(val clientId: String)
