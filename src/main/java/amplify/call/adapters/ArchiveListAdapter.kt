/*
 * Shows archived call logs, each row with a type icon, a caller label, a display time and two tap
 * targets. addArchiveList replaces the data and redraws everything. Row taps go to
 * onArchiveOptionClick, and dialer taps go to onArchiveDialerClick.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.databinding.RowArchiveLogBinding
import amplify.call.models.responses.CallLog
import amplify.call.utils.getFormattedNumber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ArchiveListAdapter(
    private val onArchiveOptionClick: (CallLog) -> Unit,
    private val onArchiveDialerClick: (CallLog) -> Unit

) : RecyclerView.Adapter<ArchiveListAdapter.ArchiveListViewHolder>() {
    private val TAG = ArchiveListAdapter::class.java.simpleName
    private var archiveList: List<CallLog> = emptyList()

    inner class ArchiveListViewHolder(val binding: RowArchiveLogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return archiveList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveListViewHolder {
        val binding =
            RowArchiveLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArchiveListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArchiveListViewHolder, position: Int) {
        val callLog = archiveList[position]
        // Checked in order, so a blocked entry shows the block icon even when it would otherwise
        // count as missed. Missed means direction "incoming" and callbackStatus "0" as strings.
        // Any other direction, including null, falls through to the outgoing icon.
        if (callLog.block == 1) {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_block)
        } else if (callLog.direction == "incoming" && callLog.callbackStatus == "0") {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_miss_call)
        } else if (callLog.direction == "incoming") {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_incoming)
        } else {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_outgoing)
        }
        // Label precedence: any non-zero isAnonymous gives "Anonymous", then a non-empty userName,
        // then the formatted number. For example, isAnonymous 0 with an empty userName shows the
        // formatted number.
        val callingName =
            if (callLog.isAnonymous != 0) "Anonymous" else if (!callLog.userName.isNullOrEmpty()) callLog.userName.toString() else getFormattedNumber(
                callLog.number
            )

        // INVISIBLE keeps the icon's space so row layout does not shift. The else branch is
        // required because recycled rows keep whatever visibility they had last. A hidden icon
        // takes no taps, so anonymous rows never reach onArchiveDialerClick.
        if(callLog.isAnonymous != 0){
            holder.binding.ivDialer.visibility = View.INVISIBLE

        }else{
            holder.binding.ivDialer.visibility = View.VISIBLE
        }
        holder.binding.tvCallerName.text = callingName
        holder.binding.tvCallTime.text = callLog.displayTime

        // Both listeners are reassigned on each bind so they capture this position's log.
        holder.binding.clCallOption.setOnClickListener {
            onArchiveOptionClick(callLog)

        }
        holder.binding.ivDialer.setOnClickListener {
            onArchiveDialerClick(callLog)
        }


    }

    /**
     * Replaces the data and rebinds all rows.
     */
    fun addArchiveList(list: List<CallLog>) {
        archiveList = list
        notifyDataSetChanged()
    }
}
