/*
 * A shared callback that takes a Boolean, ignores it and does nothing.
 */
package amplify.call.activity.message

val IgnoreBooleanCallback: (Boolean) -> Unit = { }
