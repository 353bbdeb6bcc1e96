package com.melnotia.core.utils.extentionFunctions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The text of a value for display: "-" when it is null, blank or the text "null". */
fun Any?.nullCheck(): String {
    val text = this?.toString()?.trim()
    return if (text.isNullOrEmpty() || text == "null") "-" else text
}

@JvmName("nullCheckOf")
fun nullCheck(value: Any?): String = value.nullCheck()

/** A number grouped by thousands ("1250000" gives "1,250,000"); text that is no number stays as it is. */
fun Any?.currencyFormatter(): String {
    val text = this?.toString()?.trim()?.persianToEnglish() ?: return ""
    val number = text.replace(",", "").toBigDecimalOrNull() ?: return text
    return DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(number)
}

@JvmName("currencyFormatterOf")
fun currencyFormatter(value: Any?): String = value.currencyFormatter()

/** Persian and Arabic-Indic digits replaced by ASCII digits. */
fun String.persianToEnglish(): String = buildString(length) {
    for (c in this@persianToEnglish) {
        append(
            when (c) {
                in '۰'..'۹' -> '0' + (c - '۰')
                in '٠'..'٩' -> '0' + (c - '٠')
                else -> c
            }
        )
    }
}

@JvmName("persianToEnglishOf")
fun persianToEnglish(value: String): String = value.persianToEnglish()

/** The bare base64 of a data URI ("data:image/png;base64,AAA" gives "AAA"). */
fun String.removeBase64Tag(): String = substringAfter("base64,")

/** Rounded half up to the given number of decimals. */
fun Double.roundTo(decimals: Int): Double =
    BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** The number of bytes read from this stream, reading stopping once more than [limit] have come. */
fun InputStream.countBytesUpTo(limit: Long): Long {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var total = 0L
    while (total <= limit) {
        val read = read(buffer)
        if (read < 0) break
        total += read
    }
    return total
}

/** The parsed value, or null when [json] is not valid JSON of this adapter's shape. */
fun <T> JsonAdapter<T>.fromJsonOrNull(json: String): T? = try {
    fromJson(json)
} catch (e: IOException) {
    null
} catch (e: JsonDataException) {
    null
}
