/*
 * Stand-in for the Telnyx WebRTC SDK's login configurations (com.telnyx.webrtc.sdk; the SDK is not
 * served here), with the arguments telnyx/TelnyxManager.kt passes, in its order.
 */
package com.telnyx.webrtc.sdk

import android.net.Uri
import com.telnyx.webrtc.sdk.model.LogLevel

data class CredentialConfig(
    val sipUser: String,
    val sipPassword: String,
    val sipCallerIDName: String,
    val sipCallerIDNumber: String,
    val fcmToken: String,
    val ringtone: Uri?,
    val ringBackTone: Int?,
    val logLevel: LogLevel
)

data class TokenConfig(val sipToken: String)
