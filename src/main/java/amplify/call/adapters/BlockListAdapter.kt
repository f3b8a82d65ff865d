/*
 * Shows blocked numbers, one row per entry, with a caller label and a date formatted from the
 * entry's date. Tapping a row passes that entry to onBlockOptionClick. addBlockList swaps in a new
 * list and redraws all rows.
 */
package amplify.call.adapters

import amplify.call.databinding.RowBlockLogBinding
import amplify.call.models.responses.BlockListModel
import amplify.call.utils.getDateFromLong
import amplify.call.utils.getFormattedNumber
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BlockListAdapter(
    private val onBlockOptionClick: (BlockListModel) -> Unit

) : RecyclerView.Adapter<BlockListAdapter.BlockListViewHolder>() {
    private val TAG = BlockListAdapter::class.java.simpleName
    private var blockList: List<BlockListModel> = emptyList()

    inner class BlockListViewHolder(val binding: RowBlockLogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return blockList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockListViewHolder {
        val binding =
            RowBlockLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlockListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockListViewHolder, position: Int) {
        // This local name shadows the field, so from here on blockList refers to the single entry
        // at this position, not the whole list.
        val blockList = blockList[position]

        // Label precedence: any non-zero isAnonymous gives "Anonymous", then a non-empty userName,
        // then the formatted phoneNumber.
        val callingName =
            if (blockList.isAnonymous != 0) "Anonymous" else if (!blockList.userName.isNullOrEmpty()) blockList.userName.toString() else getFormattedNumber(
                blockList.phoneNumber
            )

        holder.binding.tvCallerName.text = callingName
        // getDateFromLong turns the entry's date value into the displayed text.
        holder.binding.tvCallTime.text = getDateFromLong(blockList.date)

        // Reassigned on every bind so a recycled row reports its current entry.
        holder.binding.clCallOption.setOnClickListener {
            onBlockOptionClick(blockList)

        }
    }

    /**
     * Replaces the list the field refers to and redraws every row.
     */
    fun addBlockList(list: List<BlockListModel>) {
        blockList = list
        notifyDataSetChanged()
    }
}
