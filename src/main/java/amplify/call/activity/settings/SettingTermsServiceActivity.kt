/*
 * Shows the terms screen, where two rows each open a URL held in string resources through an
 * ACTION_VIEW intent, letting the system pick the app. The back arrow and system back both go
 * through backPress, which reports RESULT_OK before finishing. Each resume checks the Prefs flag
 * and shows the call rating dialog when it is set.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySettingTermsServiceBinding
import amplify.call.utils.Prefs
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SettingTermsServiceActivity : MainActivity() {

    private val TAG = "SettingTermsServiceActivity"
    private lateinit var binding: ActivitySettingTermsServiceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingTermsServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setupBackPress()
        handleClickListener()

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from a URL opened by the rows below can also bring up
        // the rating dialog.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun handleClickListener() {
        binding.apply {
            ivBack.setOnClickListener { backPress() }

            clPrivacyPolicy.setOnClickListener {
                // The URL text comes from resources, so changing the link needs no code change.
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.setting_privacy_policy_url))))
            }

            clTermsService.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.setting_terms_of_services_url))))

            }
        }
    }

    private fun setupBackPress() {
        // This enabled callback sends system back through backPress, so it also sets RESULT_OK
        // instead of the default cancelled result.
        onBackPressedDispatcher.addCallback(this@SettingTermsServiceActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // The result must be set before finish for it to reach the caller. RESULT_OK is set on
        // every exit path, both the arrow and system back.
        setResult(RESULT_OK)
        finish()
    }
}
