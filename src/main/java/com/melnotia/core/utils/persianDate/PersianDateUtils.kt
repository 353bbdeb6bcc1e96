/*
 * Turns server timestamp strings into Jalali calendar fields and computes time differences for
 * countdowns, using SimpleDateFormat and the PersianDate library. Server timestamps are parsed in
 * UTC by non-lenient formatters: the pattern with a trailing literal 'Z' is tried first, then the
 * one without it. The parsed Date feeds one PersianDate, and each output field is formatted from
 * it and passed through persianToEnglish. calculateRemainMillisecond produces a millisecond gap
 * that remainingTime splits into days, hours, minutes and seconds.
 */
package com.melnotia.core.utils.persianDate

import com.melnotia.core.utils.extentionFunctions.persianToEnglish

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

object PersianDateUtils {

    /**
     * 'Z' is quoted in these patterns, so it is a literal and not a zone field. The zone always
     * comes from the formatter's timeZone setting.
     */
    const val originalDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val originalDateTimeFormatSecond = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val originalDateTimeFormatThird = "yyyy-MM-dd'T'HH:mm:ss"
    const val targetDateTimeFormat = "yyyy-MM-dd"


    fun serverDateTimeToJalali(
        serverDateTime: String?
    ): JalaliFormattedTime {
        // Null or empty input skips parsing and returns blank fields, with time echoing the input.
        if (serverDateTime.isNullOrEmpty()) {
            return JalaliFormattedTime(
                time = serverDateTime,
                day = "",
                month = "",
                year = "",
                dayName = "",
                name = "",
                remainingTime = "",
                persianDateDayName = "",
            )
        }
        // The server time may come with or without a trailing 'Z'
        val date: Date = try {
            // DateFormat.parse(String) ignores text after the pattern but fails on a mismatch. So
            // "2024-03-05T10:20:30.123Z" fails here at the '.', and the fallback reads it up to
            // the seconds. If the fallback also fails, its ParseException escapes the method.
            val simpleDateFormat = SimpleDateFormat(originalDateTimeFormatSecond, Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.isLenient = false
            simpleDateFormat.parse(serverDateTime)
        } catch (e: Exception) {
            val simpleDateFormat = SimpleDateFormat(originalDateTimeFormatThird, Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.isLenient = false
            simpleDateFormat.parse(serverDateTime)
        }
        val simpleDateFormatter = PersianDate(date)

        // The trailing part after the seconds is ignored here. This parse and the target format
        // use the default time zone, not UTC.
        val persianDate = convertEachOtherSimpleDateFormat(
            serverDateTime, originalDateTimeFormatThird, targetDateTimeFormat
        )

        // Every field comes from the same PersianDate, so all fields describe one instant.
        // remainingTime holds the "H:i" hour and minute.
        return JalaliFormattedTime(
            persianDate = persianDate,
            time = serverDateTime,
            day = PersianDateFormat("d")
                .format(simpleDateFormatter).persianToEnglish(),
            month = PersianDateFormat("m")
                .format(simpleDateFormatter).persianToEnglish(),
            year = PersianDateFormat("Y").format(
                simpleDateFormatter
            ).persianToEnglish(),
            dayName = PersianDateFormat("l").format(
                simpleDateFormatter
            ).persianToEnglish(),
            name = PersianDateFormat("F").format(
                simpleDateFormatter
            ).persianToEnglish(),
            remainingTime = PersianDateFormat("H:i").format(
                simpleDateFormatter
            ).persianToEnglish(),
            persianDateDayName = PersianDateFormat("Y/m/d").format(
                simpleDateFormatter
            ).persianToEnglish(),
        )
    }


    fun convertEachOtherSimpleDateFormat(
        date: String,
        originalFormat: String,
        targetFormat: String
    ): String {
        val format = SimpleDateFormat(originalFormat, Locale.ENGLISH)
        // The target formatter takes the default locale. A parse failure propagates as
        // ParseException.
        val formatted = SimpleDateFormat(targetFormat).format(format.parse(date))
        return formatted.persianToEnglish()
    }

    /**
     * A matching input is "05-Mar-24", where the month abbreviation is English because the
     * formatter uses Locale.ENGLISH.
     */
    const val originalRecentServerDateTimeFormat = "dd-MMM-yy"

    fun recentTransportDateTime(
        serverDate: String?,
        serverDateTimeFormat: String = originalRecentServerDateTimeFormat,
    ): JalaliFormattedTime {
        val simpleDateFormat: SimpleDateFormat?
        simpleDateFormat = SimpleDateFormat(serverDateTimeFormat, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        simpleDateFormat.isLenient = false
        simpleDateFormat.toLocalizedPattern()
        // Any exception from parsing or formatting is caught and yields a result whose passed
        // fields are all null.
        return try {
            val date = simpleDateFormat.parse(serverDate)
            val simpleDateFormatter = PersianDate(date)
            // The first two positional arguments stay null, and this path passes no month or year.
            JalaliFormattedTime(
                null,
                null,
                day = PersianDateFormat("d").format(
                    simpleDateFormatter
                ).persianToEnglish(),
                dayName = PersianDateFormat("l").format(
                    simpleDateFormatter
                ).persianToEnglish(),
                name = PersianDateFormat("F").format(
                    simpleDateFormatter
                ).persianToEnglish(),
                remainingTime = PersianDateFormat("H:i").format(
                    simpleDateFormatter
                ).persianToEnglish(),
                persianDateDayName = PersianDateFormat("Y/m/d").format(
                    simpleDateFormatter
                ).persianToEnglish(),
            )
        } catch (e: Exception) {
            JalaliFormattedTime(
                null,
                null,
                null,
                dayName = null,
                name = null,
                remainingTime = null,
                persianDateDayName = null,
            )
        }
    }


    @Throws(ParseException::class)
    fun calculateRemainMillisecond(
        serverDateTime: String?
    ): Long {
        var currentDateTime: Date?
        var remainTime: Date?
        try {
            val simpleDateFormatFirst = SimpleDateFormat(originalDateTimeFormatSecond)
            simpleDateFormatFirst.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormatFirst.isLenient = false

            // The current time is formatted and parsed back with the same pattern, which truncates
            // it to whole seconds before the subtraction.
            val currentLocalDate = simpleDateFormatFirst.format(Date())
            currentDateTime = simpleDateFormatFirst.parse(currentLocalDate)
            remainTime = simpleDateFormatFirst.parse(serverDateTime)
        } catch (e: Exception) {
            val simpleDateFormatFirst = SimpleDateFormat(originalDateTimeFormat)
            simpleDateFormatFirst.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormatFirst.isLenient = false

            val currentLocalDate = simpleDateFormatFirst.format(Date())
            currentDateTime = simpleDateFormatFirst.parse(currentLocalDate)
            remainTime = simpleDateFormatFirst.parse(serverDateTime)
        }
        // The result is positive while serverDateTime is in the future and negative once it has
        // passed.
        return currentDateTime?.let { current -> remainTime?.time?.minus(current.time) } ?: 0
    }


    fun remainingTime(
        serverDateTime: Long
    ): TimeDataClass {
        // For example, 90061000 ms gives 1 day, and the remaining 3661000 ms splits into 1 hour, 1
        // minute and 1 second. The remainder after whole days is below 86400000, so toInt cannot
        // overflow it.
        val day = (serverDateTime / (1000 * 60 * 60 * 24)).toInt()
        var remainTime = (serverDateTime % (1000 * 60 * 60 * 24)).toInt()
        val hour = remainTime / (1000 * 60 * 60)
        remainTime %= (1000 * 60 * 60)
        val minute = remainTime / (1000 * 60)
        remainTime %= (1000 * 60)
        val second = remainTime / 1000
        return TimeDataClass(
            day.toString(), hour, minute, second
        )
    }

    fun getCurrentDateTime(dateFormat: String = originalDateTimeFormat): String {
        val simpleFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        simpleFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // The output is in UTC, but its digits follow the default locale until persianToEnglish is
        // applied.
        val selectedDate = simpleFormatter.format(Date())
        return selectedDate.persianToEnglish()
    }

    fun convertLocalTimeToUTC(
        selectedDateTime: String,
        targetDateTimeFormatted: String = originalDateTimeFormatSecond
    ): String {
        val simpleFormatter = SimpleDateFormat(targetDateTimeFormatted, Locale.getDefault())
        val date = simpleFormatter.parse(selectedDateTime)
        // The text is read as local time, and the default zone's offset at that instant is
        // subtracted. With a +03:30 offset, "2024-03-05T12:00:00Z" becomes "2024-03-05T08:30:00Z".
        val millis = date!!.time - Calendar.getInstance().timeZone.getOffset(date.time)
        val localDate = simpleFormatter.format(Date(millis))
        return localDate.persianToEnglish()
    }

    fun isDateBeforeCurrent(serverDateTime: String): Boolean {
        return try {
            val currentFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Only the date is read, as local midnight, so today's date already counts as before
            // now. Unparseable input returns false.
            val startDate = currentFormat.parse(serverDateTime)

            startDate.before(Date())
        } catch (e: ParseException) {
            false
        }
    }

}
