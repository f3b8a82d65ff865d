/*
 * Models one area entry parsed by Gson: its name and prefix, its pricing and included units, and
 * its country, provider and state identifiers.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * addressId and customerName are Any, so they hold whatever JSON shape arrives; areaIsActive is an
 * Int flag, charges are Doubles and the dates stay unparsed strings.
 */
data class AllStateList(
    @SerializedName("addressId") val addressId: Any,
    @SerializedName("areaAdditionUnitCharge") val areaAdditionUnitCharge: Double,
    @SerializedName("areaCreatedDate") val areaCreatedDate: String,
    @SerializedName("areaIncludedUnits") val areaIncludedUnits: Int,
    @SerializedName("areaIsActive") val areaIsActive: Int,
    @SerializedName("areaName") val areaName: String,
    @SerializedName("areaPrefix") val areaPrefix: String,
    @SerializedName("areaUnitCharge") val areaUnitCharge: Double,
    @SerializedName("areaUpdatedDate") val areaUpdatedDate: String,
    @SerializedName("countryIso") val countryIso: String,
    @SerializedName("customerName") val customerName: Any,
    @SerializedName("id") val id: Int,
    @SerializedName("providerId") val providerId: Int,
    @SerializedName("state") val state: String
)
