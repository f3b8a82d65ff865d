/*
 * Supplies a BaseAdapter-based widget with country rows that show a flag and a dial code.
 * addCountryCodes swaps in a new list and tells the widget to redraw. getView builds the closed
 * view and getDropDownView builds the open list's rows, both from the same layout and fields. The
 * stored list is the caller's reference, not a copy.
 */
package amplify.call.adapters

import amplify.call.databinding.RowCountryCodeBinding
import amplify.call.models.responses.CountriesList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import kotlin.collections.emptyList

class CountryCodeAdapter : BaseAdapter() {
    private val TAG = "CountryCodeAdapter"
    private var countriesList = emptyList<CountriesList>()

    fun addCountryCodes(dialCountryList: List<CountriesList>) {
        countriesList = dialCountryList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return countriesList.size

    }

    /**
     * Returns the CountriesList typed as Any, so callers must cast it back.
     */
    override fun getItem(position: Int): Any {
        return countriesList[position]
    }

    /**
     * The position doubles as the id, so an id follows the slot, not the country, when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflated with attachToRoot false, because the adapter view adds the returned row itself.
        val binding = RowCountryCodeBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = countriesList[position]
        binding.tvCountryFlag.text = item.countryFlag
        binding.tvCountryCode.text = item.code
        return binding.root
    }

    /**
     * The open list binds the same two fields as getView, so both views look the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowCountryCodeBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = countriesList[position]
        binding.tvCountryFlag.text = item.countryFlag
        binding.tvCountryCode.text = item.code
        return binding.root
    }
}
