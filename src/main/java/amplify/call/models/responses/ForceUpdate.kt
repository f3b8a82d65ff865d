/*
 * Gson-mapped version check: the current and latest version strings, plus a flag saying whether
 * the update is forced.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ForceUpdate(
    @SerializedName("currentVersion") val currentVersion: String,
    @SerializedName("forceUpdate") val forceUpdate: Boolean,
    @SerializedName("latestVersion") val latestVersion: String
)
