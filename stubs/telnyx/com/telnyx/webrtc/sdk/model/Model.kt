/*
 * Stand-in for the Telnyx WebRTC SDK's model types (com.telnyx.webrtc.sdk.model; the SDK is not
 * served here). Written from the app's calls in telnyx/TelnyxManager.kt and TelnyxSocketHandler.kt:
 * only the constants the app names or the stand-in client uses.
 */
package com.telnyx.webrtc.sdk.model

enum class LogLevel { ALL }

enum class AudioDevice { BLUETOOTH, PHONE_EARPIECE, LOUDSPEAKER }

enum class CallState { NEW, RINGING, ACTIVE, HELD, DONE }

/** Where the client connects; the stand-in server runs in-process, so it holds nothing. */
class TxServerConfiguration

/** TelnyxSocketHandler switches on these with no else branch: exactly these five. */
enum class SocketStatus { ESTABLISHED, MESSAGERECEIVED, ERROR, LOADING, DISCONNECT }

/** The socket message methods; the app compares [methodName] with ReceivedMessageBody.method. */
enum class SocketMethod(val methodName: String) {
    ANSWER("answer"),
    ATTACH("attach"),
    INVITE("invite"),
    BYE("bye"),
    MODIFY("modify"),
    MEDIA("media"),
    INFO("info"),
    RINGING("ringing"),
    PINGPONG("ping"),
    CLIENT_READY("client_ready"),
    GATEWAY_STATE("gateway_state"),
    DISABLE_PUSH("disable_push"),
    ATTACH_CALL("attach_call"),
    LOGIN("login")
}
