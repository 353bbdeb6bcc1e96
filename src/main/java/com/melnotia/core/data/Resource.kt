/*
 * Wraps a result in a Status, a payload and, for errors, an optional OkHttp response body and
 * message, with one factory per status.
 */
package com.melnotia.core.data

import com.melnotia.core.data.enums.Status
import okhttp3.ResponseBody

data class Resource<T>(
    val status: Status,
    val data: T,
    val responseBody: ResponseBody?,
    val customMessage: String? = null
) {
    companion object {
        /**
         * The success, loading and none factories always set responseBody to null and leave
         * customMessage at its null default.
         */
        fun <T> success(data: T): Resource<T> {
            return Resource(
                status = Status.SUCCESS,
                data = data,
                responseBody = null
            )
        }

        /**
         * Only this factory keeps a response body and custom message, both defaulting to null, so
         * error(data = x) gives an error with no details.
         */
        fun <T> error(responseBody: ResponseBody? = null, data: T, customMessage: String? = null): Resource<T> {
            return Resource(
                status = Status.ERROR,
                data = data,
                responseBody = responseBody,
                customMessage = customMessage
            )
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(
                status = Status.LOADING,
                data = data,
                responseBody = null
            )
        }

        fun <T> none(data: T): Resource<T> {
            return Resource(
                status = Status.NONE,
                data = data,
                responseBody = null
            )
        }
    }
}
