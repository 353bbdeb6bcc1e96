/*
 * Holds a name and value pair, with both strings required and non-null.
 */
package com.melnotia.core.network.postModel.driver

data class AttachmentsComplaint(
    val Name: String,
    val Value: String
)
