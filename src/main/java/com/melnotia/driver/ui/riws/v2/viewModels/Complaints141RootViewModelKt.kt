/*
 * Key strings under which Complaints141RootViewModel stores its values; each equals its constant's
 * name, so no two collide.
 */
package com.melnotia.driver.ui.riws.v2.viewModels

const val Complaints141DriverTypeLabel = "Complaints141DriverTypeLabel"

const val Complaints141DriverType = "Complaints141DriverType"

const val Complaints141TransitTypeLabel = "Complaints141TransitTypeLabel"

const val Complaints141TransitType = "Complaints141TransitType"
