/*
 * Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which
 * utils/phoneverification/AppModule.kt reads as Firebase.auth.
 */
package com.google.firebase.ktx

object Firebase
