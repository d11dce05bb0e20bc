/*
 * Converts between the flat string map an account form produces and the User model, in both
 * directions. createAccountFormDataToUser reads each known key into its User field, sends the
 * address and reduced-fare keys through addressOrNull and reducedFareOrNull, turns the birth date
 * from epoch milliseconds into a yyyy-MM-dd string and strips the phone, while any key outside its
 * known list is kept in additionalInfo. populateFormDataFromUser writes the User fields back under
 * the same key constants. Those constants are the shared contract, so renaming one changes both
 * directions and what lands in additionalInfo.
 */
package com.cynenix.rider.account.adapter

import android.text.TextUtils
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.user.model.ReducedFare
import com.cynenix.user.model.User
import com.cynenix.user.model.UserAddress
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant

/**
 * Conversion to the form data constant values
 */
const val ACCOUNT_FIELD_USERNAME = "username"
const val ACCOUNT_FIELD_PASSWORD = "password"
const val ACCOUNT_FIELD_SECURITY_QUESTION_ANSWER = "securityAnswer"
const val ACCOUNT_FIELD_SECURITY_QUESTIONS = "securityQuestion"
const val ACCOUNT_FIELD_BIRTH_DATE = "birth"
const val ACCOUNT_FIELD_EMAIL = "email"
const val ACCOUNT_FIELD_FIRST_NAME = "firstName"
const val ACCOUNT_FIELD_LAST_NAME = "lastName"
const val ACCOUNT_FIELD_ACCESS_CODE = "pin"
const val ACCOUNT_FIELD_ADDRESS_ONE = "thoroughfare"
const val ACCOUNT_FIELD_RIDER_TYPE = "riderType"
const val ACCOUNT_FIELD_ADDRESS_TWO = "premise"
const val ACCOUNT_FIELD_STATE = "adminArea"
const val ACCOUNT_FIELD_ZIP = "postalCode"
const val ACCOUNT_FIELD_CITY = "locality"
const val ACCOUNT_FIELD_COUNTRY = "country"
const val ACCOUNT_FIELD_PRIMARY_PHONE = "phone"
const val ACCOUNT_FIELD_TERMS_AND_CONDITIONS = "terms"
const val ACCOUNT_FIELD_USERID = "userId"
const val ACCOUNT_FIELD_REDUCED_FARE_ID = "reducedFare"
const val EXPIRATION = "_expiration"
/**
 * Resolves to "reducedFare_expiration", the key read back in reducedFareOrNull.
 */
const val ACCOUNT_FIELD_REDUCED_FARE_ID_EXP = ACCOUNT_FIELD_REDUCED_FARE_ID + EXPIRATION

/**
 * Takes form data for creating the account and transforms it into a User object
 *
 * @param formData The data from the form.
 */
fun createAccountFormDataToUser(
    formData: Map<String, String>
) : User {
    // Keys here are either mapped to dedicated User fields or dropped; ACCOUNT_FIELD_USERID is not
    // listed, so a userId entry is both set as userId and copied into additionalInfo.
    val UNPERSISTED_USER_FIELDS = listOf(
        ACCOUNT_FIELD_USERNAME,
        ACCOUNT_FIELD_PASSWORD,
        ACCOUNT_FIELD_SECURITY_QUESTIONS,
        ACCOUNT_FIELD_SECURITY_QUESTION_ANSWER,
        ACCOUNT_FIELD_BIRTH_DATE,
        ACCOUNT_FIELD_EMAIL,
        ACCOUNT_FIELD_FIRST_NAME,
        ACCOUNT_FIELD_LAST_NAME,
        ACCOUNT_FIELD_ACCESS_CODE,
        ACCOUNT_FIELD_ADDRESS_ONE,
        ACCOUNT_FIELD_RIDER_TYPE,
        ACCOUNT_FIELD_ADDRESS_TWO,
        ACCOUNT_FIELD_STATE,
        ACCOUNT_FIELD_CITY,
        ACCOUNT_FIELD_ZIP,
        ACCOUNT_FIELD_COUNTRY,
        ACCOUNT_FIELD_PRIMARY_PHONE,
        ACCOUNT_FIELD_TERMS_AND_CONDITIONS,
        ACCOUNT_FIELD_REDUCED_FARE_ID,
        ACCOUNT_FIELD_REDUCED_FARE_ID_EXP)

    val additionalFormData = LinkedHashMap<String, String>()
    formData.forEach {
        if (!UNPERSISTED_USER_FIELDS.contains(it.key) ) {
            additionalFormData[it.key] = it.value
        }
    }

    // A non-numeric birth value makes toLong throw NumberFormatException; terms is true only for
    // "true" in any letter case, and missing or other text gives false.
    return User(
        username = formData[ACCOUNT_FIELD_USERNAME],
        password = formData[ACCOUNT_FIELD_PASSWORD],
        securityQuestion = formData[ACCOUNT_FIELD_SECURITY_QUESTIONS],
        securityAnswer = formData[ACCOUNT_FIELD_SECURITY_QUESTION_ANSWER],
        birth = formData[ACCOUNT_FIELD_BIRTH_DATE]?.toLong()?.epochToIso8601Date(),
        email = formData[ACCOUNT_FIELD_EMAIL],
        firstName = formData[ACCOUNT_FIELD_FIRST_NAME],
        lastName = formData[ACCOUNT_FIELD_LAST_NAME],
        pin = formData[ACCOUNT_FIELD_ACCESS_CODE],
        riderType = formData[ACCOUNT_FIELD_RIDER_TYPE],
        address = addressOrNull(formData),
        phone = formData[ACCOUNT_FIELD_PRIMARY_PHONE].phoneToDigitsAndPlusOnly(),
        terms = formData[ACCOUNT_FIELD_TERMS_AND_CONDITIONS]?.toBoolean() ?: false,
        userId = formData[ACCOUNT_FIELD_USERID],
        additionalInfo = additionalFormData,
        reducedFare = reducedFareOrNull(formData)

    )
}

/**
 * Takes an existing user and converts it into form data so it can be viewed and edited.
 *
 * @param user The user to convert
 */
fun populateFormDataFromUser(user: User) : Map<String,String?> {
    // hashMapOf keeps null values as entries but not insertion order; terms becomes "true" or
    // "false" and the expiration is written with Instant.toString, the ISO-8601 form Instant.parse
    // reads back.
    return hashMapOf(
        Pair(ACCOUNT_FIELD_USERNAME, user.username),
        Pair(ACCOUNT_FIELD_PASSWORD, user.password),
        Pair(ACCOUNT_FIELD_SECURITY_QUESTIONS, user.securityQuestion),
        Pair(ACCOUNT_FIELD_SECURITY_QUESTION_ANSWER, user.securityAnswer),
        Pair(ACCOUNT_FIELD_BIRTH_DATE, user.birth),
        Pair(ACCOUNT_FIELD_EMAIL, user.email),
        Pair(ACCOUNT_FIELD_FIRST_NAME, user.firstName),
        Pair(ACCOUNT_FIELD_LAST_NAME, user.lastName),
        Pair(ACCOUNT_FIELD_ACCESS_CODE, user.pin),
        Pair(ACCOUNT_FIELD_RIDER_TYPE, user.riderType),
        Pair(ACCOUNT_FIELD_ADDRESS_ONE, user.address?.thoroughfare),
        Pair(ACCOUNT_FIELD_ADDRESS_TWO, user.address?.premise),
        Pair(ACCOUNT_FIELD_CITY, user.address?.locality),
        Pair(ACCOUNT_FIELD_STATE, user.address?.adminArea),
        Pair(ACCOUNT_FIELD_ZIP, user.address?.postalCode),
        Pair(ACCOUNT_FIELD_COUNTRY, user.address?.country),
        Pair(ACCOUNT_FIELD_PRIMARY_PHONE, user.phone),
        Pair(ACCOUNT_FIELD_USERID, user.userId),
        Pair(ACCOUNT_FIELD_TERMS_AND_CONDITIONS, user.terms?.toString()),
        Pair(ACCOUNT_FIELD_REDUCED_FARE_ID, user.reducedFare?.id),
        Pair(ACCOUNT_FIELD_REDUCED_FARE_ID_EXP, user.reducedFare?.expireDateTime?.toString())
    )
}

private fun addressOrNull(formData: Map<String, String>): UserAddress? {
    // The address is null only when all six address keys are missing or empty; one filled key is
    // enough to build it.
    return if ( TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_ADDRESS_ONE)) &&
            TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_ADDRESS_TWO)) &&
            TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_STATE)) &&
            TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_ZIP)) &&
            TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_CITY)) &&
            TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_COUNTRY))) {
        null
    } else {
        UserAddress(
                thoroughfare = formData.get(ACCOUNT_FIELD_ADDRESS_ONE),
                premise = formData.get(ACCOUNT_FIELD_ADDRESS_TWO),
                locality = formData.get(ACCOUNT_FIELD_CITY),
                adminArea = formData.get(ACCOUNT_FIELD_STATE),
                postalCode = formData.get(ACCOUNT_FIELD_ZIP),
                country = formData.get(ACCOUNT_FIELD_COUNTRY) ?: "US")
    }
}

fun String?.phoneToDigitsAndPlusOnly(): String? {
   // Null stays null; any other value is handed to stripOutUnsupportedPhoneDigits unchanged.
   return this?.let { HorizontalTextInputLayout.stripOutUnsupportedPhoneDigits(it) }
}

/**
 * The calendar day is read in the device's default time zone, so one instant can give different
 * dates: 0L gives "1970-01-01" in UTC but "1969-12-31" in America/New_York.
 */
fun Long.epochToIso8601Date(): String {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.time = Date(this)

    calendar.set(Calendar.HOUR, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    format.timeZone = TimeZone.getDefault()
    return format.format(calendar.time)
}

/**
 * No reduced fare is built when the id is missing or empty, and the expiration is then ignored; a
 * present expiration that is not ISO-8601 makes Instant.parse throw, while a missing one leaves
 * expireDateTime null.
 */
fun reducedFareOrNull(formData: Map<String, String>): ReducedFare? {
    return if (TextUtils.isEmpty(formData.get(ACCOUNT_FIELD_REDUCED_FARE_ID))) {
        null
    } else {
        ReducedFare(
            id = formData.get(ACCOUNT_FIELD_REDUCED_FARE_ID),
            expireDateTime = formData.get(ACCOUNT_FIELD_REDUCED_FARE_ID_EXP)?.let { Instant.parse(it) }
        )
    }
}
