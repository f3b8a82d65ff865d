/*
 * Describes one media item by its Uri, name, MIME type and a Long size.
 */
package amplify.call.models.model

import android.net.Uri

data class Media(
    val uri: Uri,
    val name: String,
    val size: Long,
    val mimeType: String
)
