/*
 * Builder setup that attaches a dismiss listener to the dialog.
 */
package amplify.call.activity.message

import androidx.appcompat.app.AlertDialog

internal val onlyMeDialogConfigurator: (AlertDialog.Builder) -> Unit = {
    it.setOnDismissListener(OnlyMeDismissListener())
}
