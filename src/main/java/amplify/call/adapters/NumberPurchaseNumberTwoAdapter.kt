/*
 * Supplies rows for a spinner of FaxNum.FaxNum2 entries, showing number2 in both the closed view
 * and the drop-down. addFaxNumList replaces the list by reference and notifies. Each view method
 * inflates a fresh binding per call and ignores convertView.
 */
package amplify.call.adapters

import amplify.call.databinding.RowNumberPurchaseNumberBinding
import amplify.call.models.responses.FaxNum
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class NumberPurchaseNumberTwoAdapter : BaseAdapter() {

    companion object {
        private const val TAG = "NumberPurchaseNumberTwoAdapter"
    }

    /**
     * Empty until addFaxNumList runs, so the count starts at 0.
     */
    private var numbersList: List<FaxNum.FaxNum2> = listOf()

    override fun getCount(): Int {
        return numbersList.size
    }

    /**
     * Returns a FaxNum2 typed as Any, so callers must cast it.
     */
    override fun getItem(position: Int): Any {
        return numbersList[position]
    }

    /**
     * Ids are positions, so they do not stay with an entry across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseNumberBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = numbersList[position]
        binding.tvNumber.text = list.number2

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowNumberPurchaseNumberBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val list = numbersList[position]
        binding.tvNumber.text = list.number2

        return binding.root
    }

    fun addFaxNumList(list: List<FaxNum.FaxNum2>) {
        numbersList = list
        notifyDataSetChanged()
    }
}
