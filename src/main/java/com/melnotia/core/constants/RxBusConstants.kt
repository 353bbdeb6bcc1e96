/*
 * Four string keys, each equal to its own name, for error, warning, info and success.
 */
package com.melnotia.core.constants

object RxBusConstants {

    const val RxBus_SHOW_ERROR = "RxBus_SHOW_ERROR"
    const val RxBus_SHOW_WARNING = "RxBus_SHOW_WARNING"
    const val RxBus_SHOW_INFO = "RxBus_SHOW_INFO"
    const val RxBus_SHOW_SUCCESS = "RxBus_SHOW_SUCCESS"
}
