/*
 * Four plain states, SUCCESS, ERROR, LOADING and NONE, with no data.
 */
package com.melnotia.core.data.enums

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NONE
}
