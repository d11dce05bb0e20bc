package com.cynenix.rider.pushmessaging

/**
 * A message received from a push service; each [PushMessenger] recognises its own kind.
 */
interface PushMessage
