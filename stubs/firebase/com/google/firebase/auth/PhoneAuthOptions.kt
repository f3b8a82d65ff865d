/*
 * Stand-in for Firebase Auth's PhoneAuthOptions (com.google.firebase.auth; not served here), built
 * the way the phone-verification and call-forwarding screens build it.
 */
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {

    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /** A code is sent at once here, so there is nothing to time out. */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this

        /** Callbacks always come on the main looper, so the activity is not needed. */
        fun setActivity(activity: Activity) = this

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(auth, phoneNumber,
            checkNotNull(callbacks) { "setCallbacks was not called" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
