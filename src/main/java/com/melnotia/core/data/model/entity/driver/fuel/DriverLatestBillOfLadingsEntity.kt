/*
 * Carries a driver's latest bill-of-lading status, an optional next allowed route type and an
 * optional bill of lading, and copies them through an Android Parcel by hand. writeToParcel and
 * CREATOR must stay in step: status first, then each nullable field as an int flag (0 absent, 1
 * present) followed by its value only when present.
 */
package com.melnotia.core.data.model.entity.driver.fuel

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.data.enums.BillOfLadingsState
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class DriverLatestBillOfLadingsEntity(
    val status: BillOfLadingsState,
    val nextAllowedRouteType: Int? = null,
    val billOfLading: DriverBillOfLadingEntity? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverLatestBillOfLadingsEntity> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side misaligns every later read.
            override fun createFromParcel(parcel: Parcel) = DriverLatestBillOfLadingsEntity(
                BillOfLadingsState.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    if (it == 0) null else DriverBillOfLadingEntity.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )

            override fun newArray(size: Int): Array<DriverLatestBillOfLadingsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        status.writeToParcel(dest, flags)

        // A null route type writes only 0, while 3 writes 1 then 3.
        if (nextAllowedRouteType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextAllowedRouteType)
        }

        if (billOfLading == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billOfLading.writeToParcel(dest, flags)
        }

    }


}
