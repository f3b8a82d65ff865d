/*
 * Button listener for the notification-permission dialog that records a denial in Prefs and then
 * closes the dialog.
 */
package amplify.call.activity.home

import amplify.call.utils.Prefs

import android.content.DialogInterface

class NotificationPermissionClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The flag is saved before dismissing, so it is stored even when the dialog is null.
        Prefs.isDeniedNotification = true
        dialog?.dismiss()
    }

}
