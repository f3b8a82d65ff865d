/*
 * Shows call log rows, newest first, with an icon picked from the block flag, direction and
 * callback status, and a label picked from anonymity, the saved name or the formatted number.
 * addCallListData replaces the whole list with a copy sorted by createdDate and redraws every row.
 * onBindViewHolder then reads rows from that sorted copy by position. Taps on a row's option area
 * or dialer icon hand that row's CallLog to the matching constructor callback.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.databinding.RowLogCallBinding
import amplify.call.models.responses.CallLog
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CallMissedListAdapter(
    private val onCallOptionClick: (CallLog) -> Unit,
    private val onCallDialerClick: (CallLog) -> Unit
) : RecyclerView.Adapter<CallMissedListAdapter.MissedCallListViewHolder>() {

    private val TAG = "CallMissedListAdapter"

    inner class MissedCallListViewHolder(val binding: RowLogCallBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var callLogs: List<CallLog> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissedCallListViewHolder {
        val binding = RowLogCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MissedCallListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MissedCallListViewHolder, position: Int) {
        val callLog = callLogs[position]

        // Set Images based on Direction
        when {
            // Order of branches matters: block is checked first, so a blocked call shows the block
            // icon even if it is an incoming missed call. Incoming with callbackStatus "0" shows
            // the missed icon, any other incoming shows the incoming icon, and every other
            // direction shows the outgoing icon.
            callLog.block == 1 -> {
                holder.binding.ivCallType.setImageResource(R.drawable.ic_call_block)
            }
            callLog.direction == "incoming" && callLog.callbackStatus == "0" -> {
                holder.binding.ivCallType.setImageResource(R.drawable.ic_call_miss_call)
            }

            callLog.direction == "incoming" -> {
                holder.binding.ivCallType.setImageResource(R.drawable.ic_call_incoming)
            }
            else -> {
                holder.binding.ivCallType.setImageResource(R.drawable.ic_call_outgoing)
            }
        }

        // Assign Caller Name or Number
        val userName = if (callLog.isAnonymous != 0) {
            "Anonymous"
        } else if (!callLog.userName.isNullOrEmpty()) {
            callLog.userName.toString()
        } else {
            getFormattedNumber(callLog.number)
        }

        // INVISIBLE rather than GONE keeps the dialer's space in the row, so anonymous rows line
        // up with the others while the icon cannot be tapped.
        if (callLog.isAnonymous != 0) {
            holder.binding.ivDialer.visibility = View.INVISIBLE
        } else {
            holder.binding.ivDialer.visibility = View.VISIBLE
        }

        // The flag is looked up from the displayed label, which is the formatted number only when
        // the call is not anonymous and has no user name.
        holder.binding.tvCountryFlag.text = getFlagFromNumber(userName)
        holder.binding.tvCallerName.text = userName

        //Set Call Time or Date of Call
        holder.binding.tvCallTime.text = callLog.displayTime

        // Listeners are reset on every bind because holders are recycled; each lambda captures
        // this position's callLog.
        holder.binding.clCallOption.setOnClickListener {
            onCallOptionClick(callLog)
        }

        holder.binding.ivDialer.setOnClickListener {
            onCallDialerClick(callLog)
        }
    }

    override fun getItemCount(): Int {
        return callLogs.size
    }

    // Function to Add Values into CallLogsList and Update UI
    fun addCallListData(callLogList: List<CallLog>) {
        // sortedByDescending builds a new list and leaves the caller's list unchanged; the largest
        // createdDate comes first.
        callLogs = callLogList.sortedByDescending {
            it.createdDate
        }
        // The whole list is redrawn because no per-item changes are computed.
        notifyDataSetChanged()
    }
}
