/*
 * Takes the payload segment of a dot-separated JWT and decodes it from URL-safe Base64 into a
 * UTF-8 string. An encoding failure returns an empty string.
 */
package com.melnotia.core.network.model.util

import android.util.Base64
import android.util.Log
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JWTUtils {
  fun decoded(JWTEncoded: String): String = try {
    // Index 1 is the segment between the first and second dots.
    val parts = JWTEncoded.split("\\.".toRegex()).toTypedArray()
    Log.d("JWT_DECODED", "Body: ${getJson(parts[1])}")
    getJson(parts[1])
  } catch (e: UnsupportedEncodingException) {
    Log.e("JWTUtils", e.message.toString())
    ""
  }


  @Throws(UnsupportedEncodingException::class)
  private fun getJson(strEncoded: String?): String {
    val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
    return String(decodedBytes, Charset.forName("UTF-8"))
  }

}
