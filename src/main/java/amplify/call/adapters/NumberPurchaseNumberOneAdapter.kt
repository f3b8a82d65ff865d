/*
 * Supplies rows for a spinner of FaxNum entries, showing each entry's number in both the closed
 * view and the drop-down. addFaxNumList replaces the list by reference and notifies. Each view
 * method inflates a new binding on every call and ignores convertView.
 */
package amplify.call.adapters

import amplify.call.databinding.RowNumberPurchaseNumberBinding
import amplify.call.models.responses.FaxNum
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class NumberPurchaseNumberOneAdapter : BaseAdapter() {

    companion object {
        private const val TAG = "NumberPurchaseNumberOneAdapter"
    }

    /**
     * Empty until addFaxNumList runs, so the count starts at 0.
     */
    private var numbersList: List<FaxNum> = listOf()

    override fun getCount(): Int {
        return numbersList.size
    }

    /**
     * Returns a FaxNum typed as Any, so callers must cast it.
     */
    override fun getItem(position: Int): Any {
        return numbersList[position]
    }

    /**
     * Ids are positions, so they do not stay with an entry when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseNumberBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = numbersList[position]
        binding.tvNumber.text = list.number

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseNumberBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = numbersList[position]
        binding.tvNumber.text = list.number

        return binding.root
    }

    fun addFaxNumList(list: List<FaxNum>) {
        numbersList = list
        notifyDataSetChanged()
    }
}
