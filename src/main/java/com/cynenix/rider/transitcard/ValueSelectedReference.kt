/*
 * A function object bound to one activity. invoke passes its integer argument to that activity's
 * onValueSelected, and FunctionReferenceImpl records the receiver, owner, name and signature.
 */
package com.cynenix.rider.transitcard

import kotlin.jvm.internal.FunctionReferenceImpl

private class ValueSelectedReference(activity: AddTransitValueActivity) :
        FunctionReferenceImpl(1, activity, AddTransitValueActivity::class.java, "onValueSelected", "onValueSelected(I)V", 0),
        Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (receiver as AddTransitValueActivity).onValueSelected(p1)
    }
}
