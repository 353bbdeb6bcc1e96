/*
 * A closed set of statuses, where every case except none carries an optional payload of any type
 * that defaults to null.
 */
package com.melnotia.core.data

sealed interface RXStatus {

    data object none : RXStatus

    data class success<T>(val data: T? = null) : RXStatus

    data class error<T>(val data: T? = null) : RXStatus

    data class navigate<T>(val data: T? = null) : RXStatus

    data class info<T>(val data: T? = null) : RXStatus

    data class warning<T>(val data: T? = null) : RXStatus
}
