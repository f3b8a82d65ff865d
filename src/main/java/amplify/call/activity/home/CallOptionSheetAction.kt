/*
 * A shared no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package amplify.call.activity.home

object CallOptionSheetAction : ()->Unit{
    override fun invoke() {
    }

}
