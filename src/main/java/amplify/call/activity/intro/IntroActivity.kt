package amplify.call.activity.intro

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.adapters.IntroPageAdapter
import amplify.call.databinding.ActivityIntroBinding
import amplify.call.models.model.IntroModelClass
import amplify.call.utils.Prefs

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

/**
 * The intro pages shown on the first start, opened by SplashActivity. Past the last page the
 * intro is marked as seen and the app goes on the way Splash would: Home with an active plan,
 * Pricing without one.
 */
class IntroActivity : MainActivity() {

    private lateinit var binding: ActivityIntroBinding
    private val TAG = "IntroActivity"

    /**
     * The pager and the title texts both index this list, so page positions 0..size-1 match its
     * entries.
     */
    private val introList = arrayListOf(
        IntroModelClass(R.drawable.ic_welcome_one, R.string.welcome_title, R.string.welcome_description),
        IntroModelClass(R.drawable.ic_welcome_two, R.string.welcome_title_two, R.string.welcome_description_two)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.vpIntroPager.adapter = IntroPageAdapter(this, introList)
        // One dot per page; the selector draws the current page's dot.
        TabLayoutMediator(binding.tlPageIndicator, binding.vpIntroPager) { _, _ -> }.attach()
        binding.vpIntroPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // Sets the texts and back arrow for the start page directly, without waiting for a
        // page-change report.
        showPage(binding.vpIntroPager.currentItem)

        handleClickListener()
        setupBackPress()
    }

    private fun showPage(position: Int) {
        binding.tvIntroTitle.setText(introList[position].welcomeTitle)
        binding.tvIntroDetail.setText(introList[position].welcomeDescription)
        // INVISIBLE keeps the arrow's space, so the layout does not shift between pages.
        binding.ivBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
    }

    private fun handleClickListener() {
        binding.cvBtnNext.setOnClickListener {
            nextPage()
        }
        binding.ibNext.setOnClickListener {
            nextPage()
        }
        binding.ivBack.setOnClickListener {
            backPress()
        }
    }

    private fun nextPage() {
        val position = binding.vpIntroPager.currentItem
        // With two pages, Next on page 1 (size - 1) opens the next screen instead of paging.
        if (position < introList.size - 1) {
            binding.vpIntroPager.currentItem = position + 1
        } else {
            openNewScreen()
        }
    }

    /**
     * Nothing else clears isFirstTime, so Splash shows the intro only until this runs.
     */
    private fun openNewScreen() {
        Prefs.isFirstTime = false
        if (Prefs.isPlanActive) {
            startActivity(Intent(this@IntroActivity, HomeActivity::class.java))
        } else {
            // The extra marks Pricing as opened at the start, so its back and its success go on to
            // Home.
            startActivity(Intent(this@IntroActivity, PricingActivity::class.java).putExtra("keyShowRating", true))
        }
        // Clears the task so back cannot return to the intro.
        finishAffinity()
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /**
     * Back goes to the page before; on the first page it leaves the app.
     */
    private fun backPress() {
        val position = binding.vpIntroPager.currentItem
        if (position > 0) {
            binding.vpIntroPager.currentItem = position - 1
        } else {
            // isFirstTime is still true here, so leaving from the first page shows the intro again
            // on the next start.
            finish()
        }
    }
}
