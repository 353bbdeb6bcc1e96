/*
 * Lists the layout ids that tie each user-type screen element to its place in the constraint
 * layout.
 */
package com.melnotia.core.ui

internal enum class UserTypeScreen {
    DRIVER_BUTTON,
    TRUE_OWNER_BUTTON,
    LAW_OWNER_BUTTON,
    COMPANY_OWNER_BUTTON,
    GOOD_OWNER_BUTTON,
    COMMUNICATION_BUTTON,
    CHANGE_PHONE_NUMBER_BUTTON,
    APP_VERSION,
}
