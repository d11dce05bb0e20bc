package com.cynenix.configuration.model

/**
 * Plain class, not data class: equals compares identity and there is no copy().
 */
class Section(
  val title: Label?,
  val rows: List<Row>
)
