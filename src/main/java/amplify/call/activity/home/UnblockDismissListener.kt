/*
 * Dismiss listener that calls dismiss on the dialog it receives, unless that dialog is null.
 */
package amplify.call.activity.home

import android.content.DialogInterface

class UnblockDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
