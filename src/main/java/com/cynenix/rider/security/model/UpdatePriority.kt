/*
 * Ranks update prompts by integer priority, from none (0) to non-dismissable (5).
 */
package com.cynenix.rider.security.model

enum class UpdatePriority constructor(val priority: Int) {
  NONE(0),
  NO_PROMPT(1),
  PROMPT_ONCE(2),
  PROMPT_WITH_OPT_OUT(3),
  PROMPT_REPEATEDLY(4),
  NON_DISMISSABLE(5)
}
