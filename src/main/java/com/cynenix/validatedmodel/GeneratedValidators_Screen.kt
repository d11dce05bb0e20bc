/*
 * Validates a Screen by checking its fields in the order action, subtitle, id, title, sections,
 * and stops at the first failure. action, subtitle and title are optional nested objects, id must
 * be non-null and non-empty, and sections must be present with no null entries. Nested
 * validateModel failures are wrapped in ValidatedModelChildInIllegalStateException, while this
 * file's own check failures are thrown as plain IllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Screen

fun GeneratedValidators.validate(screen: Screen, loggingJsonPath: String?) {
  fun validateAction(screen: Screen, loggingJsonPath: String?) {

    try {
      screen.action?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateSubtitle(screen: Screen, loggingJsonPath: String?) {

    try {
      screen.subtitle?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateId(screen: Screen, loggingJsonPath: String?) {

    // Warning: duplicate code for primitives
    if (screen.id.isNullOrEmpty()) {
      check(false) { "${loggingJsonPath}.screen.id value was null or empty." }
    }

  }

  fun validateTitle(screen: Screen, loggingJsonPath: String?) {

    try {
      screen.title?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(e)
    }
  }


  fun validateSections(screen: Screen, loggingJsonPath: String?) {

    // Unlike the optional lists in Row, a missing sections list fails here. An empty list passes,
    // because the loop below then has nothing to check.
    check(screen.sections != null) { "${loggingJsonPath}.screen.sections value was null." }

    // To validate list, check each item in the list for null and call validateModel on all list items
    screen.sections!!.let { sections ->
      for (sectionsIndex in sections.indices) {
        val item = sections[sectionsIndex]

        // With a null incoming path, sections [s0, null] fails with "screen.screen.sections[1]
        // value was null."
        check(item != null) { "${loggingJsonPath}.screen.sections[${sectionsIndex}] value was null." }
        try {
          item.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
          throw ValidatedModelChildInIllegalStateException(e)
        }
      }
    }
  }

  val finalLoggingJsonPath = loggingJsonPath ?: "screen"
  validateAction(screen, finalLoggingJsonPath)
  validateSubtitle(screen, finalLoggingJsonPath)
  validateId(screen, finalLoggingJsonPath)
  validateTitle(screen, finalLoggingJsonPath)
  validateSections(screen, finalLoggingJsonPath)
}
