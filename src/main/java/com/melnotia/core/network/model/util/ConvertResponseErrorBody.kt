/*
 * Turns an error body into a single message. The JSON is parsed into a ResponseErrorModel and the
 * first non-empty text field is returned, falling back to status. Any parse failure is logged and
 * yields null.
 */
package com.melnotia.core.network.model.util

import com.melnotia.core.network.model.ResponseErrorModel
import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

class ConvertResponseErrorBody @Inject constructor(val moshiBuilder: Moshi) {
    fun getErrorMessage(errorBody: String): String? = try {
        val model = moshiConverterErrorBody(errorBody)
        // Priority is Description, FailureCategory, detail, title, then status. For example, an
        // empty Description and FailureCategory, a null detail and a title of "Bad" give "Bad".
        when {
            !model.Description.isNullOrEmpty() -> {
                model.Description.toString()
            }
            !model.FailureCategory.isNullOrEmpty() -> {
                model.FailureCategory.toString()
            }
            !model.detail.isNullOrEmpty() -> {
                model.detail.toString()
            }
            !model.title.isNullOrEmpty() -> {
                model.title.toString()
            }
            model.status.toString().isNotEmpty() -> {
                model.status.toString()
            }
            else -> {
                model.status.toString()
            }
        }
    } catch (e: Exception) {
        Timber.tag("ConvertResponseErrorBody catch message").e(e.message)
        null
    }

    private fun moshiConverterErrorBody(errorValue: String): ResponseErrorModel {
        val adapter = moshiBuilder.adapter(ResponseErrorModel::class.java)
        // A JSON null makes this assertion throw, and the catch in getErrorMessage handles it.
        return adapter.fromJson(errorValue)!!
    }
}
