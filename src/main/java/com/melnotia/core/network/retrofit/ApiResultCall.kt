package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Wraps a Retrofit call so that every outcome, whether an HTTP error or a thrown failure, arrives
 * as a successful Response holding an ApiResult.
 */
internal class ApiResultCall<T>(
    private val delegate: Call<T>,
    private val errorAdapter: JsonAdapter<ServerErrorResponse> // Adapter for parsing API error bodies
) : Call<ApiResult<T>> {

    /**
     * The caller's onFailure is never invoked; callers branch on the ApiResult instead.
     */
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val apiResult: ApiResult<T> = if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        ApiResult.Success(body)
                    } else {
                        // Successful HTTP status (2xx) but null body.
                        // This is considered a client-side parsing/expectation issue.
                        ApiResult.Error(
                            code = response.code(),
                            message = response.message().ifEmpty { "Successful response with null body" },
                            errorType = ErrorType.PARSE
                        )
                    }
                } else {
                    // Handle non-successful HTTP responses (e.g., 4xx, 5xx)
                    handleErrorResponse(response)
                }
                callback.onResponse(this@ApiResultCall, Response.success(apiResult)) // Emit the ApiResult
            }

            // No HTTP response exists on this path, so the resulting Error carries no code.
            override fun onFailure(call: Call<T>, t: Throwable) {
                // Handle network errors or exceptions during the call (e.g., connectivity, timeouts, parsing issues caught by Moshi if not HTTP error)
                val apiResult = handleException(t as Exception)
                // Pass the ApiResult.Error to the callback
                // Note: We still call Response.success here because the ApiResult itself represents the outcome,
                // and the adapter's contract expects Call<ApiResult<T>>, not to throw.
                callback.onResponse(this@ApiResultCall, Response.success(apiResult))
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * Wraps a fresh clone of the delegate, since a Retrofit call can be executed only once.
     */
    override fun clone(): Call<ApiResult<T>> {
        return ApiResultCall(delegate.clone(), errorAdapter)
    } // Ensure errorAdapter is copied

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    // Synchronous execution is not supported by this asynchronous adapter.
    override fun execute(): Response<ApiResult<T>> {
        // Only enqueue is implemented; synchronous callers always get this exception.
        throw UnsupportedOperationException("ApiResultCall doesn't support synchronous execution")
    }

    private fun handleErrorResponse(response: Response<T>): ApiResult.Error {
        val errorCode = response.code()
        val errorMessage = response.message().ifEmpty { "Error" } // Default if message is empty
        var errorBodyString: String? = null
        var parsedServerError: ServerErrorResponse? = null
        // Initial guess for error type, can be refined
        var currentErrorType = ErrorType.HTTP

        // A body that cannot be read is treated like an empty one
        val rawErrorBody = try {
            // string() consumes the error body, so it is read exactly once here and the text is
            // reused below.
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        // Outcomes: parsed JSON gives HTTP with errorResponse; JSON-shaped text that does not fit
        // gives PARSE; other text gives HTTP with the raw body kept; any other parse failure gives
        // PARSE.
        if (!rawErrorBody.isNullOrEmpty()) {
            try {
                // Try to parse the structured error response
                parsedServerError = errorAdapter.fromJson(rawErrorBody)
                // If parsing succeeds, it's an HTTP error with a structured body
                currentErrorType = ErrorType.HTTP
            } catch (e: JsonDataException) {
                // Specific exception for JSON parsing issues
                // If the body looked like JSON but didn't match the structure, it's likely a parsing error
                val trimmedBody = rawErrorBody.trim()
                if (trimmedBody.startsWith("{") || trimmedBody.startsWith("[")) {
                    currentErrorType = ErrorType.PARSE
                } else {
                    // If it wasn't JSON-like, treat as generic HTTP error but store raw
                    currentErrorType = ErrorType.HTTP
                    errorBodyString = rawErrorBody
                }
            } catch (e: JsonEncodingException) {
                // Malformed text: JSON-shaped text is a parsing error, other text stays HTTP with raw body
                val trimmedBody = rawErrorBody.trim()
                if (trimmedBody.startsWith("{") || trimmedBody.startsWith("[")) {
                    currentErrorType = ErrorType.PARSE
                } else {
                    currentErrorType = ErrorType.HTTP
                    errorBodyString = rawErrorBody
                }
            } catch (e: Exception) {
                // Any other failure while parsing the error body
                currentErrorType = ErrorType.PARSE
            }
        } else {
            // No error body content, just HTTP status code
            currentErrorType = ErrorType.HTTP
        }

        // Checked after body parsing so UNAUTHORIZED overrides the type chosen above; a 401 whose
        // request lacks this header stays HTTP.
        if (errorCode == 401 && response.raw().request.header("Token-Refreshed") == "true") {
            // The request was already retried with a refreshed token and still failed with 401.
            currentErrorType = ErrorType.UNAUTHORIZED
        }

        return ApiResult.Error(
            code = errorCode,
            message = errorMessage,
            errorBody = errorBodyString, // Raw error body, kept only for non-JSON bodies
            errorType = currentErrorType,
            errorResponse = parsedServerError // Store parsed error if successful
        )
    }

    /**
     * Maps a thrown failure to an Error that keeps the original exception, while NETWORK and PARSE
     * get fixed message text.
     */
    private fun handleException(e: Exception): ApiResult.Error {
        // Moshi cases must come first because JsonEncodingException is itself an IOException; any
        // remaining IOException counts as NETWORK.
        val type = when (e) {
            is JsonDataException, is JsonEncodingException -> ErrorType.PARSE // Moshi parsing/encoding issues
            is SocketTimeoutException, is SocketException, is UnknownHostException, is IOException -> ErrorType.NETWORK // Common network issues
            else -> ErrorType.UNKNOWN // For other unexpected exceptions
        }

        // Only UNKNOWN exposes the exception's own message, falling back to generic text when that
        // is null.
        val messageText = when (type) {
            ErrorType.NETWORK -> "Network error. Please check your connection."
            ErrorType.PARSE -> "Failed to process the request or response data."
            else -> e.message ?: "An unknown error occurred."
        }
        return ApiResult.Error(
            message = messageText,
            errorType = type,
            exception = e
        )
    }
}
