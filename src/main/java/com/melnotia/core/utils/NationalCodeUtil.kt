/*
 * Validates an 11-digit string by a checksum. Each of the first ten digits is offset by the tenth
 * digit plus two, then multiplied by the repeating weights 29, 27, 23, 19, 17. The products are
 * summed, and the sum modulo 11 must equal the final digit.
 */
package com.melnotia.core.utils

object NationalCodeUtil {

    fun checkNationalEconomicalCode(nationalCode: String?): Boolean {
        if (nationalCode == null) return false
        if (nationalCode.isEmpty()) return false
        if (nationalCode.length > 11) return false
        if (nationalCode.length < 11) return false
        if (!nationalCode.matches("[0-9]+".toRegex())) return false

        val nationalCodeItem = nationalCode.substring(0, nationalCode.length - 1)
        val nationalCodeControlChar =
            nationalCode.substring(nationalCode.length - 1, nationalCode.length)
        val nationalItemControlChar =
            nationalCode.substring(nationalCode.length - 2, nationalCode.length - 1)
        // The offset comes from the tenth digit; for example, a tenth digit of 3 adds 5 to every
        // digit.
        val network = ((nationalItemControlChar).toInt()) + 2
        var sum = 0
        var j = 0
        for (ch in nationalCodeItem.toCharArray()) {
            val n = ("" + ch).toInt() + network
            sum += n * when (j) {
                0 -> 29
                1 -> 27
                2 -> 23
                3 -> 19
                4 -> 17
                5 -> 29
                6 -> 27
                7 -> 23
                8 -> 19
                9 -> 17
                else -> {
                    0
                }
            }
            j++
        }
        sum = sum.mod(11)
        // A remainder of 10 is compared as 0.
        sum = if (sum == 10) 0 else sum
        return sum == nationalCodeControlChar.toInt()

    }

}
