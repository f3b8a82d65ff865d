/*
 * Groups one intro page's image, title and description, each stored as an Int.
 */
package amplify.call.models.model

data class IntroModelClass(
    val welcomeImage: Int,
    val welcomeTitle: Int,
    val welcomeDescription: Int
)
