/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase.auth; not served here), with
 * the members the phone-verification and call-forwarding screens call. A number in international
 * form (+ and 7 to 15 digits) gets a code (see FirebaseAuth.smsInbox) and onCodeSent; any other
 * fails. Callbacks come on the main looper.
 */
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val phoneNumberForm = Regex("\\+[1-9][0-9]{6,14}")

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val main = Handler(Looper.getMainLooper())
            if (!phoneNumberForm.matches(options.phoneNumber)) {
                main.post {
                    callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException(
                        "The format of the phone number provided is incorrect."))
                }
                return
            }
            // Never calls onVerificationCompleted, unlike Firebase, which may when it verifies or
            // reads the SMS itself.
            val verificationId = options.auth.sendCode(options.phoneNumber)
            main.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) =
            PhoneAuthCredential(verificationId, smsCode)
    }
}
