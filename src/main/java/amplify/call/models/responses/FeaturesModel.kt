/*
 * Pairs a title with a mutable status string, and has no Gson annotations.
 */
package amplify.call.models.responses

data class FeaturesModel(
    val title: String,
    var status: String
)
