/*
 * Stand-in for the Telnyx WebRTC SDK's received socket messages (com.telnyx.webrtc.sdk.verto.receive;
 * the SDK is not served here). Written from how telnyx/TelnyxSocketHandler.kt reads them: the status,
 * the message method, and the result cast to the type that method carries.
 */
package com.telnyx.webrtc.sdk.verto.receive

import com.telnyx.webrtc.sdk.model.SocketStatus
import java.util.UUID

data class SocketResponse<out T>(val status: SocketStatus, val data: T?, val errorMessage: String?)

data class ReceivedMessageBody(val method: String, val result: ReceivedResult?)

sealed class ReceivedResult

data class AnswerResponse(val callId: UUID) : ReceivedResult()

data class ByeResponse(val callId: UUID) : ReceivedResult()

data class InviteResponse(val callId: UUID, val callerIdName: String, val callerIdNumber: String) :
    ReceivedResult()

data class MediaResponse(val callId: UUID) : ReceivedResult()

data class RingingResponse(val callId: UUID) : ReceivedResult()
