/*
 * Holds one fuel-related route response entry, with mostly string fields, two nullable status
 * codes and a nullable list of fuel stations. It can be built through kotlinx.serialization or
 * moved between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must stay in step, field by field and in the same order, because each reads back
 * exactly what the other wrote.
 */
package com.melnotia.core.data.model.entity.driver.fuel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NAFTResponsesItemEntity(
    val createdTime: String? = null,
    val routeStatusName: String? = null,
    val naftResposeActiveGS: String? = null,
    val description: String? = null,
    val naftResposeReasonTypeName: String? = null,
    val billOfLadingRouteId: String? = null,
    val routeStatusDisplayName: String? = null,
    val naftResposeReasonTypeDisplayName: String? = null,
    val fuelStations: List<FuelStationsItemEntity?>? = null,
    val id: String? = null,
    val routeStatus: Int? = null,
    val naftResposeReasonType: Int? = null
) : Parcelable {
    /**
     * Each nullable list or Int is stored as a flag Int, where 0 means null and anything else
     * means a value follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.let { p ->
            if (p.readInt() == 0) null
            else {
                // The count comes first, then each element has its own flag, so null entries
                // inside the list keep their positions.
                val size = p.readInt()
                buildList {
                    repeat(size) {
                        add(
                            if (p.readInt() == 0) null
                            else FuelStationsItemEntity.CREATOR.createFromParcel(p)
                        )
                    }
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(createdTime)
            writeString(routeStatusName)
            writeString(naftResposeActiveGS)
            writeString(description)
            writeString(naftResposeReasonTypeName)
            writeString(billOfLadingRouteId)
            writeString(routeStatusDisplayName)
            writeString(naftResposeReasonTypeDisplayName)
            // The stations list [A, null] is written as 1, 2, then 1 followed by A's fields, and
            // finally a single 0 for the null entry.
            if (fuelStations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fuelStations!!.size)
                fuelStations.forEach { it?.let { v -> writeInt(1); v.writeToParcel(this, flags) } ?: writeInt(0) }
            }
            writeString(id)
            // A routeStatus of 3 writes 1 and then 3, while null writes only 0, which matches the
            // reads at the end of the constructor.
            routeStatus?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            naftResposeReasonType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NAFTResponsesItemEntity> {
            override fun createFromParcel(parcel: Parcel): NAFTResponsesItemEntity =
                NAFTResponsesItemEntity(parcel)

            override fun newArray(size: Int): Array<NAFTResponsesItemEntity?> = arrayOfNulls(size)
        }
    }
}
