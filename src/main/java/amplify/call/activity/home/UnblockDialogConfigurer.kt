/*
 * A shared builder callback that attaches a new UnblockDismissListener to an AlertDialog builder
 * and changes nothing else on it.
 */
package amplify.call.activity.home

import androidx.appcompat.app.AlertDialog

object UnblockDialogConfigurer : (AlertDialog.Builder)->Unit {
    override fun invoke(builder: AlertDialog.Builder){

                                    builder.setOnDismissListener(UnblockDismissListener())
                                }

}
