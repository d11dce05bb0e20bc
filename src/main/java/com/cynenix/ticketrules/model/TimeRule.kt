package com.cynenix.ticketrules.model

import com.google.gson.annotations.SerializedName

/**
 * One bound of a rule window, read in the agency's time zone. A rule with a date is fixed to that
 * day; a rule with a day repeats weekly; a rule with only a time repeats daily. Time is "HH:mm" or
 * "HH:mm:ss", date is "yyyy-MM-dd".
 */
data class TimeRule(
    val day: WeekDay?,
    val time: String?,
    val date: String?
) {

    /**
     * The value is the text the catalog and the rules script use for the day.
     */
    enum class WeekDay(val value: String) {
        @SerializedName("MONDAY") MONDAY("MONDAY"),
        @SerializedName("TUESDAY") TUESDAY("TUESDAY"),
        @SerializedName("WEDNESDAY") WEDNESDAY("WEDNESDAY"),
        @SerializedName("THURSDAY") THURSDAY("THURSDAY"),
        @SerializedName("FRIDAY") FRIDAY("FRIDAY"),
        @SerializedName("SATURDAY") SATURDAY("SATURDAY"),
        @SerializedName("SUNDAY") SUNDAY("SUNDAY")
    }

    companion object {
        /**
         * Null or unknown text gives null, so the rule has no day.
         */
        fun weekDayFrom(value: String?): WeekDay? =
            WeekDay.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
