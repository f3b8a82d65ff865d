/*
 * Holds one subscription plan record that Gson parses from JSON, with each annotated property
 * bound to the key of the same name; flags such as isSubscribe and status stay raw strings.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * tblId has no annotation, so Gson matches it by its Kotlin field name.
 */
data class ActivePlan(
     val tblId: Int = 0,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("isSubscribe")
    val isSubscribe: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("purchaseOS")
    val purchaseOS: String,

    @SerializedName("status")
    val status: String,
    @SerializedName("subscrId")
    val subscrId: String
)
