/*
 * Pairs a Status with a payload, with one factory for each status.
 */
package com.melnotia.core.data

import com.melnotia.core.data.enums.Status

data class UIState<T>(
    val status: Status,
    val data: T
) {
    companion object {
        fun <T> success(data: T) =
            UIState(status = Status.SUCCESS, data = data)

        fun <T> error(data: T) =
            UIState(status = Status.ERROR, data = data)

        /**
         * Here and in none, data defaults to null and the result type becomes UIState<T?>, so
         * loading<String>() gives a UIState<String?> holding null.
         */
        fun <T> loading(data: T? = null) =
            UIState(status = Status.LOADING, data = data)

        fun <T> none(data: T? = null) =
            UIState(status = Status.NONE, data = data)
    }
}
