// Stand-in for the library saman.zamani.persiandate (PersianDateFormat): only the members this app
// calls, and only the pattern letters it passes.
package saman.zamani.persiandate

/**
 * Pattern letters: Y year, m month (two digits), d day (two digits), F month name, l weekday name,
 * H hour 00 to 23, i minute. Any other character is copied as it is, so "Y/m/d" gives
 * "1403/05/12". Digits are ASCII.
 */
class PersianDateFormat(private val pattern: String) {

    fun format(date: PersianDate): String = buildString {
        for (c in pattern) {
            when (c) {
                'Y' -> append(date.shYear)
                'm' -> append(twoDigits(date.shMonth))
                'd' -> append(twoDigits(date.shDay))
                'F' -> append(date.monthName)
                'l' -> append(date.dayName)
                'H' -> append(twoDigits(date.hour))
                'i' -> append(twoDigits(date.minute))
                else -> append(c)
            }
        }
    }

    private fun twoDigits(n: Int) = n.toString().padStart(2, '0')
}
