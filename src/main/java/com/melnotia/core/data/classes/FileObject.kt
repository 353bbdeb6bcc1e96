/*
 * Carries one file as Base64 text with its name, MIME type, size and a random UUID id.
 */
package com.melnotia.core.data.classes

import java.util.UUID

data class FileObject(
    val id: String = UUID.randomUUID().toString(),
    val fileName: String,
    val base64String: String,
    val mimeType: String,
    val fileSize: Long
)
