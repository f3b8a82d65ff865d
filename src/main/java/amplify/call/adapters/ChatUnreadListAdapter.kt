/*
 * Shows message logs as rows, one per MessageLog: a display name, the time, a preview of the
 * message, a selection background and an unread-count badge. addChatListData replaces the whole
 * list and redraws every row. onBindViewHolder reads that list by position and sends taps and long
 * presses to the two constructor callbacks. The adapter keeps a reference to the caller's list,
 * not a copy.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.databinding.RowLogChatBinding
import amplify.call.models.responses.MessageLog
import amplify.call.utils.getFormattedNumber

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.collections.emptyList
import kotlin.text.equals

class ChatUnreadListAdapter(
    private val onChatClick: (MessageLog) -> Unit,
    private val onChatLongClick: (MessageLog) -> Unit
) :
    RecyclerView.Adapter<ChatUnreadListAdapter.ChatUnreadListViewHolder>() {
    private val TAG = "ChatUnreadListAdapter"
    /**
     * Starts empty, so getItemCount returns 0 until addChatListData is called.
     */
    private var chatList: List<MessageLog> = emptyList()

    inner class ChatUnreadListViewHolder(val binding: RowLogChatBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUnreadListViewHolder {
        val binding =
            RowLogChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatUnreadListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatUnreadListViewHolder, position: Int) {
        val item = chatList[position]
        var contactName = ""
        // With contact details and an empty last name, only the first name shows (null becomes
        // ""). With both names, "first last" shows. With no contact details, the number goes
        // through getFormattedNumber. For example, "Ann" with "" gives "Ann", and "Ann" with "Lee"
        // gives "Ann Lee".
        if (item.contactDetails != null) {
            if (TextUtils.isEmpty(item.contactDetails.lastName)) {
                contactName = item.contactDetails.firstName ?: ""
            } else {
                contactName =
                    item.contactDetails.firstName + " " + item.contactDetails.lastName
            }
        } else {
            contactName = getFormattedNumber(item.number)
        }

        // Both branches set a colour, so a recycled row that was selected before does not keep its
        // highlight.
        val selectedBg = if (item.isSelected) {
            holder.binding.root.resources.getColor(R.color.clr_chat_selected_bg, null)
        } else {
            holder.binding.root.resources.getColor(R.color.clr_screen_bg, null)
        }
        holder.binding.clChatMain.setBackgroundColor(
            selectedBg
        )

        holder.binding.tvChatName.text = contactName
        holder.binding.tvChatTime.text = item.displayTime
        // The match ignores case, so "mms" also shows the word "Image" in place of msgBody.
        holder.binding.tvChatLog.text =
            if (item.messageType.equals("MMS", ignoreCase = true)) "Image" else item.msgBody

        //Logic for unread messages count
        if (item.receiveCount != 0) {
            // Any count other than 0 shows as its number. The else branch hides the badge with
            // GONE, so a recycled row never shows an old count.
            holder.binding.tvChatCount.text = item.receiveCount.toString()
            holder.binding.tvChatCount.visibility = View.VISIBLE
        } else {
            holder.binding.tvChatCount.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            onChatClick(item)
        }
        // Returning true consumes the long press, so the plain click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            onChatLongClick(item)
            true
        }
    }

    /**
     * Every row rebinds because notifyDataSetChanged does no diffing.
     */
    fun addChatListData(list: List<MessageLog>) {
        chatList = list
        notifyDataSetChanged()
    }
}
