/*
 * A marker interface that lets header and list filter items share one collection type.
 */
package com.cynenix.rider.tickethub.model

interface FilterDataItem
