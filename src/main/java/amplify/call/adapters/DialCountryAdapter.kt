/*
 * Supplies a BaseAdapter-based widget with country rows that show a flag and the country name.
 * addCallListData swaps in a new list and tells the widget to redraw. getView and getDropDownView
 * each inflate the same row layout and bind it from the item at the given position.
 */
package amplify.call.adapters

import amplify.call.databinding.RowDialCountryBinding
import amplify.call.models.responses.CountriesList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import kotlin.collections.emptyList

class DialCountryAdapter : BaseAdapter() {
    private val TAG = "DialCountryAdapter"
    private var countriesList = emptyList<CountriesList>()

    /**
     * Replaces the country list by reference, with no copy, then redraws the closed view and the
     * open list.
     */
    fun addCallListData(dialCountryList: List<CountriesList>) {
        countriesList = dialCountryList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return countriesList.size

    }

    /**
     * Returns the CountriesList typed as Any, so callers cast it to read fields.
     */
    override fun getItem(position: Int): Any {
        return countriesList[position]
    }

    /**
     * The position is used as the id, so ids do not stay with a country when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflated with attachToRoot false, because the widget attaches the returned row itself.
        val binding = RowDialCountryBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = countriesList[position]
        binding.tvDialCountryFlag.text = item.countryFlag
        binding.tvDialCountry.text = item.countryName
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The open list shows the same flag and name as the closed view.
        val binding = RowDialCountryBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = countriesList[position]
        binding.tvDialCountryFlag.text = item.countryFlag
        binding.tvDialCountry.text = item.countryName
        return binding.root
    }
}
