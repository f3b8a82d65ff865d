/*
 * Gson-mapped response holding the server's list of emoji values as integers.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class Emoji(
    @SerializedName("emojis")
    val emojis: List<Int>
)
