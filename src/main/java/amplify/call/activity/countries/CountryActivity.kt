/*
 * Shows a searchable list of countries loaded through CountryListViewModel and returns the user's
 * pick to the launching screen. onCreate builds the adapter, requests the list, then observes it.
 * Each emission replaces countriesList, which is kept unfiltered so that search filtering and the
 * side letter index both work from it. Picking a row finishes with RESULT_OK and two extras, while
 * the back arrow and system back both finish with RESULT_CANCELED.
 */
package amplify.call.activity.countries

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.CountryListAdapter
import amplify.call.databinding.ActivityCountryBinding
import amplify.call.models.responses.CountriesList
import amplify.call.models.viewmodels.CountryListViewModel
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.vanniktech.ui.Color
import com.vanniktech.ui.setBackgroundColor
import java.util.Locale

class CountryActivity : MainActivity() {
    private lateinit var binding: ActivityCountryBinding
    private lateinit var countryAdapter: CountryListAdapter
    private val TAG = "CountryActivity"

    private val viewModel: CountryListViewModel by viewModels()

    /**
     * Full list from the latest non-null emission. It stays empty until the first one arrives, so
     * early searches and letter taps find nothing.
     */
    private var countriesList: List<CountriesList> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Reuses the launching intent as the result, so any extras the caller sent come back along
        // with the two added keys.
        countryAdapter = CountryListAdapter { countryIsoCode, countryCode ->
            val intent = getIntent()
            intent.putExtra("keyCountryIsoCode", countryIsoCode)
            intent.putExtra("keyCountryCode", countryCode)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.rvCountries.adapter = countryAdapter

        binding.ivBack.setOnClickListener {
            backPress()
        }

        binding.sideIndexView.setOnLetterClickListener { letter ->
            scrollToSection(letter)
        }

        // handleResponse must run after countryAdapter is assigned above, because its observer
        // writes straight into the adapter.
        getCountryList()
        handleResponse()
        setupBackPress()
        init()

    }

    override fun onResume() {
        super.onResume()
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun scrollToSection(letter: String) {
        // Gives -1 when no country falls in that section. For example, tapping "F" with "France"
        // as the first F-country gives France's index. The floating letter is shown and faded even
        // when nothing is scrolled.
        val position = countriesList.indexOfFirst { getSectionForContact(it.countryName) == letter }

        val layoutManager = (binding.rvCountries.layoutManager as? LinearLayoutManager)!!
        binding.tvFloatingLetter.text = letter
        binding.tvFloatingLetter.visibility = View.VISIBLE
        binding.tvFloatingLetter.alpha = 1f
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0)
            Logger.d("Scroll", "Scrolling to section: $letter at position: $position")
        }
        // Fades the letter out over 1000 ms and then removes it from layout, so repeated taps
        // restart the fade.
        binding.tvFloatingLetter.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction { binding.tvFloatingLetter.visibility = View.GONE }
    }


    /**
     * Non-letter first characters and empty names both give "#". Letters are uppercased, so
     * "åland" maps to "Å".
     */
    private fun getSectionForContact(name: String): String {
        val firstChar = name.firstOrNull() // Get the first character
        return if (firstChar?.isLetter() == true) {
            firstChar.uppercaseChar().toString() // Convert to uppercase
        } else {
            "#" // Place non-letter names in a "#" section
        }
    }

    private fun init() {
        // Keeps the search field expanded instead of collapsing it to an icon.
        binding.etSearchLog.setIconifiedByDefault(false)
        val plate = binding.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_plate)
        plate.setBackgroundColor(com.vanniktech.ui.Color.TRANSPARENT)
        val searchEditText = binding.etSearchLog.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setTextColor(resources.getColor(R.color.clr_text, null))
        searchEditText.setHintTextColor(resources.getColor(R.color.clr_text_hint, null))
        searchEditText.textSize = 16f
        searchEditText.inputType = InputType.TYPE_CLASS_TEXT
        // If the asset font cannot be loaded, the default typeface stays and only a stack trace is
        // printed.
        try {
            // Load the font from assets
            val typeface = Typeface.createFromAsset(assets, "fonts/product_sans_regular.ttf")
            searchEditText.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchEditText.maxLines = 1
        searchEditText.minLines = 1
        searchEditText.ellipsize = TextUtils.TruncateAt.END
        binding.etSearchLog.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchContactName(query) // Handle search submission
                // Returning false lets SearchView carry out its default handling after the filter
                // runs.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchContactName(newText)
                return false
            }
        })
    }

    fun searchContactName(query: String?) {
        // Matching is a case-insensitive substring test on the name, or a substring test on the
        // code's text. "in" matches "India" and "Finland", "91" matches a code of 91, and an empty
        // query matches every country.
        val filteredList = countriesList.filter {
            it.countryName.lowercase(Locale.ROOT).contains(query.toString().lowercase(Locale.ROOT)) ||
                    it.code.toString().contains(query.toString().lowercase(Locale.ROOT))
        }
        if (filteredList.isNotEmpty()) {
            binding.rvCountries.visibility = View.VISIBLE
            binding.sideIndexView.visibility = View.VISIBLE
            binding.tvNoDataFound.visibility = View.GONE
            countryAdapter.addCountryList(filteredList)
        } else {
            binding.rvCountries.visibility = View.GONE
            binding.sideIndexView.visibility = View.GONE
            binding.tvNoDataFound.visibility = View.VISIBLE
        }
    }


    private fun getCountryList() {
        viewModel.getCountryList()
    }

    private fun handleResponse() {
        // Null emissions are ignored. Each non-null one replaces the stored list and resets the
        // adapter to the full list, whatever query is typed.
        viewModel.getCountries.observe(this) { countriesList ->
            if (countriesList != null) {
                this.countriesList = countriesList
                countryAdapter.addCountryList(this.countriesList)
            }
        }
    }


    private fun setupBackPress() {
        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back always goes through backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        setResult(RESULT_CANCELED)
        finish()
    }

}
