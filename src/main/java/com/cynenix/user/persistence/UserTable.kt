package com.cynenix.user.persistence

/**
 * Constants to define the User table
 *
 */
class UserTable {
    /**
     * These names are the column names of the user table. Changing a string changes the schema,
     * and an existing table then needs dropping and recreating. TRANSIT_ACCOUNTS maps to the
     * column "transit_cards", so renaming the constant leaves the column unchanged. USER_ID is the
     * primary key, and UNIQUE ... ON CONFLICT REPLACE makes an insert with an existing id replace
     * that row instead of failing. The drop script uses IF EXISTS, so it does nothing when the
     * table is absent.
     */
    companion object {
        /**
         * Id of the user
         */
        val USER_ID = "user_id"
        /**
         * Username of the user
         */
        val USERNAME = "username"
        /**
         * email for the user
         */
        val EMAIL = "email"
        /**
         * First name of the user
         */
        val FIRST_NAME = "first_name"
        /**
         * Last name of the user
         */
        val LAST_NAME = "last_name"
        /**
         * Phone number
         */
        val PHONE = "phone"
        /**
         * Id for the security question
         */
        val SECURITY_QUESTION_ID = "security_question_id"
        /**
         * Answer for the security question
         */
        val SECURITY_QUESTION_ANSWER = "security_question_answer"
        /**
         * Security question in plain text form
         */
        val SECURITY_QUESTION = "security_question"
        /**
         * Other details associated with the user
         */
        val DETAILS = "details"
        /**
         * External username associated with the account
         */
        val EXTERNAL_USERNAME = "external_user_name"
        /**
         * External user id associated with the user
         */
        val EXTERNAL_USER_ID = "external_user_id"
        /**
         * External account id associated with the user
         */
        val EXTERNAL_ACCOUNT_ID = "external_account_id"
        /**
         * Birthday of the user
         */
        val BIRTH = "birth"
        /**
         * Thoroughfare for the user address
         */
        val ADDRESS_THOROUGHFARE = "address_thoroughfare"
        /**
         * Premise for the users address
         */
        val ADDRESS_PREMISE = "address_premise"
        /**
         * Locality for the users address
         */
        val ADDRESS_LOCALITY = "address_locality"
        /**
         * Admin area for the users address
         */
        val ADDRESS_ADMIN_AREA = "address_admin_area"
        /**
         * Postal code for the users address
         */
        val ADDRESS_POSTAL_CODE = "address_postal_code"
        /**
         * Country for the users address
         */
        val ADDRESS_COUNTRY = "address_country"
        /**
         * Reduced fare id
         */
        val REDUCED_FARE_ID = "reduced_fare_id"
        /**
         * Date that the reduced fare expires
         */
        val REDUCED_FARE_EXPIRES_DATE_TIME = "reduced_fare_expires_date_time"
        /**
         * Json blob of all the transit accounts
         */
        val TRANSIT_ACCOUNTS = "transit_cards"
        /**
         * Table name
         */
        val USER_TABLE_NAME = "user"
        /**
         * SQL script to create the user table
         */
        val USER_TABLE_CREATE_SCRIPT: String =
            """CREATE TABLE $USER_TABLE_NAME
      ($USER_ID TEXT PRIMARY KEY NOT NULL,
      $USERNAME TEXT,
      $EMAIL TEXT,
      $FIRST_NAME TEXT,
      $LAST_NAME TEXT,
      $PHONE TEXT,
      $SECURITY_QUESTION_ID INTEGER,
      $SECURITY_QUESTION_ANSWER TEXT,
      $SECURITY_QUESTION TEXT,
      $DETAILS TEXT,
      $EXTERNAL_USERNAME TEXT,
      $EXTERNAL_USER_ID TEXT,
      $EXTERNAL_ACCOUNT_ID TEXT,
      $BIRTH TEXT,
      $ADDRESS_THOROUGHFARE TEXT,
      $ADDRESS_PREMISE TEXT,
      $ADDRESS_LOCALITY TEXT,
      $ADDRESS_ADMIN_AREA TEXT,
      $ADDRESS_POSTAL_CODE INTEGER,
      $ADDRESS_COUNTRY TEXT,
      $REDUCED_FARE_ID TEXT,
      $REDUCED_FARE_EXPIRES_DATE_TIME TEXT,
      $TRANSIT_ACCOUNTS TEXT,
      UNIQUE($USER_ID) on CONFLICT REPLACE)"""
        /**
         * Script to delete user table
         */
        val USER_TABLE_DROP_SCRIPT: String = "DROP TABLE IF EXISTS $USER_TABLE_NAME"
    }
}
