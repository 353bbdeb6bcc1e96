package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonAdapter
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Retrofit decodes the body as responseType, then adapt wraps each created call in ApiResultCall.
 */
internal class ApiResultCallAdapter<T>(
    private val successType: Type, // The T in ApiResult<T>
    private val errorAdapter: JsonAdapter<ServerErrorResponse> // Adapter for the error body structure
) : CallAdapter<T, Call<ApiResult<T>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<ApiResult<T>> {
        return ApiResultCall(call, errorAdapter) // Pass the error adapter to ApiResultCall
    }
}
