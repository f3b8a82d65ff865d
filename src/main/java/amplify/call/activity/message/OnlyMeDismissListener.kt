/*
 * Dismiss listener that calls dismiss on the dialog when one is given.
 */
package amplify.call.activity.message

import android.content.DialogInterface

class OnlyMeDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
