/*
 * Converts between JSON objects and ResponseRecentBOFDetails with Moshi, handling thirty-three
 * nullable string properties. Reading matches each key against a fixed option table by position
 * and stores the string in a local. It also clears that key's bit in one of two masks that start
 * with every bit set. When all keys were present it calls the plain constructor; otherwise it
 * looks up, caches and calls Kotlin's default-arguments constructor, passing the masks so absent
 * properties take their declared defaults. Writing emits every property in the option table's
 * order through one shared nullable string adapter.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built with the Moshi instance that supplies its string adapter; the only mutable field is the
 * lazily cached constructor, so reads and writes keep no other state between calls.
 */
class ResponseRecentBOFDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRecentBOFDetails>() {
    /**
     * Key order is part of the contract: selectName returns the position of the matched key, and
     * fromJson maps position 0 to TarikhSodoor through 32 to SerialMashin, each position also
     * fixing which mask bit is cleared. Inserting or reordering a key means renumbering the when
     * branches and their masks together. Matching is exact, so a key spelled differently lands in
     * the unknown branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TarikhSodoor", "Mabda",
            "Maghsad", "MasirHarkat", "Rahgiry", "CardIdD2", "CardIdD1", "ShomarehBarnameh",
            "NamSherkat", "Vazn", "MobileNumberD2", "SendName", "MobileNumberD1", "MabdaShahrName",
            "ReceiveName", "MaghsadShahrName", "MabdaOstanName", "NamKala", "OwnerPhoneNumber",
            "NationalIdD2", "NationalIdD1", "Pelak2", "CardIdT", "Mah", "Pelak1", "D2Name",
            "MaghsadOstanName", "Pelak", "Pelak3", "D1Name", "SerialBarnameh", "Sal",
            "SerialMashin")

    /**
     * One adapter for String? serves all thirty-three properties, since every one has the same
     * type; being nullable, it accepts a JSON null and returns null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tarikhSodoor")

    /**
     * Cached reflective handle to the default-arguments constructor, filled on the first read that
     * lacks some key. Volatile so a handle stored by one thread is visible to others; if two
     * threads race, both look it up and store equivalent handles.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseRecentBOFDetails>? = null

    /**
     * Fixed text naming the adapted type; it never depends on any value, and the builder capacity
     * is only a size hint.
     */
    override fun toString(): String = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("ResponseRecentBOFDetails").append(')')
            .toString()

    /**
     * Reads one JSON object; the reader must be positioned at its start, and beginObject throws if
     * the next token is not an object. Keys may come in any order, a repeated key overwrites the
     * earlier value, and keys not in options are discarded.
     */
    override fun fromJson(reader: JsonReader): ResponseRecentBOFDetails {
        var tarikhSodoor: String? = null
        var mabda: String? = null
        var maghsad: String? = null
        var masirHarkat: String? = null
        var rahgiry: String? = null
        var cardIdD2: String? = null
        var cardIdD1: String? = null
        var shomarehBarnameh: String? = null
        var namSherkat: String? = null
        var vazn: String? = null
        var mobileNumberD2: String? = null
        var sendName: String? = null
        var mobileNumberD1: String? = null
        var mabdaShahrName: String? = null
        var receiveName: String? = null
        var maghsadShahrName: String? = null
        var mabdaOstanName: String? = null
        var namKala: String? = null
        var ownerPhoneNumber: String? = null
        var nationalIdD2: String? = null
        var nationalIdD1: String? = null
        var pelak2: String? = null
        var cardIdT: String? = null
        var mah: String? = null
        var pelak1: String? = null
        var d2Name: String? = null
        var maghsadOstanName: String? = null
        var pelak: String? = null
        var pelak3: String? = null
        var d1Name: String? = null
        var serialBarnameh: String? = null
        var sal: String? = null
        var serialMashin: String? = null
        // All 32 bits set means every property is still unseen; clearing a bit records that its
        // key was read, even when the value was null. Thirty-three properties need a second Int,
        // mask1, whose bit 0 stands for SerialMashin.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // TarikhSodoor
                    tarikhSodoor = nullableStringAdapter.fromJson(reader)
                    // Option i clears bit i; here i is 0, so the mask is ANDed with all ones
                    // except the lowest bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Mabda
                    mabda = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Maghsad
                    maghsad = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // MasirHarkat
                    masirHarkat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Rahgiry
                    rahgiry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // CardIdD2
                    cardIdD2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // CardIdD1
                    cardIdD1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // ShomarehBarnameh
                    shomarehBarnameh = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // NamSherkat
                    namSherkat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // Vazn
                    vazn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // MobileNumberD2
                    mobileNumberD2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // SendName
                    sendName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // MobileNumberD1
                    mobileNumberD1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // MabdaShahrName
                    mabdaShahrName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // ReceiveName
                    receiveName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // MaghsadShahrName
                    maghsadShahrName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // MabdaOstanName
                    mabdaOstanName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // NamKala
                    namKala = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // OwnerPhoneNumber
                    ownerPhoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // NationalIdD2
                    nationalIdD2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // NationalIdD1
                    nationalIdD1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // Pelak2
                    pelak2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // CardIdT
                    cardIdT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // Mah
                    mah = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Pelak1
                    pelak1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    // D2Name
                    d2Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    // MaghsadOstanName
                    maghsadOstanName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // Pelak
                    pelak = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // Pelak3
                    pelak3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // D1Name
                    d1Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    // SerialBarnameh
                    serialBarnameh = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    // Sal
                    sal = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so the mask that clears it is 0x7fffffff, which
                    // already fits in Int and needs no toInt.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    // SerialMashin
                    serialMashin = nullableStringAdapter.fromJson(reader)
                    // Position 32 is past the first Int, so it clears bit 0 of mask1 instead, the
                    // thirty-third flag.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested objects or arrays included, keeping the
                    // reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumed before either return path so the caller's reader is left just past the closing
        // brace.
        reader.endObject()
        // True only when all 33 keys were seen: mask0 has every bit cleared and mask1 has only bit
        // 0 cleared. Example: an object with just TarikhSodoor and SerialMashin leaves mask0 at
        // 0xfffffffe, so it falls through to the default-arguments constructor.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // Every value came from the JSON, so the ordinary constructor suffices and reflection
            // is skipped.
            return ResponseRecentBOFDetails(
                    tarikhSodoor = tarikhSodoor,
                    mabda = mabda,
                    maghsad = maghsad,
                    masirHarkat = masirHarkat,
                    rahgiry = rahgiry,
                    cardIdD2 = cardIdD2,
                    cardIdD1 = cardIdD1,
                    shomarehBarnameh = shomarehBarnameh,
                    namSherkat = namSherkat,
                    vazn = vazn,
                    mobileNumberD2 = mobileNumberD2,
                    sendName = sendName,
                    mobileNumberD1 = mobileNumberD1,
                    mabdaShahrName = mabdaShahrName,
                    receiveName = receiveName,
                    maghsadShahrName = maghsadShahrName,
                    mabdaOstanName = mabdaOstanName,
                    namKala = namKala,
                    ownerPhoneNumber = ownerPhoneNumber,
                    nationalIdD2 = nationalIdD2,
                    nationalIdD1 = nationalIdD1,
                    pelak2 = pelak2,
                    cardIdT = cardIdT,
                    mah = mah,
                    pelak1 = pelak1,
                    d2Name = d2Name,
                    maghsadOstanName = maghsadOstanName,
                    pelak = pelak,
                    pelak3 = pelak3,
                    d1Name = d1Name,
                    serialBarnameh = serialBarnameh,
                    sal = sal,
                    serialMashin = serialMashin
            )
        }
        // Looks up the constructor taking the 33 strings, then two Int masks and the marker type,
        // the form Kotlin provides for calling a constructor with default arguments. Two masks are
        // needed because 33 flags do not fit one Int. A set bit makes it ignore the passed value
        // and use the declared default, which is why absent keys can still pass null here. The
        // lookup throws if no such constructor exists.
        val localConstructor = constructorRef ?: ResponseRecentBOFDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments must match the lookup order exactly: the strings in declaration order, then
        // mask0, mask1, and null for the marker slot. Example: a missing Mabda keeps bit 1 of
        // mask0 set, so Mabda receives its default, whereas a JSON null for it would have cleared
        // the bit and stored null.
        return localConstructor.newInstance(
                tarikhSodoor,
                mabda,
                maghsad,
                masirHarkat,
                rahgiry,
                cardIdD2,
                cardIdD1,
                shomarehBarnameh,
                namSherkat,
                vazn,
                mobileNumberD2,
                sendName,
                mobileNumberD1,
                mabdaShahrName,
                receiveName,
                maghsadShahrName,
                mabdaOstanName,
                namKala,
                ownerPhoneNumber,
                nationalIdD2,
                nationalIdD1,
                pelak2,
                cardIdT,
                mah,
                pelak1,
                d2Name,
                maghsadOstanName,
                pelak,
                pelak3,
                d1Name,
                serialBarnameh,
                sal,
                serialMashin,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes value as one JSON object with keys in the same order as options. A null value is
     * rejected with the message shown; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ResponseRecentBOFDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TarikhSodoor")
        // Null properties are handed to the string adapter, which writes a JSON null; whether the
        // name and null appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.tarikhSodoor)
        writer.name("Mabda")
        nullableStringAdapter.toJson(writer, value.mabda)
        writer.name("Maghsad")
        nullableStringAdapter.toJson(writer, value.maghsad)
        writer.name("MasirHarkat")
        nullableStringAdapter.toJson(writer, value.masirHarkat)
        writer.name("Rahgiry")
        nullableStringAdapter.toJson(writer, value.rahgiry)
        writer.name("CardIdD2")
        nullableStringAdapter.toJson(writer, value.cardIdD2)
        writer.name("CardIdD1")
        nullableStringAdapter.toJson(writer, value.cardIdD1)
        writer.name("ShomarehBarnameh")
        nullableStringAdapter.toJson(writer, value.shomarehBarnameh)
        writer.name("NamSherkat")
        nullableStringAdapter.toJson(writer, value.namSherkat)
        writer.name("Vazn")
        nullableStringAdapter.toJson(writer, value.vazn)
        writer.name("MobileNumberD2")
        nullableStringAdapter.toJson(writer, value.mobileNumberD2)
        writer.name("SendName")
        nullableStringAdapter.toJson(writer, value.sendName)
        writer.name("MobileNumberD1")
        nullableStringAdapter.toJson(writer, value.mobileNumberD1)
        writer.name("MabdaShahrName")
        nullableStringAdapter.toJson(writer, value.mabdaShahrName)
        writer.name("ReceiveName")
        nullableStringAdapter.toJson(writer, value.receiveName)
        writer.name("MaghsadShahrName")
        nullableStringAdapter.toJson(writer, value.maghsadShahrName)
        writer.name("MabdaOstanName")
        nullableStringAdapter.toJson(writer, value.mabdaOstanName)
        writer.name("NamKala")
        nullableStringAdapter.toJson(writer, value.namKala)
        writer.name("OwnerPhoneNumber")
        nullableStringAdapter.toJson(writer, value.ownerPhoneNumber)
        writer.name("NationalIdD2")
        nullableStringAdapter.toJson(writer, value.nationalIdD2)
        writer.name("NationalIdD1")
        nullableStringAdapter.toJson(writer, value.nationalIdD1)
        writer.name("Pelak2")
        nullableStringAdapter.toJson(writer, value.pelak2)
        writer.name("CardIdT")
        nullableStringAdapter.toJson(writer, value.cardIdT)
        writer.name("Mah")
        nullableStringAdapter.toJson(writer, value.mah)
        writer.name("Pelak1")
        nullableStringAdapter.toJson(writer, value.pelak1)
        writer.name("D2Name")
        nullableStringAdapter.toJson(writer, value.d2Name)
        writer.name("MaghsadOstanName")
        nullableStringAdapter.toJson(writer, value.maghsadOstanName)
        writer.name("Pelak")
        nullableStringAdapter.toJson(writer, value.pelak)
        writer.name("Pelak3")
        nullableStringAdapter.toJson(writer, value.pelak3)
        writer.name("D1Name")
        nullableStringAdapter.toJson(writer, value.d1Name)
        writer.name("SerialBarnameh")
        nullableStringAdapter.toJson(writer, value.serialBarnameh)
        writer.name("Sal")
        nullableStringAdapter.toJson(writer, value.sal)
        writer.name("SerialMashin")
        nullableStringAdapter.toJson(writer, value.serialMashin)
        // Every property is written on each call, so the object holds all 33 keys unless the
        // writer drops nulls.
        writer.endObject()
    }
}
