/*
 * Watches the work statuses of an image download and logs each state under the DownloadStatus tag
 * with the image name. Only the first status in the list is read, so an empty list does nothing.
 * On success it refreshes the single chat row stored in the activity's downloadImageIndex, then
 * resets that index so a later success does not redraw the same row.
 */
package amplify.call.activity.message

import amplify.call.utils.Logger

import androidx.work.WorkInfo

class DownloadStatusObserver(
    private val imageName: String,
    private val activity: MessageActivity
) : (List<WorkInfo>) -> Unit {
    override fun invoke(statuses: List<WorkInfo>) {
        statuses.firstOrNull()?.let { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> Logger.d(
                    "DownloadStatus",
                    "Download enqueued for $imageName"
                )

                WorkInfo.State.RUNNING -> Logger.d(
                    "DownloadStatus",
                    "Download running for $imageName"
                )

                WorkInfo.State.SUCCEEDED -> {
                    Logger.d("DownloadStatus", "Download succeeded for $imageName")
                    // -1 means no row is waiting for a refresh, so nothing is redrawn.
                    if (activity.downloadImageIndex != -1) {
                        activity.chatConversationAdapter.notifyItemChanged(
                            activity.downloadImageIndex
                        )
                        activity.downloadImageIndex = -1
                    }
                }

                WorkInfo.State.FAILED -> Logger.d(
                    "DownloadStatus",
                    "Download failed for $imageName"
                )

                WorkInfo.State.CANCELLED -> Logger.d(
                    "DownloadStatus",
                    "Download cancelled for $imageName"
                )

                else -> Logger.d("DownloadStatus", "Unknown state for $imageName")
            }
        }
    }
}
