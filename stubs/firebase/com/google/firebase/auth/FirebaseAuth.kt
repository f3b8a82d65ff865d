/*
 * Stand-in for Firebase Auth's phone sign-in service (com.google.firebase.auth; not served here,
 * and its servers can't be reached), with the members the phone-verification and call-forwarding
 * screens call. Each code sent is a fresh random six digits; it is kept in smsInbox under the phone
 * number (and logged, tag FirebaseAuth) where a test or try can read it, and only it signs in.
 */
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import kotlin.random.Random

interface AuthResult

class FirebaseAuthInvalidCredentialsException(message: String) :
    com.google.firebase.FirebaseException(message)

class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    internal val smsCode: String
)

class FirebaseAuth private constructor() {

    /** Verification id to the code sent for it. */
    private val sentCodes = HashMap<String, String>()

    /** The last code sent to each phone number: the user's SMS inbox. */
    val smsInbox: Map<String, String> get() = inbox
    private val inbox = HashMap<String, String>()

    /**
     * Returns an already completed task, unlike Firebase, whose task completes after a server
     * round trip.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val code = sentCodes[credential.verificationId]
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("The verification ID is invalid."))
        if (code != credential.smsCode) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid."))
        }
        sentCodes.remove(credential.verificationId)
        return Tasks.forResult(object : AuthResult {})
    }

    /** Texts a new code to [phoneNumber] and returns its verification id. */
    internal fun sendCode(phoneNumber: String): String {
        val verificationId = UUID.randomUUID().toString()
        val code = "%06d".format(Random.nextInt(1_000_000))
        sentCodes[verificationId] = code
        inbox[phoneNumber] = code
        Log.i("FirebaseAuth", "SMS to $phoneNumber: code $code")
        return verificationId
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
