/*
 * Converts ResponseRefreshToken to and from a JSON object by walking the reader and writer
 * directly. Both directions share two adapters taken from the Moshi instance at construction: one
 * String adapter for the three token text fields and one Int adapter for expires_in. Reading
 * collects each field into a nullable local and builds the object only after the whole JSON object
 * has been consumed, so key order in the input does not matter.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
public class ResponseRefreshTokenJsonAdapter(moshi: Moshi) :
  JsonAdapter<ResponseRefreshToken>() {
  /**
   * selectName returns the index in this list, so the order is the contract: 0 access_token, 1
   * refresh_token, 2 token_type, 3 expires_in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "token_type", "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expires_in")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseRefreshToken").append(')') }

  override fun fromJson(reader: JsonReader): ResponseRefreshToken {
    var access_token: String? = null
    var refresh_token: String? = null
    var token_type: String? = null
    var expires_in: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here, with the reader's path in the
        // error. A duplicated key overwrites the earlier value.
        0 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token", "access_token", reader)
        1 -> refresh_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token", "refresh_token", reader)
        2 -> token_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token_type", "token_type", reader)
        3 -> expires_in = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in", "expires_in", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys still unset at the end raises a missing-property error. For example, a
    // reply without expires_in fails even when both tokens parsed.
    return ResponseRefreshToken(
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token", reader),
        refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token", reader),
        token_type = token_type ?: throw Util.missingProperty("token_type", "token_type", reader),
        expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseRefreshToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.token_type)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.endObject()
  }
}
