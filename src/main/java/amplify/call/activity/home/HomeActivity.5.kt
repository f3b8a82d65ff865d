package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.ChangePasswordActivity
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.activity.contacts.ContactActivity
import amplify.call.activity.drawer.ContactSupportActivity
import amplify.call.activity.favourites.FavouritesActivity
import amplify.call.activity.settings.SettingActivity
import amplify.call.adapters.CallListAdapter
import amplify.call.adapters.FavouritesListAdapter
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.dialog.showAlertWarningDialog
import amplify.call.dialog.showBlockAlertWarningDialog
import amplify.call.models.responses.MessageLog
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeActivity : MainActivity() {

    private lateinit var binding: ActivityHomeBinding

    private lateinit var favouriteAdapter: FavouritesListAdapter

    private lateinit var toggle: ActionBarDrawerToggle

    private lateinit var recentCallAdapter: CallListAdapter

    private var currentAlertDialog: AlertDialog? = null

    private var recentChat: ArrayList<MessageLog> = ArrayList()
    private var unreadChat: ArrayList<MessageLog> = ArrayList()

    private var selectedChatDeleteName: String? = null
    var selectedChatDeleteNumber: String = ""
        private set

    private var callingName: String? = null
    private var callingNumber: String? = null

    private fun initHomeClickListener() {
        toggle = ActionBarDrawerToggle(
            this,
            binding.main,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.main.addDrawerListener(toggle)
        toggle.syncState()

        // This second listener sits beside the toggle; the toggle keeps the hamburger icon in
        // sync, while this one refreshes purchased numbers on every open, including swipe opens.
        binding.main.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer is sliding
            }

            override fun onDrawerOpened(drawerView: View) {
                viewModel.getPurchaseNumberList()
            }

            override fun onDrawerClosed(drawerView: View) {
                // Drawer is closed
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Drawer state changed
            }
        })


        binding.navMain.ivDrawerMenu.setOnClickListener {
            binding.main.openDrawer(binding.navDrawer)
            // The drawer listener also requests this on open, so a tap on the menu icon can
            // request the list twice.
            viewModel.getPurchaseNumberList()
        }

        binding.navMain.ivContact.setOnClickListener {
            startActivity(Intent(this, ContactActivity::class.java))
        }
        binding.navMain.ivCloseChat.setOnClickListener {
            showHomeHeader(binding.navMain.clHomeHeader)
        }
        binding.navMain.ivBlockChat.setOnClickListener {
            // The first selected recent chat supplies number, name and block state; first() throws
            // if no recent chat is selected, so the unread fallback below only runs when that
            // item's number is empty.
            selectedChatDeleteNumber = recentChat.filter { it.isSelected }.first().number
            selectedChatDeleteName =
                if (recentChat.filter { it.isSelected }.first().contactDetails != null) {
                    // Name is first and last joined by a space, so a contact with only one part
                    // still yields a trailing or leading space rather than an empty string.
                    recentChat.filter { it.isSelected }.first().contactDetails.firstName + " " + recentChat.filter { it.isSelected }
                        .first().contactDetails.lastName
                } else {
                    ""
                }
            var isBlocked: Boolean =
                recentChat.filter { it.isSelected }.first().block == 1
            // An empty number from the recent list falls back to the first selected unread chat,
            // which then replaces name and block state together.
            if (selectedChatDeleteNumber.isEmpty()) {
                selectedChatDeleteNumber = unreadChat.filter { it.isSelected }.first().number
                selectedChatDeleteName =
                    if (unreadChat.filter { it.isSelected }.first().contactDetails != null) {
                        unreadChat.filter { it.isSelected }.first().contactDetails.firstName + " " + unreadChat.filter { it.isSelected }
                            .first().contactDetails.lastName
                    } else {
                        ""
                    }
                isBlocked =
                    unreadChat.filter { it.isSelected }.first().block == 1
            }
            // block == 1 means blocked; only that exact value opens the unblock dialog, any other
            // value opens the block dialog.
            if (isBlocked) {
                // Number is already blocked, show unblock dialog
                showUnBlockDialog()
            } else {
                // Show block dialog
                showBlockDialog()
            }
        }
        binding.navMain.ivAddUserChat.setOnClickListener {
            checkContactPermission()
        }
        binding.navMain.ivDeleteChat.setOnClickListener {
            currentAlertDialog = showAlertWarningDialog(
                this,
                R.string.dlg_chat_delete_title,
                R.string.dlg_chat_delete_desc,
                R.string.dlg_chat_delete_btn_yes,
                R.string.dlg_chat_delete_btn_no,
                {
                    // Selected items from both lists are merged and their numbers deduplicated, so
                    // a chat selected in both tabs is sent for deletion once.
                    viewModel.deleteChatLog(
                        (recentChat + unreadChat).filter { it.isSelected }.map { it.number }.distinct()
                    )
                },
                { }
            )
            currentAlertDialog?.show()
        }

        binding.navMain.tvFavouriteEdit.setOnClickListener {
            editFavouriteLauncher.launch(Intent(this, FavouritesActivity::class.java))
        }
    }

    private fun showBlockDialog() {
        currentAlertDialog = showBlockAlertWarningDialog(
            this,
            getFormattedNumber(selectedChatDeleteName.takeIf { !it.isNullOrEmpty() }
                ?: selectedChatDeleteNumber),
            R.string.dlg_block_call_desc,
            R.string.dlg_block_call_btn_block,
            R.string.dlg_block_call_btn_cancel,
            action = {
                viewModel.numberBlockUnblock(selectedChatDeleteNumber, 1)
            },
            cancel = { }
        )
        currentAlertDialog?.show()
    }

    private fun showUnBlockDialog() {
        currentAlertDialog = showBlockAlertWarningDialog(
            this,
            getFormattedNumber(selectedChatDeleteName.takeIf { !it.isNullOrEmpty() }
                ?: selectedChatDeleteNumber),
            R.string.dlg_unblock_call_desc,
            R.string.dlg_unblock_call_btn_unblock,
            R.string.dlg_unblock_call_btn_cancel,
            action = {
                viewModel.numberBlockUnblock(selectedChatDeleteNumber, 0)
            },
            cancel = { }
        )
        currentAlertDialog?.show()
    }


    private fun initDrawer() {
        binding.clSetting.setOnClickListener {
            openSettingScreen()
        }
        binding.clChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.clContactSupport.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
        binding.clLogin.setOnClickListener {

            // Guests get the sign-in screen; signed-in users are asked to confirm before logout.
            if (Prefs.isGuest()) {
                openLoginScreen()
            } else {
                showAlertDialog(
                    this,
                    R.string.dialogue_logout_title,
                    R.string.dialogue_logout_desc,
                    R.string.dialogue_btn_yes,
                    R.string.dialogue_btn_no,
                    {
                        viewModel.logout()
                    },
                    { }
                )
            }
        }
    }

    private fun openLoginScreen() {
        signInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
    }

    fun openSettingScreen() {
        settingScreenLauncher.launch(Intent(this, SettingActivity::class.java))
    }

    private fun showDrawerData() {
        binding.tvAppVersion.text =
            getString(R.string.version) + " 1.1.8 (25)"
        // Change password only applies to accounts that signed in manually.
        binding.clChangePassword.isVisible = Prefs.isManualLogin()
        binding.tvLogin.text =
            if (Prefs.isGuest()) getString(R.string.drawer_login) else Prefs.userName
    }

    /**
     * The favourites list is reloaded whatever result the editor returns, including cancel.
     */
    private val editFavouriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getFavouritesList()
        }

    private val settingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Phone call setup is rerun only when settings report RESULT_OK.
            if (it.resultCode == Activity.RESULT_OK) {
                phoneCallConfigureAction()
            }
        }

    private val signInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // After sign-in succeeds, the session flags are set after a 500 ms delay and a
                // fresh HomeActivity replaces this one; CLEAR_TOP with NEW_TASK drops the old
                // stack so the home screen restarts with the new login state.
                Handler(Looper.getMainLooper()).postDelayed({
                    Prefs.login = true
                    Prefs.showFragment = HomeFragment.HOME
                    Prefs.callingPurposeAction = HomeFragment.SHOW_INCOMING_CALL
                    // Clearing the SIP flag makes the restarted screen register again under the
                    // new account.
                    Prefs.isSipRegister = false
                    startActivity(
                        Intent(this, HomeActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                    finish()
                }, 500) // 500 ms delay
            }
        }

    /*Adapters*/
    private fun initAdapter() {
        // Each list adapter must exist before view model data for it arrives, so this runs before
        // any observers deliver results.
        initFavouriteListAdapter()
        initCallLogForAllListAdapter()
        initCallLogForMissedListAdapter()

        initMessageLogForAllListAdapter()
        initMessageLogForUnreadListAdapter()

        initNumberPurchaseListAdapter()
    }

    private fun initFavouriteListAdapter() {
        favouriteAdapter = FavouritesListAdapter(
            {
                addNewFavouriteContact.launch(Intent(this, AddToFavouriteActivity::class.java))
            },
            {
                callingName = it.contactName
                callingNumber = it.contactNumber

                // A favourite opens a chat when the chat section is showing, otherwise it places a
                // call.
                if (binding.navMain.clChatSection.isVisible) {
                    chatFromFavourite()
                } else {
                    callFromCallLog()
                }
            }
        )
        binding.navMain.rvFavouritesHomeList.apply {
            layoutManager =
                LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = favouriteAdapter
        }
    }

    /**
     * Adding a favourite reloads the list regardless of the result code.
     */
    private val addNewFavouriteContact =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getFavouritesList()
        }


    fun initCallLogForAllListAdapter() {
        recentCallAdapter = CallListAdapter(
            {
                showCallOptionBottomSheet(it)
            },
            {
                callingName = it.userName
                callingNumber = it.number
                callFromCallLog()
            }
        )

        // Initialize the LayoutManager and set a scroll listener
        val layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.VERTICAL, false)
        binding.navMain.rvCallAllList.apply {
            this.layoutManager = layoutManager
            adapter = recentCallAdapter
        }

        binding.navMain.rvCallAllList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Request more call logs once the last item is visible
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        viewModel.getCallLogList()
                    }
                }
            }
        )
    }
}
