/*
 * Wraps Google Sign-In behind two callbacks. The init block builds a client that asks for the
 * email, the ID, an ID token and a server auth code for the default web client id. The caller
 * launches getIntent() with request code 9001 and passes the activity result to onActivityResult.
 * handleSignInResult then hands the account's fields to onSuccessCall, or the ApiException message
 * to onErrorCall.
 */
package amplify.call.utils.sociallogin

import amplify.call.R
import amplify.call.utils.Logger

import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleLogin(var context: Context,
                  var onSuccessCall : (clerkId:String,token:String,email:String,firstName:String,lastName:String) -> Unit,
                  var onErrorCall : (exception:String) -> Unit) {

    private val TAG = GoogleLogin::class.java.simpleName
    /**
     * Request code the sign-in intent has to be launched with; results carrying any other code
     * reach onActivityResult and are ignored.
     */
    private val RC_SIGN_IN = 9001

//     Google sign in client
    lateinit var mGoogleSignInClient: GoogleSignInClient

    private val mCtx = context

//    Get the Sign in Intent
    fun getIntent():Intent{
         return mGoogleSignInClient.signInIntent
    }

    init{
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestServerAuthCode(this.context.getString(R.string.default_web_client_id))
            .requestIdToken(this.context.getString(R.string.default_web_client_id))
            .requestId()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this.context, gso)

    }

    fun logOut(){
        // Signs out only the Google client, and the returned task is not awaited.
        mGoogleSignInClient.signOut()
    }

    val onActivityResult : (requestCode: Int, resultCode: Int, data: Intent) -> Unit  = { requestCode,
                                                                                          resultCode,
                                                                                          data ->
        if (requestCode == RC_SIGN_IN){
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>){
        try {
            // Throws ApiException when sign-in failed or was cancelled, and the catch below turns
            // that into onErrorCall.
            val acct: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            val id = acct?.id?:""
            val given_name = acct?.givenName?:""
            val family_name = acct?.familyName?:""
            val email = acct?.email?:""
            val photo_url = acct?.photoUrl.toString()
            val clerkId = acct?.id?:""
            val socialToken = acct?.serverAuthCode


            // Missing fields arrive as empty strings, and the token passed is the one-time server
            // auth code, not the ID token.
            onSuccessCall.invoke(clerkId,socialToken?:"",email,given_name,family_name)

        } catch (e: ApiException) {
            Logger.e(TAG,"handleSignInResult ApiException ${e.message}")
            e.printStackTrace();
            onErrorCall.invoke(e.message.toString())

        }
    }


}
