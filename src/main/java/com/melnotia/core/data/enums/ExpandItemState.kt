/*
 * A two-valued flag for whether an item is collapsed or expanded.
 */
package com.melnotia.core.data.enums

enum class ExpandItemState {
    Collapse,
    Expand
}
