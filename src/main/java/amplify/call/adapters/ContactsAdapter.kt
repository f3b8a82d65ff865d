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
 * Contact rows with two separate actions: the chat icon and the dialer icon each report the
 * contact, and the row itself has no click handler.
 */
class ContactsAdapter(
    private val onChatClick: (ContactsModel) -> Unit,
    private val onDialerClick: (ContactsModel) -> Unit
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
     * Both listeners are set on every bind, so recycled holders always point at the current item.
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

    }

    /**
     * Replaces the whole list by reference and redraws every row; nothing is merged or diffed.
     */
    fun addContacts(contacts: List<ContactsModel>) {
        contactsList = contacts
        notifyDataSetChanged()
    }
}
