/*
 * Passes a picked media item's URI to the activity's image selection, then dismisses the bottom
 * sheet it came from.
 */
package amplify.call.activity.message

import amplify.call.models.model.Media
import amplify.call.sheets.SelectedImageBottomSheet

class MediaSelectionHandler(
    private val activity: MessageActivity,
    private val selectedImageBottomSheet: SelectedImageBottomSheet
) : (Media) -> Unit {
    override fun invoke(media: Media) {
        activity.imageSelection(media.uri)
        selectedImageBottomSheet.dismiss()
    }
}
