/*
 * Enum values that Dispatcher qualifiers use to choose the default or IO dispatcher.
 */
package com.melnotia.common.network

enum class ThDispatchers {
    Default,
    IO,
}
