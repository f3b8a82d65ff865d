/*
 * Provides a shared callback that takes no arguments and does nothing.
 */
package amplify.call.activity.message

val AlertDismissCallback: () -> Unit = { }
