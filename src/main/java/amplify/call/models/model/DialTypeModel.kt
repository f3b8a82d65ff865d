/*
 * Pairs a numeric dial-type id with its descriptive label.
 */
package amplify.call.models.model

data class DialTypeModel(
    val id: Int,
    val callType: String,
)
