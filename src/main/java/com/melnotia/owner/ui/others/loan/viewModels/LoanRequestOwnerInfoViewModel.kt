/*
 * Holds the owner's date of birth for a loan request form. storeSelectedDate converts a picked
 * Jalali date into a UTC Gregorian timestamp string kept in selectedBirthDate. It then passes the
 * Jalali year, month and day to onDateOfBirthEntered. That method pushes the parts into three
 * calendar-init flows and writes a "year/month/day" string to the saved-state entry behind
 * ownerDateOfBirth.
 */
package com.melnotia.owner.ui.others.loan.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.huri.jcal.JalaliCalendar
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoanRequestOwnerInfoViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set only by storeSelectedDate, and left null when the Gregorian conversion yields null.
     */
    var selectedBirthDate: String? = null

    /**
     * Reads the same "OwnerDateOfBirth" key that onDateOfBirthEntered writes, so each write shows
     * up in this flow.
     */
    val ownerDateOfBirth: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("OwnerDateOfBirth", InputWrapper())

    /**
     * One flow per date part, holding the last entered value, or null when that part was not
     * given.
     */
    var calendarInitDay: MutableStateFlow<Int?> = MutableStateFlow(null)
    var calendarInitMonth: MutableStateFlow<Int?> = MutableStateFlow(null)
    var calendarInitYear: MutableStateFlow<Int?> = MutableStateFlow(null)

    fun storeSelectedDate(jalaliDate: JalaliCalendar) {
        val gregorianDate = jalaliDate.toGregorian()
        // Setting UTC before conversion makes the formatted time independent of the device time
        // zone.
        gregorianDate?.timeZone = TimeZone.getTimeZone("UTC")
        val localDateTime = gregorianDate?.toZonedDateTime()?.toLocalDateTime()
        // The trailing Z is a quoted literal, not an offset taken from the value.
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        selectedBirthDate = localDateTime?.format(formatter)
        val year = jalaliDate.year.toString()
        val month = jalaliDate.month.toString()
        val day = jalaliDate.day.toString()
        onDateOfBirthEntered(day = day, month = month, year = year)
    }

    fun onDateOfBirthEntered(day: String? = null, month: String? = null, year: String? = null,isNull:Boolean=false) {

        viewModelScope.launch {
            // toInt throws on non-numeric strings, so callers must pass plain integer parts.
            calendarInitDay.emit(day?.toInt())
            calendarInitMonth.emit(month?.toInt())
            calendarInitYear.emit(year?.toInt())
        }

        // With isNull true the field is cleared to an empty string. Otherwise year 1370, month 5,
        // day 12 gives "1370/5/12", and any missing part prints as "null".
        val s=if (!isNull)  "$year/$month/$day" else ""
        Timber.d("onDateOfBirthEntered $s")
        // Writing through savedStateHandle is what updates ownerDateOfBirth and keeps the value
        // across process recreation.
        savedStateHandle["OwnerDateOfBirth"] = ownerDateOfBirth.value.copy(
            inputString = s,
            null
        )
    }
}
