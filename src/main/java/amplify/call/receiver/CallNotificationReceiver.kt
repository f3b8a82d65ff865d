/*
 * Turns call notification broadcasts into call actions. The call id, number and name extras are
 * copied into fields, and then the intent action is matched. The two answer actions open
 * CallOnGoingActivity with the same action and those three extras. Every end action parses the
 * stored id with UUID.fromString and passes it to TelnyxManager.endCall with false. The fields are
 * set before the action is matched because each branch reads them in the same onReceive call.
 */
package amplify.call.receiver

import amplify.call.activity.telnyx.CallOnGoingActivity
import amplify.call.telnyx.TelnyxManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.UUID

class CallNotificationReceiver : BroadcastReceiver() {

    private val TAG = "CallNotificationReceiver"
    private var activeCall: Boolean = false
    var callerName: String = ""
    var callerNumber: String = ""
    var callerId: String = ""

    override fun onReceive(mContext: Context?, mIntent: Intent?) {
        // Each extra is copied only when it is present. Otherwise the field keeps its earlier
        // value, which starts as an empty string.
        if (mIntent != null && mIntent.hasExtra("CALL_ID")) {
            callerId = mIntent.getStringExtra("CALL_ID")!!
        }

        if (mIntent != null && mIntent.hasExtra("CALL_NUMBER")) {
            callerNumber = mIntent.getStringExtra("CALL_NUMBER")!!
        }

        if (mIntent != null && mIntent.hasExtra("CALL_NAME")) {
            callerName = mIntent.getStringExtra("CALL_NAME")!!
        }

        when (mIntent?.action) {
            "END_INCOMING_CALL" -> {
                TelnyxManager.endCall(UUID.fromString(callerId), false)
            }

            "ANSWER_INCOMING_CALL" -> {
                mContext?.let {
                    val intent = Intent(
                        mContext,
                        CallOnGoingActivity::class.java
                    )
                    intent.action = "ANSWER_INCOMING_CALL"
                    // NEW_TASK is needed to start an activity from a receiver's context.
                    // SINGLE_TOP lets an instance already on top receive the intent instead of a
                    // second copy being created.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("CALL_ID", callerId)
                    intent.putExtra("CALL_NUMBER", callerNumber)
                    intent.putExtra("CALL_NAME", callerName)
                    mContext.startActivity(intent)
                }
            }

            "END_OUTGOING_CALL" -> {
                // Only this end action checks the id first, so an outgoing end without CALL_ID
                // makes no endCall call.
                if (callerId.isEmpty().not()) {
                    TelnyxManager.endCall(UUID.fromString(callerId), false)
                }
            }

            "END_ONGOING_CALL" -> {
                TelnyxManager.endCall(UUID.fromString(callerId), false)
            }

            "FCM_ANSWER_INCOMING_CALL" -> {
                mContext?.let {
                    val intent = Intent(mContext, CallOnGoingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.action = "FCM_ANSWER_INCOMING_CALL"
                    intent.putExtra("CALL_ID", callerId)
                    intent.putExtra("CALL_NUMBER", callerNumber)
                    intent.putExtra("CALL_NAME", callerName)
                    mContext.startActivity(intent)
                }
            }

            "FCM_END_INCOMING_CALL" -> {
                TelnyxManager.endCall(UUID.fromString(callerId), false)
            }

            "END_INCOMING_CALL_ACTION" -> {
                TelnyxManager.endCall(UUID.fromString(callerId), false)
            }
        }
    }

}
