package amplify.call.adapters

import amplify.call.databinding.RowContactBinding
import amplify.call.models.model.ContactsModel
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.collections.emptyList

/**
 * Contact rows with three actions: the chat icon, the dialer icon and the name (the contact's
 * options, where a screen offers them) each report the contact.
 */
class ContactsAdapter(
    private val onChatClick: (ContactsModel) -> Unit,
    private val onDialerClick: (ContactsModel) -> Unit,
    private val onContactClick: (ContactsModel) -> Unit = {}
) : RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {
    private val TAG = "ContactsAdapter"
    private var contactsList: List<ContactsModel> = emptyList()


    inner class ContactsViewHolder(val binding: RowContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        return ContactsViewHolder(
            RowContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The listeners are set on every bind, so recycled holders always point at the current item.
     */
    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val item = contactsList[position]
        holder.binding.tvCallerName.text = item.contactName
        holder.binding.tvCountryFlag.setText(getFlagFromNumber(item.contactNumber))
        holder.binding.tvCallNumber.text = getFormattedNumber(item.contactNumber)

        holder.binding.ivChat.setOnClickListener {
            onChatClick(item)
        }
        holder.binding.ivDialer.setOnClickListener {
            onDialerClick(item)
        }
        holder.binding.clContacts.setOnClickListener {
            onContactClick(item)
        }

    }

    /**
     * Replaces the whole list by reference and redraws every row; nothing is merged or diffed.
     */
    fun addContacts(contacts: List<ContactsModel>) {
        contactsList = contacts
        notifyDataSetChanged()
    }
}
