/*
 * Validates a LabelFormatParam in a fixed order: the optional transform is validated through its
 * own validateModel, then paramKey and paramValueLookup must both be non-null and non-empty. Each
 * check throws on its first failure, so the checks after it do not run.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.LabelFormatParam

/**
 * Generated code for [LabelFormatParam]
 */
internal fun GeneratedValidators.validate(labelFormatParam: LabelFormatParam, loggingJsonPath: String?) {
  validateTransform(labelFormatParam, loggingJsonPath ?: "labelFormatParam")
  validateParamKey(labelFormatParam, loggingJsonPath ?: "labelFormatParam")
  validateParamValueLookup(labelFormatParam, loggingJsonPath ?: "labelFormatParam")
}

private fun GeneratedValidators.validateTransform(labelFormatParam: LabelFormatParam, loggingJsonPath: String) {  
 // A null transform is skipped. A present one that throws IllegalStateException has that exception
 // wrapped in ValidatedModelChildInIllegalStateException.
 labelFormatParam.transform?.run {
  try {
   this.validateModel(loggingJsonPath)
  } catch (e: IllegalStateException) {
    throw ValidatedModelChildInIllegalStateException(e)
  }
}}

private fun GeneratedValidators.validateParamKey(labelFormatParam: LabelFormatParam, loggingJsonPath: String) {  
 if (labelFormatParam.paramKey.isNullOrEmpty()) {
  error("$loggingJsonPath.labelFormatParam.paramKey value was null or empty.")
}}

private fun GeneratedValidators.validateParamValueLookup(labelFormatParam: LabelFormatParam, loggingJsonPath: String) {  
 if (labelFormatParam.paramValueLookup.isNullOrEmpty()) {
  error("$loggingJsonPath.labelFormatParam.paramValueLookup value was null or empty.")
}}
