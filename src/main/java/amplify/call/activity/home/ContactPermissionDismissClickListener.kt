/*
 * Button listener for the contact-permission dialog that only dismisses the dialog, skipping a
 * null one.
 */
package amplify.call.activity.home

import android.content.DialogInterface

class ContactPermissionDismissClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
