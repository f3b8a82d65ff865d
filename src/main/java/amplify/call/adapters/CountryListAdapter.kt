/*
 * Shows countries as tappable rows with name, flag and dial code. A tap passes the country's ISO
 * code and dial code, in that order, to onCountryClick. addCountryList swaps in the list reference
 * and redraws. onBindViewHolder reads that list by position.
 */
package amplify.call.adapters

import amplify.call.databinding.RowCountriesBinding
import amplify.call.models.responses.CountriesList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.collections.emptyList

/**
 * The first String is countryIsoCode and the second is the dial code, so callers must not swap
 * them.
 */
class CountryListAdapter(private val onCountryClick: (String, String) -> Unit) :
    RecyclerView.Adapter<CountryListAdapter.CountryListViewHolder>() {
    private val TAG = "CountryListAdapter"
    private var countryList: List<CountriesList> = emptyList()

    inner class CountryListViewHolder(val binding: RowCountriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListViewHolder {
        val binding = RowCountriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryListViewHolder, position: Int) {
        val item = countryList[position]
        holder.binding.tvCountryName.text = item.countryName
        holder.binding.tvCountryFlag.text = item.countryFlag
        holder.binding.tvCountryCode.text = item.code

        // The listener is set on each bind, so reused rows report the country they now show.
        holder.binding.clCountries.setOnClickListener {
            onCountryClick(item.countryIsoCode, item.code)
        }
    }

    /**
     * Keeps the caller's list, not a copy. Every row rebinds.
     */
    fun addCountryList(list: List<CountriesList>) {
        countryList = list
        notifyDataSetChanged()
    }

}
