/*
 * Shows the main call log. Each row gets a type icon, a caller label, a flag, a display time and
 * two tap targets. Row taps go to onCallOptionClick, and dialer taps go to onCallDialerClick.
 * addCallListData replaces the whole list and redraws it. The icon and label rules match the
 * archive list.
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

class CallListAdapter(
    private val onCallOptionClick: (CallLog) -> Unit,
    private val onCallDialerClick: (CallLog) -> Unit
) : RecyclerView.Adapter<CallListAdapter.CallListViewHolder>() {
    private val TAG = CallListAdapter::class.java.simpleName
    private var callLogs = emptyList<CallLog>()

    inner class CallListViewHolder(val binding: RowLogCallBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallListViewHolder {
        val binding =
            RowLogCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CallListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CallListViewHolder, position: Int) {
        val callLog = callLogs[position]
        // The block check comes first, so blocked calls never show the missed or incoming icons.
        // Missed requires direction "incoming" and callbackStatus "0". Every other direction, null
        // included, shows the outgoing icon.
        if (callLog.block == 1) {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_block)
        } else if (callLog.direction == "incoming" && callLog.callbackStatus == "0") {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_miss_call)
        } else if (callLog.direction == "incoming") {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_incoming)
        } else {
            holder.binding.ivCallType.setImageResource(R.drawable.ic_call_outgoing)
        }

        // Precedence: non-zero isAnonymous gives "Anonymous", then a non-empty userName, then the
        // formatted number. For example, userName "" with isAnonymous 0 falls back to the number.
        val callingName =
            if (callLog.isAnonymous != 0) "Anonymous" else if (!callLog.userName.isNullOrEmpty()) callLog.userName.toString() else getFormattedNumber(
                callLog.number
            )

        // The else branch restores visibility on recycled rows. INVISIBLE keeps the row's layout
        // width stable and blocks taps on anonymous entries.
        if(callLog.isAnonymous != 0){
            holder.binding.ivDialer.visibility = View.INVISIBLE

        }else{
            holder.binding.ivDialer.visibility = View.VISIBLE
        }

        // The flag is computed from the chosen label, not from callLog.number, so rows labelled
        // "Anonymous" or with a user name pass that text to getFlagFromNumber.
        val flag = getFlagFromNumber(callingName)

        holder.binding.tvCountryFlag.text = flag
        holder.binding.tvCallerName.text = callingName
        holder.binding.tvCallTime.text = callLog.displayTime


        // Listeners are set on every bind so each one captures the log currently at this position.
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

    /**
     * Swaps the backing list and rebinds all visible rows.
     */
    fun addCallListData(callLogList: List<CallLog>) {
        callLogs = callLogList
        notifyDataSetChanged()
    }
}
