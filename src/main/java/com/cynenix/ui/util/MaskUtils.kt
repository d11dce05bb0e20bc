package com.cynenix.ui.util

object MaskUtils {

    /**
     * Apply a mask to a value.
     *
     * @param mask the mask to apply. It can contain all printable characters and "#" wildcard for digits
     * @param input the input value to put into the mask
     * @param ignoreMaskIfInputExceeds if true, the mask is not applied when the input has more digits than the mask has wildcards
     *
     * @return return the masked value
     */
    fun applyMask(mask: String?, input: String, ignoreMaskIfInputExceeds: Boolean = false): CharSequence {
        var output = input
        // A null or empty mask returns the input unchanged, non-digit characters included.
        if (mask != null && mask.isNotEmpty()) {
            // Remove everything but digits from the input.
            output = input.replace("[^0-9]".toRegex(), "")

            var maskPlaceholderCount = 0

            for (index in 0 until mask.length) {
                if (mask[index] == '#') {
                    maskPlaceholderCount++
                }
            }

            // When the flag is false, digits beyond the wildcard count are dropped, because
            // replaceFirst finds no "#" left.
            if (!ignoreMaskIfInputExceeds || output.length <= maskPlaceholderCount) {
                var tempOutput = mask.toString()
                for (`val` in output) {
                    // Example: mask "(###) ###" with input "12" gives "(12#) ###", which the
                    // trimming below turns into "(12".
                    tempOutput = tempOutput.replaceFirst("#".toRegex(), `val`.toString())
                }
                output = tempOutput

                //Chop off the trailing non-digit characters at the end of the string
                while (!output.isNullOrEmpty() && !Character.isDigit(output[output.length - 1])) {
                    output = output.substring(0, output.length - 1)
                }
            }
        }
        return output
    }
}
