// Stand-in for the library saman.zamani.persiandate (PersianDate): only the members this app calls.
// The Gregorian <-> Jalali conversion is done by ir.huri.jcal.JalaliCalendar.
package saman.zamani.persiandate

import ir.huri.jcal.JalaliCalendar
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * One moment, held as a Gregorian calendar in the device zone and as its Jalali date. With no
 * argument it is now.
 */
class PersianDate(date: Date = Date()) {

    private val grg = GregorianCalendar().apply { time = date }
    private var jalali = JalaliCalendar(grg)

    val grgYear: Int get() = grg.get(Calendar.YEAR)

    /** 1 to 12. */
    val grgMonth: Int get() = grg.get(Calendar.MONTH) + 1

    val grgDay: Int get() = grg.get(Calendar.DAY_OF_MONTH)

    internal val shYear: Int get() = jalali.year

    /** 1 to 12. */
    internal val shMonth: Int get() = jalali.month

    val shDay: Int get() = jalali.day

    /** The Jalali month name in Persian, e.g. "فروردین". */
    val monthName: String get() = jalali.monthString

    /** The weekday name in Persian, e.g. "دوشنبه". */
    internal val dayName: String get() = jalali.dayOfWeekString

    internal val hour: Int get() = grg.get(Calendar.HOUR_OF_DAY)

    internal val minute: Int get() = grg.get(Calendar.MINUTE)

    /** Sets the date from a Jalali year, month (1 to 12) and day; the time of day is kept. */
    fun initJalaliDate(year: Int, month: Int, day: Int) {
        jalali = JalaliCalendar(year, month, day)
        val g = jalali.toGregorian()
        grg.set(g.get(Calendar.YEAR), g.get(Calendar.MONTH), g.get(Calendar.DAY_OF_MONTH))
    }
}
