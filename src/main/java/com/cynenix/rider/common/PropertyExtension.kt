package com.cynenix.rider.common

import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * Returns null for a null receiver or when the first member with that name is not a property. T is
 * not reified, so the last cast is unchecked and a wrong type only fails where the value is used.
 */
inline fun <T> Any?.getPropertyValue(name: String): T? {
    return this?.let {
        // Need to explicitly cast type here, so we have to ignore this warning because `as?` is the cast we need.
        @Suppress("CAST_NEVER_SUCCEEDS")
        val candidate = it
            .let { it::class.members.firstOrNull { f -> f.name == name } as? KProperty1<Any, *> }
            ?.get(it) as? T

        candidate
    }
}

/**
 * Only functions declared on the static type T are searched, not inherited ones. Returns null when
 * no name matches.
 */
inline fun <reified T: Any> T.callPrivateFunc(name: String, vararg args: Any?): Any? =
    T::class
        .declaredMemberFunctions.firstOrNull { it.name == name }
        ?.apply { isAccessible = true }
        ?.call(this, *args)
