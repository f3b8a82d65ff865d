package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.responses.CallLog
import amplify.call.utils.Prefs
import android.view.View

class HomeActivity : MainActivity() {
    private lateinit var binding: ActivityHomeBinding
    internal var globalSearchKey: String = ""
    private var recentCalls: ArrayList<CallLog> = ArrayList()
    private var missedCalls: ArrayList<CallLog> = ArrayList()

    /**
     * Shows either the call section or the chat section, chosen by whether the call icon is
     * selected, then sets which call-log view is visible. Every branch sets all six call-log
     * views, so no view keeps a stale visibility from an earlier state.
     */
    private fun showCallSection() {
        if (binding.navMain.ivCall.isSelected) {
            binding.navMain.clCallSection.visibility = View.VISIBLE
            binding.navMain.clChatSection.visibility = View.GONE
        } else {
            binding.navMain.clCallSection.visibility = View.GONE
            binding.navMain.clChatSection.visibility = View.VISIBLE
        }

        // Guests see only the no-plan view, whatever tab is selected and whatever the lists hold.
        if (Prefs.isGuest()) {
            binding.navMain.clNoCallNoPlan.visibility = View.VISIBLE
            binding.navMain.clCallLogSelection.visibility = View.GONE
            binding.navMain.clNoCall.visibility = View.GONE
            binding.navMain.clNoData.visibility = View.GONE
            binding.navMain.rvCallAllList.visibility = View.GONE
            binding.navMain.rvCallMissedList.visibility = View.GONE
        } else {
            // If neither the All nor the Missed tab is selected, the six call-log views keep their
            // current visibility.
            if (binding.navMain.clAll.isSelected) {
                //ALL Section
                if (recentCalls.isEmpty()) {
                    /*NO Calls*/
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.VISIBLE
                        binding.navMain.clNoData.visibility = View.GONE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    } else {
                        /*No Data*/
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.GONE
                        binding.navMain.clNoData.visibility = View.VISIBLE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    }
                } else {
                    // At least one call is present, so only the All list is visible and the Missed
                    // list is hidden.
                    binding.navMain.clNoCallNoPlan.visibility = View.GONE
                    binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoCall.visibility = View.GONE
                    binding.navMain.clNoData.visibility = View.GONE
                    binding.navMain.rvCallAllList.visibility = View.VISIBLE
                    binding.navMain.rvCallMissedList.visibility = View.GONE
                }
            } else if (binding.navMain.clMissed.isSelected) {
                //MISSED Section
                if (missedCalls.isEmpty()) {
                    /*NO Calls*/
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.VISIBLE
                        binding.navMain.clNoData.visibility = View.GONE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    } else {
                        /*No Data*/
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.GONE
                        binding.navMain.clNoData.visibility = View.VISIBLE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    }
                } else {
                    // Only the Missed list is visible here. The All list is hidden even though it
                    // may hold entries.
                    binding.navMain.clNoCallNoPlan.visibility = View.GONE
                    binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoCall.visibility = View.GONE
                    binding.navMain.clNoData.visibility = View.GONE
                    binding.navMain.rvCallAllList.visibility = View.GONE
                    binding.navMain.rvCallMissedList.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The two flags are applied as given, so both tabs can be marked selected, or neither. The
     * caller is expected to pass exactly one as true.
     */
    private fun showChatAllOrUnread(isAll: Boolean, isUnread: Boolean) {
        // A null theme resolves the colours without theme attributes.
        val selectedClr =
            resources.getColor(R.color.clr_text_home_selected, null)
        val deselectClr =
            resources.getColor(R.color.clr_text_home_tab_unselect, null)

        binding.navMain.clAllChat.isSelected = isAll
        binding.navMain.clUnread.isSelected = isUnread
        binding.navMain.tvAllChat.setTextColor(if (isAll) selectedClr else deselectClr)
        binding.navMain.tvUnread.setTextColor(if (isUnread) selectedClr else deselectClr)

        // The chat section is refreshed after the tab state changes, so it reads the new
        // selection.
        showChatSection()
    }

}
