/*
 * Lists conversations, one row per MessageLog, showing a contact name or formatted number, the
 * time, a preview of the last message, an unread count and a block icon. addChatListData replaces
 * the backing list with a copy and redraws every row. Taps and long presses forward that row's
 * MessageLog to the two constructor callbacks, and each log's isSelected flag chooses the row
 * background.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.databinding.RowLogChatBinding
import amplify.call.models.responses.MessageLog
import amplify.call.utils.getFormattedNumber

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChatListAdapter(
    private val onChatClick: (MessageLog) -> Unit,
    private val onChatLongClick: (MessageLog) -> Unit
) : RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder>() {

    private val TAG: String = ChatListAdapter::class.java.simpleName
    private var chatList: ArrayList<MessageLog> = ArrayList()


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int) {

        val logData = chatList[position]

        val contactDetails = logData.contactDetails
        var callerName: String
        // With contact details, an empty last name shows the first name alone (or "" if it is
        // null); otherwise the first and last names are joined with a space. Without contact
        // details, the number is formatted instead.
        if (contactDetails != null) {
            callerName = if (TextUtils.isEmpty(contactDetails.lastName)) {
                contactDetails.firstName ?: ""
            } else {
                contactDetails.firstName + " " + contactDetails.lastName
            }
        } else {
            val finalNumber = logData.number
            callerName = getFormattedNumber(finalNumber)
        }
        val color: Int = if (logData.isSelected) {
            holder.binding.root.resources.getColor(R.color.clr_chat_selected_bg, null)
        } else {
            holder.binding.root.resources.getColor(R.color.clr_screen_bg, null)
        }

        // Only block == 1 shows the block icon; every other value shows the person icon.
        if (logData.block == 1)
            holder.binding.ivChat.setImageResource(R.drawable.ic_call_block)
        else
            holder.binding.ivChat.setImageResource(R.drawable.ic_person)
        holder.binding.clChatMain.setBackgroundColor(color)

        holder.binding.tvChatName.text = callerName
        holder.binding.tvChatTime.text = logData.displayTime
        // MMS rows show the word "Image" in place of their body.
        holder.binding.tvChatLog.text = if (logData.messageType.equals("MMS", true)) {
            "Image"
        } else {
            logData.msgBody
        }

        // Any non-zero receiveCount shows the badge; zero hides it, which clears a badge left over
        // from a recycled row.
        if (logData.receiveCount != 0) {
            holder.binding.tvChatCount.text = logData.receiveCount.toString()
            holder.binding.tvChatCount.visibility = View.VISIBLE
        } else {
            holder.binding.tvChatCount.visibility = View.GONE
        }


        holder.itemView.setOnClickListener {
            onChatClick.invoke(logData)
        }

        // Returning true consumes the long press, so onChatClick does not also fire.
        holder.itemView.setOnLongClickListener {
            onChatLongClick.invoke(logData)
            true
        }

    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatListViewHolder {
        val binding = RowLogChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatListViewHolder(binding)
    }

    inner class ChatListViewHolder(val binding: RowLogChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addChatListData(list: List<MessageLog>) {
        // A fresh list is built on each call, so later changes to the caller's list do not alter
        // the rows on screen.
        chatList = ArrayList()
        chatList.addAll(list)
        notifyDataSetChanged()
    }
}
