package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

/**
 * Holds information about a customer's address.
 * @property addressId Address ID
 * @property addressType Type of address
 * @property addressDescription Address description
 * @property apartment Apartment text
 * @property houseNumber House number text
 * @property doorNumber Door number text
 * @property mainDoor Main door text
 * @property floor Floor text
 * @property houseLetter Letter for the house
 * @property streetName Street name
 * @property city City name
 * @property country Country name
 * @property districtId district ID
 * @property zipCode Zip code
 * @property municipality Municipality name
 * @property contacts Contacts for the address
 * @property county County name
 */
data class CustomerAddress(
        @SerializedName("addressId")
        val addressId: String,
        @SerializedName("addressType")
        val addressType: String,
        @SerializedName("addrDesc")
        val addressDescription: String,
        @SerializedName("apartment")
        val apartment: String,
        @SerializedName("houseNumber")
        val houseNumber: String,
        @SerializedName("doorNumber")
        val doorNumber: String,
        @SerializedName("mainDoor")
        val mainDoor: String,
        @SerializedName("floor")
        val floor: String,
        @SerializedName("houseLetter")
        val houseLetter: String,
        @SerializedName("streetName")
        val streetName: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("districtId")
        val districtId: String,
        @SerializedName("zipCode")
        val zipCode: String,
        @SerializedName("municipality")
        val municipality: String,
        @SerializedName("contacts")
        val contacts: String,
        @SerializedName("county")
        val county: String) {

        /**
         * Returns two fields, [zipCode], and [city] in a string: `$zipCode $city`.
         */
        fun geoRegion(): String = "$zipCode $city"
}
