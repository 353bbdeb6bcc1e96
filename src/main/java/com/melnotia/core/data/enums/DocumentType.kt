/*
 * Maps integer codes 0 to 2 to document types. fromInt throws for a null or unmatched code, for
 * example fromInt(5).
 */
package com.melnotia.core.data.enums

enum class DocumentType(val code: Int) {
    BOL(0), CMR(1), STATEMENT(2);
    companion object {
        fun fromInt(documentTypeCode: Int?): DocumentType {
            return DocumentType.values().firstOrNull { documentTypeCode?.let { _ -> it.code == documentTypeCode } == true }
                ?: throw IllegalArgumentException("Invalid type: $documentTypeCode")
        }
    }
}
