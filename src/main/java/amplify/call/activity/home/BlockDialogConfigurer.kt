/*
 * A shared builder callback that gives an AlertDialog a new BlockDismissListener as its dismiss
 * listener and sets nothing else.
 */
package amplify.call.activity.home

import androidx.appcompat.app.AlertDialog

object BlockDialogConfigurer : (AlertDialog.Builder)->Unit {
    override fun invoke( builder: AlertDialog.Builder) {

                                            builder.setOnDismissListener(BlockDismissListener())
                                        }

}
