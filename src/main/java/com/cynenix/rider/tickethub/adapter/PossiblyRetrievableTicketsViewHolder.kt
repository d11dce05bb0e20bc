/*
 * Contract shared by the ticket stack view holders: each exposes the same binding and calls
 * initializeFonts from initializeTicketStack before setting its own colors.
 */
package com.cynenix.rider.tickethub.adapter

import android.content.Context
import android.view.View
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewRetrievableTicketStackBinding
import com.cynenix.ui.font.FontProvider

interface PossiblyRetrievableTicketsViewHolder {
    val itemBinding: CustomViewRetrievableTicketStackBinding

    fun initializeTicketStack(fontProvider: FontProvider?, style: Style?)

    fun initializeFonts(fontProvider: FontProvider?, style: Style?, itemView: View, context: Context) {
        // With a null provider nothing is assigned, so the cell keeps its current typefaces.
        fontProvider?.let {
            itemBinding.ticketStackCell.apply {
                glyphTypeface = it.glyphTypeface
                defaultTypeface = it.default()
                boldTypeface = it.boldTypeface
                // The italic slot takes the light italic face.
                italicTypeface = it.lightItalicTypeface
            }
        }
    }
}
