/*
 * A read-only Gson model of a paged result: the current page, the pages before and after it, and
 * the total page count.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("nextPage")
    val nextPage: Int,
    @SerializedName("previousPage")
    val previousPage: Int,
    @SerializedName("totalPage")
    val totalPage: Int
)
