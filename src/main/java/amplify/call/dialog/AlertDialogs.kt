/*
 * Shows the app's AlertDialogs from string resource IDs. Each function sets up a fresh
 * AlertDialog.Builder with a title, a message, buttons and a cancel setting, and wires each button
 * to a lambda passed in by the caller. Most functions create and show the dialog straight away.
 * showRetryAlertDialog returns the dialog it showed, while the two warning variants return a
 * created dialog that the caller must show. Several callbacks receive the builder rather than the
 * dialog.
 */
package amplify.call.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

/**
 * Single-button dialog that is cancelable, so a back press or an outside touch closes it without
 * running onPositiveBtnClick.
 */
fun showAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    onPositiveBtnClick: () -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(true)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick() }
    builder.create().show()

}

/**
 * Blocking retry prompt: setCancelable(false) leaves the button as the only way out. The button
 * dismisses the dialog and then calls onRetry. The shown dialog is returned so the caller can
 * close it early.
 */
fun showRetryAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    onRetry: () -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(buttonPositive) { di, a ->
        di.dismiss()
        onRetry()
    }
    var dialog: AlertDialog = builder.create()
    dialog.show()
    return dialog
}

/**
 * This two-button overload cannot be cancelled, so each close done by the user goes through one of
 * the two callbacks.
 */
fun showAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    buttonNegative: Int,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: (AlertDialog.Builder) -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick() }
    builder.setNegativeButton(buttonNegative) { dialog, which -> onNegativeBtnClick(builder) }
    builder.create().show()
}

/**
 * Set up like the two-button showAlertDialog, but the dialog is only created here. Nothing appears
 * until the caller calls show() on the returned dialog.
 */
fun showAlertWarningDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    buttonNegative: Int,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: (AlertDialog.Builder) -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick() }
    builder.setNegativeButton(buttonNegative) { dialog, which -> onNegativeBtnClick(builder) }
    val dialog = builder.create()
    return dialog
}

/**
 * Differs from showAlertWarningDialog only in taking the title as a ready String rather than a
 * resource ID. It too returns a dialog that has not been shown.
 */
fun showBlockAlertWarningDialog(
    mCtx: Context,
    title: String,
    message: Int,
    buttonPositive: Int,
    buttonNegative: Int,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: (AlertDialog.Builder) -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick() }
    builder.setNegativeButton(buttonNegative) { dialog, which -> onNegativeBtnClick(builder) }
    val dialog = builder.create()
    return dialog
}

/**
 * Three-button dialog that stays cancelable, so a back press closes it without running any
 * callback. Only the neutral callback receives the builder.
 */
fun showMsgDeleteAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    positiveBtnText: Int,
    negativeBtnText: Int,
    neutralBtnText: Int,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: () -> Unit,
    onNeutralBtnClick: (AlertDialog.Builder) -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(true)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(positiveBtnText) { dialog, which -> onPositiveBtnClick() }
    builder.setNegativeButton(negativeBtnText) { dialog, which -> onNegativeBtnClick() }
    builder.setNeutralButton(neutralBtnText) { dialog, which -> onNeutralBtnClick(builder) }
    builder.create().show()
}

/**
 * Same three buttons as showMsgDeleteAlertDialog, but not cancelable, so the user must pick one of
 * them.
 */
fun showAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    buttonNegative: Int,
    buttonNeutral: Int,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: () -> Unit,
    onNeutralBtnClick: (AlertDialog.Builder) -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(false)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick() }
    builder.setNegativeButton(buttonNegative) { dialog, which -> onNegativeBtnClick() }
    builder.setNeutralButton(buttonNeutral) { dialog, which -> onNeutralBtnClick(builder) }
    builder.create().show()
}


fun showPermissionRationaleDialog(
    mCtx: Context,
    dlgNotificationTitle: Int,
    dlgNotificationDesc: Int,
    dlgNotificationBtnAllow: Int,
    dlgNotificationBtnDeny: Int?
) {
    val builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(false)
    builder.setTitle(dlgNotificationTitle)
    builder.setMessage(dlgNotificationDesc)

    // Opens the system app-details settings screen for the package named in the URI.
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when builder.context is not an Activity.
    builder.setPositiveButton(dlgNotificationBtnAllow) { dialog, which ->
        builder.context.let {
            it.startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:amplify.call")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
    // When the deny label is null, no negative button is added. Because the dialog is not
    // cancelable, Allow is then the only way to close it.
    dlgNotificationBtnDeny?.let {
        builder.setNegativeButton(it, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }
        })
    }
    builder.create().show()

}

/**
 * Both callbacks receive the builder. The dialog is cancelable, and if it is cancelled neither
 * callback runs.
 */
fun showEmailAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int,
    buttonPositive: Int,
    buttonNegative: Int,
    onPositiveBtnClick: (AlertDialog.Builder) -> Unit,
    onNegativeBtnClick: (AlertDialog.Builder) -> Unit
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(true)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositive) { dialog, which -> onPositiveBtnClick(builder) }
    builder.setNegativeButton(buttonNegative) { dialog, which -> onNegativeBtnClick(builder) }
    builder.create().show()
}

/**
 * Dialog with no buttons; setCancelable(true) makes a back press or an outside touch the only ways
 * to close it.
 */
fun showNoInternetAlertDialog(
    mCtx: Context,
    title: Int,
    message: Int
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(mCtx)
    builder.setCancelable(true)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.create().show()
}
