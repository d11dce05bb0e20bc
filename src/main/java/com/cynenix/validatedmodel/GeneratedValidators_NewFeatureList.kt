/*
 * Checks the optional featureList of a NewFeatureList: a null or empty list passes, while any null
 * or empty entry throws IllegalStateException naming its index, for example
 * "newFeatureList.newFeatureList.featureList[0]".
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.NewFeatureList

/**
 * Generated code for [NewFeatureList]
 */
internal fun GeneratedValidators.validate(newFeatureList: NewFeatureList, loggingJsonPath: String?) {
  validateFeatureList(newFeatureList, loggingJsonPath ?: "newFeatureList")
}

private fun GeneratedValidators.validateFeatureList(newFeatureList: NewFeatureList, loggingJsonPath: String) {  
 newFeatureList.featureList?.run {
   
 this.forEachIndexed { _k, item ->
  if (item.isNullOrEmpty()) {
  error("$loggingJsonPath.newFeatureList.featureList[$_k] value was null or empty.")
}
}}}
