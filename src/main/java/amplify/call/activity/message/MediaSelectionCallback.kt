/*
 * Handles a picked media item by passing its URI to the new-message activity and then dismissing
 * the bottom sheet it was picked from.
 */
package amplify.call.activity.message

import amplify.call.models.model.Media
import amplify.call.sheets.SelectedImageBottomSheet

class MediaSelectionCallback(
    private val activity: NewMessageActivity,
    private val sheet: SelectedImageBottomSheet
) : (Media) -> Unit {
    override fun invoke(media: Media) {
        activity.imageSelection(media.uri)
        sheet.dismiss()
    }
}
