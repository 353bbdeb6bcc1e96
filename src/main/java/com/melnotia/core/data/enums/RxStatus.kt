/*
 * Six plain result kinds, from Success to None, carrying no data.
 */
package com.melnotia.core.data.enums

enum class RxStatus {
    Success,
    Warning,
    Info,
    Error,
    Navigate,
    None
}
