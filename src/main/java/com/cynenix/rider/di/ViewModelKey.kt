package com.cynenix.rider.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * used with [MapKey] to support dagger MultiBinding of
 * multiple [androidx.lifecycle.ViewModel]s
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Each key must be unique within the map. Binding two entries under the same class makes the
 * Dagger build fail.
 */
annotation class ViewModelKey(val value: KClass<out ViewModel>)
