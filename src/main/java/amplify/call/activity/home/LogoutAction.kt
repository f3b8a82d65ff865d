/*
 * Callback that starts a logout by calling logOutUser on the activity's view model.
 */
package amplify.call.activity.home

class LogoutAction(private val homeActivity : HomeActivity):()->Unit {
    override fun invoke() {
        homeActivity.viewModel.logOutUser()
    }


}
