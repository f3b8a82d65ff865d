/*
 * A shared builder callback that attaches a new DrawerDismissListener to an AlertDialog builder.
 */
package amplify.call.activity.home

import androidx.appcompat.app.AlertDialog

object DrawerDialogConfigurer : (AlertDialog.Builder)->Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setOnDismissListener(DrawerDismissListener())
    }
}
