/*
 * Fills a spinner with plain subject strings, one row per string. getView and getDropDownView
 * render the same layout, and both inflate a new binding on every call without reusing
 * convertView. addListData swaps in the whole list.
 */
package amplify.call.adapters

import amplify.call.databinding.RowSupportSubjectReasonBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class SupportSubjectAdapter : BaseAdapter() {
    private val TAG = "SupportSubjectAdapter"
    /**
     * Starts empty, so getCount is 0 until addListData supplies subjects.
     */
    private var supportList: ArrayList<String> = ArrayList()

    override fun getCount(): Int {
        return supportList.size
    }

    override fun getItem(position: Int): Any {
        return supportList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val binding = RowSupportSubjectReasonBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        val txt = supportList[position]
        binding.tvSubjectReason.text = txt
        return binding.root
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val binding = RowSupportSubjectReasonBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        val txt = supportList[position]
        binding.tvSubjectReason.text = txt
        return binding.root
    }


    /**
     * Stores the caller's ArrayList itself, not a copy. If the caller changes it later, the
     * spinner shows those changes at its next redraw or notify.
     */
    fun addListData(subjectList: ArrayList<String>) {
        this.supportList = subjectList
        notifyDataSetChanged()
    }
}
