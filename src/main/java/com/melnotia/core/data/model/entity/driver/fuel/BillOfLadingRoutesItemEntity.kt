/*
 * Holds one route of a bill of lading, with every field nullable and defaulting to null, so
 * partial data still builds an object. The class can be serialized with kotlinx and is also
 * parcelable, with hand-written parcel code. writeToParcel emits the fields in constructor order,
 * and CREATOR reads them back in exactly that order, so the two must be changed together. Strings
 * are written directly, while nullable ints, the response list and the Jalali times get a leading
 * flag int: 0 for null, 1 for present.
 */
package com.melnotia.core.data.model.entity.driver.fuel

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

@Serializable
data class BillOfLadingRoutesItemEntity(

	val createdTime: String? = null,

	val routeStatusName: String? = null,

	val routeStatusDisplayName: String? = null,

	val receiverTerminalName: String? = null,

	val routeStatus: Int? = null,

	val routeTypeId: String? = null,

	val billOfLadingId: String? = null,

	val startDateTime: String? = null,

	val senderTerminalName: String? = null,

	val senderTerminalCode: String? = null,

	val receiverTerminalId: String? = null,

	val receiverTerminalCode: String? = null,

	val endDateTime: String? = null,

	val senderTerminalFullName: String? = null,

	val nAFTResponses: List<NAFTResponsesItemEntity?>? = null,

	val id: String? = null,

	val routeTypeName: String? = null,

	val routeTypeCode: Int? = null,

	val receiverTerminalFullName: String? = null,

	val senderTerminalId: String? = null,

	val startDateTimePersian: JalaliFormattedTime? = null,

	val endDateTimePersian: JalaliFormattedTime? = null
): Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			writeString(createdTime)
			writeString(routeStatusName)
			writeString(routeStatusDisplayName)
			writeString(receiverTerminalName)
			// A flag of 0 stands for null, and 1 means the value follows; createFromParcel reads
			// this flag before deciding whether to read the int.
			if (routeStatus == null)
				writeInt(0)
			else {
				writeInt(1)
				writeInt(routeStatus)
			}
			writeString(routeTypeId)
			writeString(billOfLadingId)
			writeString(startDateTime)
			writeString(senderTerminalName)
			writeString(senderTerminalCode)
			writeString(receiverTerminalId)
			writeString(receiverTerminalCode)
			writeString(endDateTime)
			writeString(senderTerminalFullName)

			if (nAFTResponses == null)
				writeInt(0)
			else {
				writeInt(1)
				// The list is laid out as a flag, then its size, then a flag per element with that
				// element's own fields. For example, [null, x] writes 1, 2, 0, 1 and then x's
				// data.
				writeInt(nAFTResponses.size)
				nAFTResponses.forEach {
					if (it == null)
						writeInt(0)
					else {
						writeInt(1)
						// The nested item writes inline into the same parcel, so reading works
						// only if its CREATOR consumes exactly what it wrote here.
						it.writeToParcel(this, flags)
					}
				}
			}

			writeString(id)
			writeString(routeTypeName)

			if (routeTypeCode == null)
				writeInt(0)
			else {
				writeInt(1)
				writeInt(routeTypeCode)
			}

			writeString(receiverTerminalFullName)
			writeString(senderTerminalId)
			if (startDateTimePersian == null)
				writeInt(0)
			else {
				writeInt(1)
				startDateTimePersian.writeToParcel(this, flags)
			}
			if (endDateTimePersian == null)
				writeInt(0)
			else {
				writeInt(1)
				endDateTimePersian.writeToParcel(this, flags)
			}
		}
	}
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BillOfLadingRoutesItemEntity> {
			override fun createFromParcel(parcel: Parcel) = parcel.run {
				// These arguments are positional; swapping any two reads would shift every later
				// field onto the wrong bytes.
				BillOfLadingRoutesItemEntity(
					readString(),
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null else readInt(),
					readString(),
					readString(),
					readString(),
					readString(),
					readString(),
					readString(),
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null
					else {
						val size = readInt()
						// Elements are read in index order, matching the forEach order used when
						// writing.
						List(size) {
							if (readInt() == 0) null
							else NAFTResponsesItemEntity.CREATOR.createFromParcel(parcel)
						}
					},
					readString(),
					readString(),
					if (readInt() == 0) null else readInt(),
					readString(),
					readString(),
					if (readInt() == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(this),
					if (readInt() == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(this)
				)
			}

			override fun newArray(size: Int): Array<BillOfLadingRoutesItemEntity?>
								= arrayOfNulls(size)

		}
	}
}
