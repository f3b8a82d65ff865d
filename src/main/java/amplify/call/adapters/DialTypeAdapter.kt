/*
 * Supplies a BaseAdapter-based widget with rows for dial types. Each row shows only the callType
 * text of a DialTypeModel. addDialTypeList swaps in the list reference and redraws. getView and
 * getDropDownView build the same row for a position.
 */
package amplify.call.adapters

import amplify.call.databinding.RowDialNumberTypeBinding
import amplify.call.models.model.DialTypeModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import kotlin.collections.emptyList

class DialTypeAdapter : BaseAdapter() {
    private val TAG = "DialTypeAdapter"
    /**
     * Starts empty, so getCount is 0 until addDialTypeList runs.
     */
    private var dialTypeList: List<DialTypeModel> = emptyList()

    fun addDialTypeList(list: List<DialTypeModel>) {
        dialTypeList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dialTypeList.size
    }

    /**
     * Returns the DialTypeModel typed as Any, so callers must cast it back.
     */
    override fun getItem(position: Int): Any {
        return dialTypeList[position]
    }

    /**
     * The position doubles as the id, with no stable id per dial type.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflated with attachToRoot false, because the widget adds the returned row itself.
        val binding = RowDialNumberTypeBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = dialTypeList[position]
        binding.tvDialType.text = item.callType
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The open list binds callType exactly as getView does.
        val binding = RowDialNumberTypeBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        val item = dialTypeList[position]
        binding.tvDialType.text = item.callType
        return binding.root
    }
}
