/*
 * Lists contacts that can be picked as favourites, showing each contact's name plus a flag and
 * formatted number, both derived from contactNumber. Tapping a row hands that contact to
 * onContactClick. The list starts empty, so nothing shows until addContacts supplies data, and
 * each call replaces the whole list.
 */
package amplify.call.adapters

import amplify.call.databinding.RowAddFavouriteBinding
import amplify.call.models.model.ContactsModel
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddToFavouriteAdapter(private val onContactClick: (ContactsModel) -> Unit) :
    RecyclerView.Adapter<AddToFavouriteAdapter.AddToFavouriteViewHolder>() {
    private val TAG = AddToFavouriteAdapter::class.java.simpleName

    /**
     * Swapped wholesale by addContacts and indexed directly by position in onBindViewHolder.
     */
    private var contactsList: List<ContactsModel> = emptyList()

    inner class AddToFavouriteViewHolder(val binding: RowAddFavouriteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddToFavouriteViewHolder {
        val binding =
            RowAddFavouriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddToFavouriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddToFavouriteViewHolder, position: Int) {
        val contactsModel = contactsList[position]
        holder.binding.tvCallerName.text = contactsModel.contactName
        holder.binding.tvCountryFlag.text = getFlagFromNumber(contactsModel.contactNumber)
        holder.binding.tvCallNumber.text = getFormattedNumber(contactsModel.contactNumber)
        // The listener is set again on every bind, so a recycled row never reports the contact it
        // showed before.
        holder.binding.clAddToFavContacts.setOnClickListener { onContactClick(contactsModel) }
    }

    fun addContacts(contacts: List<ContactsModel>) {
        this.contactsList = contacts
        // Redraws every visible row, with no per-item diffing or change animations.
        notifyDataSetChanged()
    }
}
