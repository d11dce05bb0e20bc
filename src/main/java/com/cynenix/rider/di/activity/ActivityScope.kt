package com.cynenix.rider.di.activity

import javax.inject.Scope

/**
 * Scope of the per-activity (and per-fragment) subcomponents: a binding with this scope lives as
 * long as the subcomponent built for one activity instance.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
