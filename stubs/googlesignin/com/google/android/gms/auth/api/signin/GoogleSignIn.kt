/*
 * Stand-in for Google Sign-In's entry point and client (com.google.android.gms.auth.api.signin;
 * play-services-auth signs in through Play services, which can't be had here), with the members
 * utils/sociallogin/GoogleLogin.kt calls. GoogleSignInOptions, GoogleSignInAccount and ApiException
 * are the served play-services-base/-basement classes. The account the user picks in the chooser
 * is the one a test or try sets with GoogleSignIn.setAccount; with none set (or after
 * clearAccount), sign-in ends as cancelled.
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(private val context: Context) {

    /** The chooser's request; the caller starts it for a result and passes that result back. */
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.packageName)

    /**
     * Keeps the picked account, unlike Google Sign-In, whose sign-out clears the signed-in
     * account.
     */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}

object GoogleSignIn {

    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    private var account: GoogleSignInAccount? = null

    /**
     * Ignores the options, such as requested scopes.
     */
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        account?.let { Tasks.forResult(it) }
            ?: Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))

    /** The Google account the user picks in the chooser. */
    fun setAccount(id: String, email: String, givenName: String, familyName: String) {
        // The served GoogleSignInAccount's factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        account = GoogleSignInAccount.zaa(id, null, email, "$givenName $familyName", givenName,
            familyName, null, 0L, id, emptySet<Any>())
    }

    /** No account to pick: the next sign-in ends as cancelled. */
    fun clearAccount() {
        account = null
    }
}
