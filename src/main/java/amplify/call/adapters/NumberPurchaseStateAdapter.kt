/*
 * Feeds a spinner or list with rows that each show one state's area name, taken from a list the
 * caller swaps in through addStateList. getView and getDropDownView build the row the same way, so
 * the closed and the open spinner look alike. Both inflate a new row binding on every call and
 * never reuse convertView. getItem returns the AllStateList at that position, and getItemId is
 * just the position.
 */
package amplify.call.adapters

import amplify.call.databinding.RowNumberPurchaseStateBinding
import amplify.call.models.responses.AllStateList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class NumberPurchaseStateAdapter : BaseAdapter() {
    private val TAG = "NumberPurchaseStateAdapter"
    /**
     * Starts empty, so getCount is 0 and no rows appear until addStateList is called.
     */
    private var statesList: List<AllStateList> = emptyList()
    override fun getCount(): Int {
        return statesList.size
    }

    override fun getItem(position: Int): Any {
        return statesList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = RowNumberPurchaseStateBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        val list = statesList[position]
        binding.tvState.text = list.areaName
        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = RowNumberPurchaseStateBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        val list = statesList[position]
        binding.tvState.text = list.areaName
        return binding.root
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then notifies the view so it asks
     * getCount and getView again.
     */
    fun addStateList(list: List<AllStateList>) {
        this.statesList = list
        notifyDataSetChanged()
    }
}
