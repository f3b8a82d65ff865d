/*
 * Supplies rows for a spinner-style country picker, showing each country's flag and name in both
 * the closed view and the drop-down. addCountryList swaps in the given list by reference and
 * notifies. Both view methods inflate a fresh binding on every call and ignore convertView.
 */
package amplify.call.adapters

import amplify.call.databinding.RowNumberPurchaseCountryBinding
import amplify.call.models.responses.CountriesList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class NumberPurchaseCountryAdapter : BaseAdapter() {

    companion object {
        private const val TAG = "NumberPurchaseCountryAdapter"
    }

    /**
     * Empty until addCountryList runs, so the count starts at 0.
     */
    private var countriesList: List<CountriesList> = listOf()

    override fun getCount(): Int {
        return countriesList.size
    }

    /**
     * Returns a CountriesList typed as Any, so callers must cast it.
     */
    override fun getItem(position: Int): Any {
        return countriesList[position]
    }

    /**
     * Ids are positions, so they are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseCountryBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = countriesList[position]
        binding.tvCountryFlag.text = list.countryFlag
        binding.tvCountry.text = list.countryName

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseCountryBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = countriesList[position]
        binding.tvCountryFlag.text = list.countryFlag
        binding.tvCountry.text = list.countryName
        return binding.root
    }

    fun addCountryList(dialCountryList: List<CountriesList>) {
        countriesList = dialCountryList
        notifyDataSetChanged()
    }
}
