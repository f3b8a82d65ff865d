/*
 * Gson-mapped record for one country from the server: its dialling code, ISO code, name,
 * timestamps, and integer flags for active state, number selection and required documents.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class CountriesList(
    val tblId: Int = 0,
    @SerializedName("countryCode")
    val countryCode: Int,
    @SerializedName("countryIsoCode")
    val countryIsoCode: String,
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isActive")
    val isActive: Int,
    @SerializedName("isNumberSelection")
    val isNumberSelection: Int,
    @SerializedName("requiredDoc")
    val requiredDoc: Int,
    @SerializedName("updatedDate")
    val updatedDate: String,
    var countryFlag: String,
    var code: String
)
