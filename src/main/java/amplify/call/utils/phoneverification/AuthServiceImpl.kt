/*
 * Implements AuthService, holding the FirebaseAuth instance injected through its constructor.
 */
package amplify.call.utils.phoneverification

import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

class AuthServiceImpl @Inject constructor(private val auth: FirebaseAuth) : AuthService
