/*
 * Keeps a fixed table of icon keys and their fallback glyph text as enum entries. A key is
 * resolved through valueFrom, which strips the optional prefix and scans the entries in
 * declaration order for an exact, case-sensitive match.
 */
package com.cynenix.ui.font

/**
 * Icons of the glyph font: each key (as configured, e.g. "system.glyph.<key>") maps to the text
 * drawn with [FontProvider.glyphTypeface].
 */
enum class IconType(val key: String, val defaultValue: String) {
    /**
     * Keys are unique, but several values repeat, so a glyph cannot be traced back to one key.
     */
    ADD_MD("add-md", "+"),
    ADULT_MD("adult-md", "\u263A"),
    BACK_MD("back-md", "\u2039"),
    BADGE_ALERT_MD("badge-alert-md", "\u26A0"),
    BADGE_BACKGROUND_LG("badge-background-lg", "\u2B24"),
    BADGE_CARDADD_LG("badge-cardadd-lg", "\u2295"),
    BADGE_FAIL_MD("badge-fail-md", "\u2715"),
    BAR_SMALL("icon-bar-small", "|"),
    CHECKMARK_MD("checkmark-md", "\u2713"),
    CHEVRON_MD("chevron-md", "\u203A"),
    CLOSE_MD("close-md", "\u2715"),
    CONNECTIVITY("icon-connectivity", "\u2248"),
    FILTER_MD("filter-md", "\u2630"),
    HEART_FILL("icon-heart-fill", "\u2665"),
    HEART_OUTLINE("icon-heart-outline", "\u2661"),
    RADIOSELECTION_EMPTY_MD("radioselection-empty-md", "\u25CB"),
    RADIOSELECTION_FILLED_MD("radioselection-filled-md", "\u25C9"),
    REFRESH_MD("refresh-md", "\u21BB"),
    SEARCH_MD("search-md", "\u2315"),
    TAB_CARDHUB_MD_ACTIVE("tab-cardhub-md-active", "\u25A4"),
    TAB_CARDHUB_MD_INACTIVE("tab-cardhub-md-inactive", "\u25A1"),
    TAB_MYACCOUNT_MD_ACTIVE("tab-myaccount-md-active", "\u25CF"),
    TAB_MYACCOUNT_MD_INACTIVE("tab-myaccount-md-inactive", "\u25CB"),
    TAB_TICKETHUB_MD_ACTIVE("tab-tickethub-md-active", "\u25A3"),
    TAB_TICKETHUB_MD_INACTIVE("tab-tickethub-md-inactive", "\u25A2"),
    TAB_TRANSITTRACKER_MD_ACTIVE("tab-transittracker-md-active", "\u25C6"),
    TAB_TRANSITTRACKER_MD_INACTIVE("tab-transittracker-md-inactive", "\u25C7"),
    TICKET("ticket", "\u25AD"),
    TRASH_MD("trash-md", "\u232B"),
    VISIBILITY_OFF_MD("visibility-off-md", "\u25CE"),
    VISIBILITY_ON_MD("visibility-on-md", "\u25C9");

    companion object {
        /**
         * Removed only when the key starts with it; "glyph.add-md" keeps its text and finds no
         * entry.
         */
        private const val SYSTEM_GLYPH_PREFIX = "system.glyph."

        /**
         * The glyph for a key, with or without the "system.glyph." prefix; unknown keys give an
         * empty string.
         */
        @JvmStatic
        fun valueFrom(key: String?): String {
            // A null key returns "" at once; "system.glyph.add-md" and "add-md" both become
            // "add-md".
            val iconKey = key?.removePrefix(SYSTEM_GLYPH_PREFIX) ?: return ""
            // A linear search over all entries: "add-md" finds ADD_MD and returns "+", while an
            // unknown key falls through to "".
            return values().find { it.key == iconKey }?.defaultValue ?: ""
        }
    }
}
