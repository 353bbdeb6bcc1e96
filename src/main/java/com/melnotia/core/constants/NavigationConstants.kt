/*
 * String keys for phone number, token confirmation and national ID navigation.
 */
package com.melnotia.core.constants

object NavigationConstants {

    const val phoneNumberNavigate="phoneNumberNavigate"
    const val confirmTokenNavigate="confirmTokenNavigate"
    const val nationalIdNavigate="nationalIdNavigate"


}
