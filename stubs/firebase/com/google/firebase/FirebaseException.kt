/*
 * Stand-in for Firebase's base exception (com.google.firebase; Firebase's services can't be reached
 * here), as the phone sign-in screens catch it.
 */
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)
