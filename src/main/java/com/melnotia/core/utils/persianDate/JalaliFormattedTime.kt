package com.melnotia.core.utils.persianDate

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A server date-time in the Jalali calendar, as PersianDateUtils builds it: the Gregorian date
 * (persianDate, yyyy-MM-dd), the raw server text (time), Jalali day, month and year numbers, the
 * week day name (dayName), the month name (name), the hour and minute (remainingTime, H:i) and the
 * full Jalali date (persianDateDayName, Y/m/d). Parcelable by hand, not @Parcelize: the first
 * commit's entities read it through JalaliFormattedTime.CREATOR, which Kotlin source cannot see
 * when the plugin generates it.
 */
@Serializable
data class JalaliFormattedTime(
    val persianDate: String? = null,
    val time: String? = null,
    val day: String? = null,
    val month: String? = null,
    val year: String? = null,
    val dayName: String? = null,
    val name: String? = null,
    val remainingTime: String? = null,
    val persianDateDayName: String? = null,
) : Parcelable {

    val jalaliFullDate: String? get() = persianDateDayName
    val jalaliDayNumber: String? get() = day
    val jalaliMonthNumber: String? get() = month
    val jalaliYearNumber: String? get() = year
    val jalaliMonthTitle: String? get() = name
    val jalaliDayTitle: String? get() = dayName
    val jalaliTime: String? get() = remainingTime

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(persianDate, time, day, month, year, dayName, name, remainingTime, persianDateDayName)
            .forEach(parcel::writeString)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalaliFormattedTime> = object : Parcelable.Creator<JalaliFormattedTime> {
            override fun createFromParcel(parcel: Parcel) = JalaliFormattedTime(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<JalaliFormattedTime?> = arrayOfNulls(size)
        }
    }
}
