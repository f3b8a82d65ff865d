/*
 * A read-only Gson model whose credential key nests a Credential object beside an Int and a String
 * field.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class NumberPurchase(
    @SerializedName("credential")
    val credential: Credential,
    @SerializedName("ibid")
    val ibid: Int,
    @SerializedName("purchaseNumber")
    val purchaseNumber: String
)
