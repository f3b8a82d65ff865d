/*
 * A focus listener that ignores every focus change on its view.
 */
package amplify.call.activity.message

class MessageFocusListener : android.view.View.OnFocusChangeListener {
    override fun onFocusChange(v: android.view.View?, hasFocus: Boolean) {
        // no-op
    }
}
