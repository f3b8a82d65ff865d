package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.adapters.CallListAdapter
import amplify.call.adapters.CallMissedListAdapter
import amplify.call.models.responses.CallLog
import amplify.call.models.viewmodels.CallOptionViewModel
import amplify.call.sheets.RecentCallOptionBottomSheet
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels

class HomeActivity : MainActivity() {

    private lateinit var recentCallAdapter: CallListAdapter
    private lateinit var missedCallAdapter: CallMissedListAdapter
    private lateinit var singleToast: ShowToast
    var globalSearchKey: String? = null
    private var recentCalls: ArrayList<CallLog> = arrayListOf()
    private var missedCalls: ArrayList<CallLog> = arrayListOf()

    private var callingName: String? = null
    private var callingNumber: String? = null

    private lateinit var chatPlanScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var chatSignInScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var chatPurchaseScreenLauncher: ActivityResultLauncher<Intent>

    private lateinit var messageConversationActivityLauncher: ActivityResultLauncher<Intent>

    private lateinit var callPlanScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var callSignInScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var callPurchaseScreenLauncher: ActivityResultLauncher<Intent>

    /**
     * this function is used to move chat screen if data required for chat available
     */
    private fun chatFromFavourite() {
        // Order of gates: paywall, then guest sign-in, then having a phone number; the own-number
        // check comes only after all three pass, unlike the call path.
        if (isValidNumber(callingNumber)) {
            if (Prefs.isShowPayWall) {
                chatPlanScreenLauncher.launch(Intent(this, PricingActivity::class.java))
            } else if (Prefs.isGuest) {
                chatSignInScreenLauncher.launch(
                    Intent(
                        this,
                        SignInEmailActivity::class.java
                    )
                )
            } else if (Prefs.phoneNumber.isNullOrEmpty()) {
                chatPurchaseScreenLauncher.launch(
                    Intent(
                        this,
                        NumberPurchaseActivity::class.java
                    )
                )
            } else {
                if (isOwnNumber(callingNumber)) {
                    singleToast.show(getString(R.string.validation_own_fav_number))
                } else {
                    // The number and name captured from the selected favourite are passed on, so
                    // both must be set before this runs.
                    val i =
                        Intent(this, MessageActivity::class.java).putExtra("number", callingNumber)
                            .putExtra("keyChatUserName", callingName)
                    messageConversationActivityLauncher.launch(i)
                }
            }
        } else {
            singleToast.show(getString(R.string.validation_fav_number))
        }
    }

    /**
     * this function is used to start outgoing call from call section recent call and missed call section
     */
    private fun callFromCallLog() {
        // A suspended plan takes priority over every other check, so the payment alert appears
        // even for an invalid or own number.
        if (Prefs.isPlanSuspended) {
            showPaymentIssueAlert()
        } else {
            if (isValidNumber(callingNumber)) {
                // Order of gates: own number, then paywall, then guest sign-in, then number
                // purchase; only a signed-in user with a purchased number reaches the permission
                // check.
                if (!isOwnNumber(callingNumber)) {
                    if (Prefs.isShowPayWall) {
                        callPlanScreenLauncher.launch(Intent(this, PricingActivity::class.java))
                    } else if (Prefs.isGuest) {
                        callSignInScreenLauncher.launch(
                            Intent(
                                this,
                                SignInEmailActivity::class.java
                            )
                        )
                    } else {
                        if (!Prefs.isNumberPurchased) {
                            callPurchaseScreenLauncher.launch(
                                Intent(
                                    this,
                                    NumberPurchaseActivity::class.java
                                )
                            )
                        } else {
                            // After the check above, this branch always sees a number that is not
                            // the user's own, so the toast below is not reached here.
                            if (!isOwnNumber(callingNumber)) {
                                checkAudioPermission()
                            } else {
                                singleToast.show(getString(R.string.own_number_call_validation))
                            }
                        }
                    }
                } else {
                    singleToast.show(getString(R.string.own_number_call_validation))
                }
            } else {
                singleToast.show(getString(R.string.validation_dial_number_select))
            }
        }
    }

    /**
     * this function is perform all action related to call log option like archive log, delete log, restrict number
     */
    private fun showCallOptionBottomSheet(callLogs: CallLog) {
        // The view model is scoped to this activity and reused across sheets, so earlier data is
        // cleared before a new sheet gets it.
        val viewModel: CallOptionViewModel by viewModels()
        viewModel.clearData()
        val callLogOptionBottomSheet = RecentCallOptionBottomSheet(callLogs, viewModel)
        callLogOptionBottomSheet.show(supportFragmentManager, "")

        callLogOptionBottomSheet.setOnArchiveDismissListener {
            // Both lists are checked, because the same call log can appear in the recent list and
            // in the missed list at once.
            val updateRecentCallPosition = recentCalls.indexOf(callLogs)
            val updateMissedCallPosition = missedCalls.indexOf(callLogs)

            // Removal matches on id rather than on the object found by indexOf, so any other entry
            // sharing the same id is dropped as well.
            if (updateRecentCallPosition != -1) {
                val updatedList = recentCalls.filter { it.id != callLogs.id }

                if (updatedList.isNotEmpty()) {
                    // A new list is assigned rather than clearing the old one, so the adapter is
                    // handed a fresh instance.
                    recentCalls = arrayListOf()
                    recentCalls.addAll(updatedList)
                    recentCallAdapter.addCallListData(recentCalls)
                } else {
                    // Reaching here means the filtered list is empty; since indexOf found the
                    // entry, the list held only entries with this id. With exactly one entry the
                    // list is reset and the call section is refreshed; with two or more entries
                    // sharing the id the list and adapter are left unchanged.
                    if (recentCalls.size == 1 && updatedList.isEmpty()) {
                        recentCalls = arrayListOf()
                        recentCallAdapter.addCallListData(recentCalls)
                        showCallSection()
                    }
                }
            }

            if (updateMissedCallPosition != -1) {
                val updatedList = missedCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    missedCalls = arrayListOf()
                    missedCalls.addAll(updatedList)
                    missedCallAdapter.addCallListData(missedCalls)
                } else {
                    if (missedCalls.size == 1 && updatedList.isEmpty()) {
                        missedCalls = arrayListOf()
                        missedCallAdapter.addCallListData(missedCalls)
                        showCallSection()
                    }
                }
            }

            callLogOptionBottomSheet.dismiss()
        }

        callLogOptionBottomSheet.setOnDeleteDismissListener {
            val updateRecentCallPosition = recentCalls.indexOf(callLogs)
            val updateMissedCallPosition = missedCalls.indexOf(callLogs)

            if (updateRecentCallPosition != -1) {
                val updatedList = recentCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    recentCalls = arrayListOf()
                    recentCalls.addAll(updatedList)
                    recentCallAdapter.addCallListData(recentCalls)
                } else {
                    if (recentCalls.size == 1 && updatedList.isEmpty()) {
                        recentCalls = arrayListOf()
                        recentCallAdapter.addCallListData(recentCalls)
                        showCallSection()
                    }
                }
            }
            if (updateMissedCallPosition != -1) {
                val updatedList = missedCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    missedCalls = arrayListOf()
                    missedCalls.addAll(updatedList)
                    missedCallAdapter.addCallListData(missedCalls)
                } else {
                    if (missedCalls.size == 1 && updatedList.isEmpty()) {
                        missedCalls = arrayListOf()
                        missedCallAdapter.addCallListData(missedCalls)
                        showCallSection()
                    }
                }
            }

            callLogOptionBottomSheet.dismiss()
        }

        callLogOptionBottomSheet.setOnBlockDismissListener {
            // Blocking applies to every entry with the same number, not only the selected log, so
            // all matching rows in both lists take the new block state and are redrawn in place.
            recentCalls.forEachIndexed { index, call ->
                if (call.number == callLogs.number) {
                    recentCalls[index].block = it
                    recentCallAdapter.notifyItemChanged(index)
                }
            }
            missedCalls.forEachIndexed { index, call ->
                if (call.number == callLogs.number) {
                    missedCalls[index].block = it
                    missedCallAdapter.notifyItemChanged(index)
                }
            }
            callLogOptionBottomSheet.dismiss()
        }

        callLogOptionBottomSheet.setOnDismissListener {
        }
    }

    /**
     * this function is used to call user profile api and number list api to
     * refresh the user plan configuration.
     */
    private fun callLoginUserApiToUpdateData() {
        // Guests have no account data to refresh, so no request is made for them.
        if (!Prefs.isGuest) {
            getViewModel().getUserDetail()
            getViewModel().getPurchaseNumberList()
        }
    }

    /**
     * this function is used to load favourites, user detail, call log, message log and user numbers.
     */
    private fun callApiToGetDataFromServerAndLocal() {
        // Favourites load for guests as well; all other data needs a signed-in user.
        getViewModel().getAllFavourite()

        if (!Prefs.isGuest) {
            getViewModel().getUserDetail()

            getCallAndMessageLogApi()
        }

    }

    /**
     * this function is used to call call log , message log and user number list
     */
    private fun getCallAndMessageLogApi() {
        // The current search key is passed so the first load respects any active filter; null
        // means no filter.
        getViewModel().getCallLogForTheFirstTime(globalSearchKey)
        getViewModel().getMessageLogForTheFirstTime(globalSearchKey)

        getViewModel().getPurchaseNumberList()
    }

    /**
     * this function is used to clear focus and hide the keyboard when touching outside the focused text field
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, so drags and lifts never clear focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                // Raw screen coordinates are used because getGlobalVisibleRect gives the field's
                // bounds on screen, not relative to the view.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token is read from the field whose focus was just cleared; it still
                    // belongs to the same window.
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so a tap outside the field still reaches its target after
        // the keyboard hides.
        return super.dispatchTouchEvent(event)
    }


    private fun checkForceUpdate() {
        getViewModel().forceUpdate()
    }
}
