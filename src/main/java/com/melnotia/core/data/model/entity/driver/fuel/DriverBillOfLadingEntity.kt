/*
 * Holds a driver's bill-of-lading record that kotlinx.serialization can decode and that Android
 * can pass between components as a Parcelable. writeToParcel writes every field in constructor
 * order, and Creator.createFromParcel reads them back in exactly the same order, so any field
 * added, removed or reordered must change in both places. Strings go through
 * writeString/readString, which carry null themselves. Nullable Ints, the route list, the plate
 * number, the Jalali time and the document type each get a leading 0/1 presence flag. Nested
 * objects write and read their own fields through their own parcel code.
 */
package com.melnotia.core.data.model.entity.driver.fuel

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.mapData.driver.fuelMapping.PlaqueNumber
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Every property except id defaults to null, so a serialized payload may leave any of them out. id
 * has no default, so it must be present both for decoding and for construction.
 */
@Serializable
data class DriverBillOfLadingEntity(
	val vehicleVID: String? = null,
	val senderProvinceCode: Int? = null,
	val receiverFullName: String? = null,
	val firstDriverSmartCardNumber: Int? = null,
	val createdTime: String? = null,
	val routeStatusName: String? = null,
	val productName: String? = null,
	val receiverTerminalName: String? = null,
	val routeStatusDisplayName: String? = null,
	val ruleId: String? = null,
	val secondDriverNationalCode: String? = null,
	val billOfLadingRoutes: List<BillOfLadingRoutesItemEntity?>? = null,
	val senderFullName: String? = null,
	val routeStatus: Int? = null,
	val companyName: String? = null,
	val bOLSerial: String? = null,
	val senderTerminalName: String? = null,
	val vehiclePlaqueNumber: PlaqueNumber? = null,
	val vehiclePlaqueSerial: String? = null,
	val receiverProvinceCode: Int? = null,
	val firstDriverNationalCode: String? = null,
	val firstDriverFullName: String? = null,
	val bOLId: String? = null,
	val trackingCode: String? = null,
	val receiverNationalCode: String? = null,
	val distance: Int? = null,
	val vehicleSmartCardNumber: Int? = null,
	val senderProvinceName: String? = null,
	val senderNationalCode: String? = null,
	val secondDriverSmartCardNumber: Int? = null,
	val bOLNumber: String? = null,
	val receiverProvinceName: String? = null,
	val senderTerminalCode: Int? = null,
	val receiverTerminalCode: Int? = null,
	val userId: String? = null,
	val senderTerminalFullName: String? = null,
	val secondDriverFullName: String? = null,
	val id: String,
	val receiverTerminalFullName: String? = null,
	val companyCode: Int? = null,
	val issueDateTime: String? = null,
	val issueDateTimePersian: JalaliFormattedTime? = null,
	val documentType: DocumentType? = null,
	val documentTypeName: String? = null,
	val documentTypeDisplayName: String? = null
) : Parcelable {
	// The order of writes here is the wire format. createFromParcel consumes values positionally
	// with no field tags, so a single mismatched step shifts every later read.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(vehicleVID)
		// A primitive Int cannot carry null, so 0 marks absence and 1 is followed by the value.
		// For example, senderProvinceCode = 21 writes 1 then 21, while null writes only 0. The
		// same pattern repeats for each nullable Int below.
		if (senderProvinceCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(senderProvinceCode)
		}
		parcel.writeString(receiverFullName)
		if (firstDriverSmartCardNumber == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(firstDriverSmartCardNumber)
		}
		parcel.writeString(createdTime)
		parcel.writeString(routeStatusName)
		parcel.writeString(productName)
		parcel.writeString(receiverTerminalName)
		parcel.writeString(routeStatusDisplayName)
		parcel.writeString(ruleId)
		parcel.writeString(secondDriverNationalCode)
		// The list is written as a presence flag, then its size, then a flag per element, so null
		// entries keep their positions. For example, [a, null] writes 1, 2, 1, a's fields, 0.
		if (billOfLadingRoutes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(billOfLadingRoutes.size)
			for (i in billOfLadingRoutes) {
				if (i == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					// Each element writes itself with the same flags. The reader rebuilds it
					// through BillOfLadingRoutesItemEntity.CREATOR, so both sides of that class
					// must agree as well.
					i.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeString(senderFullName)
		if (routeStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(routeStatus)
		}
		parcel.writeString(companyName)
		parcel.writeString(bOLSerial)
		parcel.writeString(senderTerminalName)
		if (vehiclePlaqueNumber == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// PlaqueNumber serializes its own fields here. createFromParcel reads them back
			// through the parcelize creator for PlaqueNumber.
			vehiclePlaqueNumber.writeToParcel(parcel, flags)
		}
		parcel.writeString(vehiclePlaqueSerial)
		if (receiverProvinceCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(receiverProvinceCode)
		}
		parcel.writeString(firstDriverNationalCode)
		parcel.writeString(firstDriverFullName)
		parcel.writeString(bOLId)
		parcel.writeString(trackingCode)
		parcel.writeString(receiverNationalCode)
		if (distance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(distance)
		}
		if (vehicleSmartCardNumber == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(vehicleSmartCardNumber)
		}
		parcel.writeString(senderProvinceName)
		parcel.writeString(senderNationalCode)
		if (secondDriverSmartCardNumber == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(secondDriverSmartCardNumber)
		}
		parcel.writeString(bOLNumber)
		parcel.writeString(receiverProvinceName)
		if (senderTerminalCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(senderTerminalCode)
		}
		if (receiverTerminalCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(receiverTerminalCode)
		}
		parcel.writeString(userId)
		parcel.writeString(senderTerminalFullName)
		parcel.writeString(secondDriverFullName)
		// id is a non-null String, so a real string is always written at this position. The reader
		// depends on that when it applies !!.
		parcel.writeString(id)
		parcel.writeString(receiverTerminalFullName)
		if (companyCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(companyCode)
		}
		parcel.writeString(issueDateTime)
		if (issueDateTimePersian == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// JalaliFormattedTime writes its own fields after the flag. They are read back with
			// JalaliFormattedTime.CREATOR.
			issueDateTimePersian.writeToParcel(parcel, flags)
		}
		if (documentType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The enum travels as its constant name, not its ordinal. The reader maps it back with
			// valueOf, which throws IllegalArgumentException if the name matches no DocumentType
			// constant.
			parcel.writeString(documentType.name)
		}
		parcel.writeString(documentTypeName)
		parcel.writeString(documentTypeDisplayName)
	}

	// Returns 0, declaring that the parcel holds no special objects such as file descriptors.
	override fun describeContents() = 0

	// Android locates a Parcelable's creator through a static field named CREATOR. @JvmField
	// exposes this property as that plain static field instead of a getter.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DriverBillOfLadingEntity> = Creator()
	}

	// Rebuilds an entity by reading values in the exact sequence writeToParcel wrote them. Each
	// nullable non-string value reads its 0/1 flag first and reads the value only when the flag is
	// non-zero.
	class Creator : Parcelable.Creator<DriverBillOfLadingEntity> {
		override fun createFromParcel(parcel: Parcel): DriverBillOfLadingEntity {
			val vehicleVID = parcel.readString()
			// If the flag is 0, the value read is skipped entirely, because the writer emitted
			// nothing after it.
			val senderProvinceCode = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val receiverFullName = parcel.readString()
			val firstDriverSmartCardNumber = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val createdTime = parcel.readString()
			val routeStatusName = parcel.readString()
			val productName = parcel.readString()
			val receiverTerminalName = parcel.readString()
			val routeStatusDisplayName = parcel.readString()
			val ruleId = parcel.readString()
			val secondDriverNationalCode = parcel.readString()
			// Reads the presence flag, then the size. It allocates an ArrayList with that capacity
			// and reads one flag per element, so a written [a, null] comes back as a two-element
			// list with null second.
			val billOfLadingRoutes = if (parcel.readInt() == 0) {
				null
			} else {
				val billOfLadingRoutesSize = parcel.readInt()
				val mutableListOfBillOfLadingRoutesItemEntityNullable =
					ArrayList<BillOfLadingRoutesItemEntity?>(billOfLadingRoutesSize)
				for (i in 0 until billOfLadingRoutesSize) {
					mutableListOfBillOfLadingRoutesItemEntityNullable.add(if (parcel.readInt() == 0) {
						null
					} else {
						BillOfLadingRoutesItemEntity.CREATOR.createFromParcel(parcel)
					})
				}
				mutableListOfBillOfLadingRoutesItemEntityNullable
			}
			val senderFullName = parcel.readString()
			val routeStatus = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val companyName = parcel.readString()
			val bOLSerial = parcel.readString()
			val senderTerminalName = parcel.readString()
			val vehiclePlaqueNumber = if (parcel.readInt() == 0) {
				null
			} else {
				// parcelableCreator from kotlinx.parcelize supplies the creator generated for
				// PlaqueNumber. That creator then consumes the plate's fields from the current
				// position.
				parcelableCreator<PlaqueNumber>().createFromParcel(parcel)
			}
			val vehiclePlaqueSerial = parcel.readString()
			val receiverProvinceCode = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val firstDriverNationalCode = parcel.readString()
			val firstDriverFullName = parcel.readString()
			val bOLId = parcel.readString()
			val trackingCode = parcel.readString()
			val receiverNationalCode = parcel.readString()
			val distance = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val vehicleSmartCardNumber = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val senderProvinceName = parcel.readString()
			val senderNationalCode = parcel.readString()
			val secondDriverSmartCardNumber = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val bOLNumber = parcel.readString()
			val receiverProvinceName = parcel.readString()
			val senderTerminalCode = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val receiverTerminalCode = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val userId = parcel.readString()
			val senderTerminalFullName = parcel.readString()
			val secondDriverFullName = parcel.readString()
			// The !! throws NullPointerException if a null string sits at this position. That
			// happens only when the read position no longer lines up with what writeToParcel
			// wrote.
			val id = parcel.readString()!!
			val receiverTerminalFullName = parcel.readString()
			val companyCode = if (parcel.readInt() == 0) {
				null
			} else {
				parcel.readInt()
			}
			val issueDateTime = parcel.readString()
			val issueDateTimePersian = if (parcel.readInt() == 0) {
				null
			} else {
				JalaliFormattedTime.CREATOR.createFromParcel(parcel)
			}
			val documentType = if (parcel.readInt() == 0) {
				null
			} else {
				// The !! and valueOf throw if the stored name is null or names no current
				// DocumentType constant.
				DocumentType.valueOf(parcel.readString()!!)
			}
			val documentTypeName = parcel.readString()
			val documentTypeDisplayName = parcel.readString()
			// Arguments are passed positionally in constructor order. Swapping two values of the
			// same type here would compile but silently misassign fields.
			return DriverBillOfLadingEntity(
				vehicleVID,
				senderProvinceCode,
				receiverFullName,
				firstDriverSmartCardNumber,
				createdTime,
				routeStatusName,
				productName,
				receiverTerminalName,
				routeStatusDisplayName,
				ruleId,
				secondDriverNationalCode,
				billOfLadingRoutes,
				senderFullName,
				routeStatus,
				companyName,
				bOLSerial,
				senderTerminalName,
				vehiclePlaqueNumber,
				vehiclePlaqueSerial,
				receiverProvinceCode,
				firstDriverNationalCode,
				firstDriverFullName,
				bOLId,
				trackingCode,
				receiverNationalCode,
				distance,
				vehicleSmartCardNumber,
				senderProvinceName,
				senderNationalCode,
				secondDriverSmartCardNumber,
				bOLNumber,
				receiverProvinceName,
				senderTerminalCode,
				receiverTerminalCode,
				userId,
				senderTerminalFullName,
				secondDriverFullName,
				id,
				receiverTerminalFullName,
				companyCode,
				issueDateTime,
				issueDateTimePersian,
				documentType,
				documentTypeName,
				documentTypeDisplayName
			)
		}

		/**
		 * Used by Android to allocate arrays for Parcel array operations. Every slot starts as
		 * null.
		 */
		override fun newArray(size: Int): Array<DriverBillOfLadingEntity?> {
			return arrayOfNulls(size)
		}
	}
}
