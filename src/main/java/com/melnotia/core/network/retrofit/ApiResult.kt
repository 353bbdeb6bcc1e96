/*
 * Wraps a request outcome as a Success with data, an Error with optional details, or the Loading
 * or None marker.
 */
package com.melnotia.core.network.retrofit

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Error(
        val code: Int? = null,
        val message: String? = null,
        val errorBody: String? = null,
        val errorType: ErrorType = ErrorType.UNKNOWN, // Categorize the error
        val exception: Throwable? = null, // Store the underlying exception
        val errorResponse: ServerErrorResponse? = null
    ) : ApiResult<Nothing>()

    /**
     * Because T is covariant, these Nothing-typed objects fit any ApiResult<T>.
     */
    object Loading : ApiResult<Nothing>()

    object None : ApiResult<Nothing>()
}
