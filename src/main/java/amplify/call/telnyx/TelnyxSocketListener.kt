/*
 * Callback contract through which a listener receives parsed Verto events and raw JSON socket
 * messages.
 */
package amplify.call.telnyx

import com.google.gson.JsonObject
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse

interface TelnyxSocketListener {
    fun onVertoEventReceived(event: SocketResponse<ReceivedMessageBody>)
    fun onSocketMessageReceived(message: JsonObject)
}
