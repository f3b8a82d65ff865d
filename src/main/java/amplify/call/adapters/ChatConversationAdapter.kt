/*
 * Shows one conversation's messages in a RecyclerView, each row as a received or a sent bubble
 * that holds either linkified text or an image. addChatList replaces the whole backing list,
 * keeping only rows that are not deleted plus deleted rows that were received, and then redraws
 * every row. onBindViewHolder picks the side from smsType and the layout from messageType. For an
 * SMS whose first link is a Google Maps search, it builds a Maps Static API image URL that Glide
 * loads into the preview card. Taps on image views pass the message body to onImagePreview, long
 * presses pass the message to onMessageSelected, and each message's isSelected flag sets the row
 * background.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.databinding.RowChatConversationBinding
import amplify.call.models.responses.ChatConversation
import amplify.call.utils.Logger
import amplify.call.utils.extractFirstUrl

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.net.URLEncoder

/**
 * onImagePreview receives the body string of a non-SMS row when its image is tapped.
 * onMessageSelected is a plain constructor parameter, not a property, so it is copied into a
 * private field below for the bound listeners to call.
 */
class ChatConversationAdapter(
    private val onImagePreview: (String?) -> Unit,onMessageSelected: (ChatConversation) -> Unit) :
    RecyclerView.Adapter<ChatConversationAdapter.ChatConversationViewHolder>() {

    private val TAG: String = ChatConversationAdapter::class.java.simpleName
    /**
     * Holds only the filtered messages and is swapped out wholesale by addChatList, never edited
     * in place, so adapter positions always index this list.
     */
    private var chatConversation: List<ChatConversation> = emptyList()
    /**
     * addChatList resets this to -1.
     */
    private var selectedPosition = -1
    private var deletedIds: Set<Int> = emptySet()

    // Declare a callback function
    private val onMessageSelected: (ChatConversation) -> Unit = onMessageSelected

    /**
     * Keeps only the view binding; every view is configured in onBindViewHolder, because a
     * recycled row arrives with the previous message's state.
     */
    inner class ChatConversationViewHolder(val binding: RowChatConversationBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Rows are recycled, so every branch that shows content must also set visibility on the other
     * views. An SMS row with an empty body, or a message type that is neither SMS nor MMS, shows
     * neither layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChatConversationViewHolder, position: Int) {

        // The display width is read on every bind and used to size image cards as squares of half
        // the screen width.
        val windowManager =
            holder.binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()

        // Get the default display and set the display metrics to the current orientation
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        // Calculate the desired image width (e.g., 50% of the screen width)
        val desiredWidth = (screenWidth / 2)

        var isReceived: Boolean

        val chat = chatConversation[position]

        // The comparison ignores case; a null or any other smsType is treated as sent.
        if (chat.smsType.equals("receive", true)) {
            isReceived = true
        } else {
            isReceived = false
        }


        // Both containers are hidden first, so a row that matches no branch below shows nothing
        // instead of stale content.
        holder.binding.clChatReceive.visibility = View.GONE
        holder.binding.clChatSent.visibility = View.GONE

        // Receive
        //==========
        if (isReceived) {

            if (chat.messageType.equals("SMS", true) &&
                !chat.msgBody.isNullOrEmpty()
            ) {
                holder.binding.clChatReceive.visibility = View.VISIBLE
                holder.binding.clChatSent.visibility = View.GONE
                holder.binding.tvChatReceive.visibility = View.VISIBLE
                holder.binding.tvChatReceive.text = chat.msgBody.toString().trim()
                holder.binding.cvChatReceiveTextUrl.visibility = View.GONE
                holder.binding.cvChatReceiveImageUrl.visibility = View.GONE

                val firstUrl = extractFirstUrl(chat.msgBody.toString())

                if (!firstUrl.isNullOrEmpty()) {
                    // The preview card is shown for any link, but an image is loaded into it only
                    // in the Maps case below.
                    holder.binding.cvChatReceiveTextUrl.visibility = View.VISIBLE
                    holder.binding.ivChatReceiveTextUrl.visibility = View.VISIBLE

                    if (firstUrl.contains("https://www.google.com/maps/search/?api=1&query=")) {
                        var loc = firstUrl.replace("https://www.google.com/maps/search/?api=1&query=", "")
                        Logger.e(TAG, "receiver firstUrl $loc")
                        val encodedLocation = URLEncoder.encode(loc, "UTF-8")
                        Logger.e(TAG, "encodedQuery firstUrl $encodedLocation")

                        val apiKey = holder.binding.root.context.resources.getString(R.string.google_api_key)
                        // The map is centered on the encoded location with a red marker at the
                        // same spot. %7C is the encoded '|' that separates the marker style from
                        // its position.
                        val staticMapUrl =
                            "https://maps.googleapis.com/maps/api/staticmap?center=" +
                                    "$encodedLocation&zoom=15&size=600x300&markers=color:red%7C$encodedLocation" +
                                    "&key=$apiKey"
                        // Only the part before "&key=" is logged, so the key from the string
                        // resource is not written to the log.
                        Logger.e(TAG, "encodedQuery firstUrl ${staticMapUrl.substringBefore("&key=")}")


                        Glide.with(holder.binding.root.context).load(staticMapUrl)
                            .placeholder(R.drawable.ic_placeholder_image)
                            .into(holder.binding.ivChatReceiveTextUrl)
                    }
                }

                // Links are added after the text is set, because Linkify scans the TextView's
                // current text. The movement method is what makes the resulting spans respond to
                // taps.
                LinkifyCompat.addLinks(holder.binding.tvChatReceive, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
                holder.binding.tvChatReceive.movementMethod = LinkMovementMethod.getInstance()
            } else if (chat.messageType.equals("MMS", true)) {
                // For MMS, msgBody is passed straight to Glide as the image source. An MMS row
                // with an empty body leaves both containers hidden.
                if (!chat.msgBody.isNullOrEmpty()) {
                    holder.binding.clChatReceive.visibility = View.VISIBLE
                    holder.binding.clChatSent.visibility = View.GONE
                    // The layout params are changed in place to make the image card a square of
                    // half the screen width.
                    holder.binding.cvChatReceiveImageUrl.layoutParams.width = desiredWidth
                    holder.binding.cvChatReceiveImageUrl.layoutParams.height = desiredWidth


                    Glide.with(holder.binding.cvChatReceiveImageUrl.context).load(chat.msgBody)
                        .placeholder(R.drawable.ic_placeholder_image)
                        .into(holder.binding.ivChatReceiveImageUrl)
                    holder.binding.tvChatReceive.visibility = View.GONE
                    holder.binding.cvChatReceiveTextUrl.visibility = View.GONE
                    holder.binding.cvChatReceiveImageUrl.visibility = View.VISIBLE
                }
            }
        }
        // Sent
        //=======
        else {
            if (chat.messageType.equals("SMS", true) &&
                !chat.msgBody.isNullOrEmpty()){
                holder.binding.clChatReceive.visibility = View.GONE
                holder.binding.clChatSent.visibility = View.VISIBLE
                holder.binding.tvChatSent.visibility = View.VISIBLE
                holder.binding.cvChatSentTextUrl.visibility = View.GONE
                holder.binding.cvChatSentImageUrl.visibility = View.GONE
                // The body is logged before linkify, and again after, to compare the plain and the
                // spanned text.
                Logger.e(TAG, "chat.msgBody before $position ==>  ${chat.msgBody.toString().trim()}")

                holder.binding.tvChatSent.text = chat.msgBody.toString().trim()
                val firstUrl = extractFirstUrl(chat.msgBody.toString())

                if (!firstUrl.isNullOrEmpty()) {
                    Logger.e(TAG, "sent firstUrl $firstUrl")
                    holder.binding.cvChatSentTextUrl.visibility = View.VISIBLE
                    holder.binding.ivChatSentTextUrl.visibility = View.VISIBLE

                    if (firstUrl.contains("https://www.google.com/maps/search/?api=1&query=")) {
                        var loc = firstUrl.replace("https://www.google.com/maps/search/?api=1&query=", "")
                        Logger.e(TAG, "receiver firstUrl $loc")
                        val encodedLocation = URLEncoder.encode(loc, "UTF-8")
                        Logger.e(TAG, "encodedQuery firstUrl $encodedLocation")

                        val apiKey = holder.binding.root.context.resources.getString(R.string.google_api_key)
                        val staticMapUrl =
                            "https://maps.googleapis.com/maps/api/staticmap?center=" +
                                    "$encodedLocation&zoom=15&size=600x300&markers=color:red%7C$encodedLocation" +
                                    "&key=$apiKey"
                        Logger.e(TAG, "encodedQuery firstUrl ${staticMapUrl.substringBefore("&key=")}")


                        Glide.with(holder.binding.root.context).load(staticMapUrl)
                            .placeholder(R.drawable.ic_placeholder_image)
                            .into(holder.binding.ivChatSentTextUrl)
                    }
                }

                LinkifyCompat.addLinks(holder.binding.tvChatSent, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
                holder.binding.tvChatSent.movementMethod = LinkMovementMethod.getInstance()
                Logger.e(TAG, "chat.msgBody after $position ==>  ${holder.binding.tvChatSent.text}")

            }else if (chat.messageType.equals("MMS", true)) {
                if (!chat.msgBody.isNullOrEmpty()) {
                    holder.binding.clChatReceive.visibility = View.GONE
                    holder.binding.clChatSent.visibility = View.VISIBLE
                    holder.binding.tvChatSent.visibility = View.GONE
                    holder.binding.cvChatSentTextUrl.visibility = View.GONE
                    holder.binding.cvChatSentImageUrl.visibility = View.VISIBLE
                    holder.binding.cvChatSentImageUrl.layoutParams.width = desiredWidth
                    holder.binding.cvChatSentImageUrl.layoutParams.height = desiredWidth


                    // Unlike the received side, the sent image also sets an error drawable, so a
                    // failed load shows the placeholder image.
                    Glide.with(holder.binding.cvChatSentImageUrl.context).load(chat.msgBody)
                        .placeholder(R.drawable.ic_placeholder_image).error(R.drawable.ic_placeholder_image)
                        .into(holder.binding.ivChatSentImageUrl)
                }
            }

        }


        // Set background color based on selection state
        holder.binding.root.setBackgroundColor(
            if (chatConversation[position].isSelected) {
                // The highlight comes from the message's own isSelected flag, not from
                // selectedPosition.
                holder.binding.root.context.getColor(R.color.clr_chat_selected_bg)
            } else {
                holder.binding.root.context.getColor(R.color.clg_message_bg)
            }
        )

        // Listeners are attached on every bind and capture this row's chat. Taps on SMS rows are
        // ignored, and any other message type sends its body to the preview callback.
        holder.binding.ivChatSentImageUrl.setOnClickListener {
            if (!chat.messageType.equals("SMS", true)) {
                onImagePreview.invoke(chat.msgBody.toString())
            }
        }
        holder.binding.ivChatReceiveImageUrl.setOnClickListener {
            if (!chat.messageType.equals("SMS", true))
                onImagePreview.invoke(chat.msgBody.toString())
        }

        // Set long-click listener to trigger selection
        holder.binding.tvChatReceive.setOnLongClickListener {
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            onMessageSelected(chat)
            true
        }

        // Set long-click listener to trigger selection
        holder.binding.tvChatSent.setOnLongClickListener {
            onMessageSelected(chat)
            true
        }

        // Set long-click listener to trigger selection
        holder.binding.ivChatSentImageUrl.setOnLongClickListener {
            onMessageSelected(chat)
            true
        }

        // Set long-click listener to trigger selection
        holder.binding.ivChatReceiveImageUrl.setOnLongClickListener {
            onMessageSelected(chat)
            true
        }
    }

    override fun getItemCount(): Int {
        return chatConversation.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatConversationViewHolder {
        val binding = RowChatConversationBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return ChatConversationViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addChatList(list: List<ChatConversation>) {
        selectedPosition =-1
        chatConversation = emptyList()

        val filteredConversation = list.filter { chat ->
            chat.isDeleted == 0 || (chat.isDeleted == 1 && chat.smsType.equals("receive", true))
        }

        // Create a new list from the filtered result
        chatConversation = ArrayList(filteredConversation)
        notifyDataSetChanged()
    }
}
