package com.melnotia.core.network.retrofit

import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts API methods that return ApiResult<T> (a suspend function's Call<ApiResult<T>>) with
 * ApiResultCallAdapter; any other return type is left to the next factory.
 */
class ApiResultCallAdapterFactory @Inject constructor() : CallAdapter.Factory() {

    private val errorAdapter = Moshi.Builder().build().adapter(ServerErrorResponse::class.java)

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java || callType !is ParameterizedType) return null
        return ApiResultCallAdapter<Any>(getParameterUpperBound(0, callType), errorAdapter)
    }
}
