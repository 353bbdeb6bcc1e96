/*
 * Parses a JSON string into a JWTmodel with the injected Moshi; any parse failure is logged and
 * yields null instead of an exception.
 */
package com.melnotia.core.network.model.util

import android.util.Log
import com.melnotia.core.network.model.JWTmodel
import com.squareup.moshi.Moshi
import javax.inject.Inject

class ConvertJWTBody @Inject constructor(private val moshiBuilder: Moshi) {

  fun getJwtBodyModel(jwtBody: String): JWTmodel? =
    try {
      moshiConverterJwtBody(jwtBody)
    } catch (e: Exception) {
      Log.e(ConvertJWTBody::class.java.simpleName, e.message.toString())
      null
    }

  private fun moshiConverterJwtBody(errorValue: String): JWTmodel {

    val adapter = moshiBuilder.adapter(JWTmodel::class.java)
    // A JSON null makes this assertion throw, and getJwtBodyModel catches that and maps it to
    // null.
    return adapter.fromJson(errorValue) !!
  }
}
