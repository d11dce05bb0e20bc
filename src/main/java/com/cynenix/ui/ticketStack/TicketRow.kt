/*
 * Pairs the views meant for a row's left side and right side.
 */
package com.cynenix.ui.ticketStack

import android.view.View

data class TicketRow(val leftViews: List<View>, val rightViews: List<View>)
