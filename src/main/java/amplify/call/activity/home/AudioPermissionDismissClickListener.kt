/*
 * Button listener that dismisses the clicked dialog and does nothing when the dialog is null.
 */
package amplify.call.activity.home

import android.content.DialogInterface

class AudioPermissionDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
