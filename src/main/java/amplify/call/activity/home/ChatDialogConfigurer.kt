/*
 * A shared builder callback that attaches a new ChatDismissListener to an AlertDialog builder.
 */
package amplify.call.activity.home

import androidx.appcompat.app.AlertDialog

object ChatDialogConfigurer : (AlertDialog.Builder)->Unit {
    override fun invoke(builder: AlertDialog.Builder){
        builder.setOnDismissListener(ChatDismissListener())
    }
}
