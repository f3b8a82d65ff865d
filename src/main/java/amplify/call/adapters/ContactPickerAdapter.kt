/*
 * Lists contacts so the user can pick one. Each row shows the name plus a flag and a formatted
 * number, both derived from contactNumber. Tapping the row passes that contact to onContactClick.
 * addContacts fills the adapter's own list, which onBindViewHolder reads by position.
 */
package amplify.call.adapters

import amplify.call.databinding.RowContactPickerBinding
import amplify.call.models.model.ContactsModel
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ContactPickerAdapter(private val onContactClick: (ContactsModel) -> Unit) :
    RecyclerView.Adapter<ContactPickerAdapter.ContactPickerViewHolder>() {
    private val TAG = "AddToFavouriteAdapter"
    /**
     * This list is owned by the adapter, and addContacts copies items into it. Later changes to
     * the caller's list do not reach it.
     */
    private var contactsList = ArrayList<ContactsModel>()

    inner class ContactPickerViewHolder(val binding: RowContactPickerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactPickerViewHolder {
        return ContactPickerViewHolder(
            RowContactPickerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: ContactPickerViewHolder, position: Int) {
        val item = contactsList[position]
        holder.binding.tvCallerName.text = item.contactName
        holder.binding.tvCountryFlag.setText(getFlagFromNumber(item.contactNumber))
        holder.binding.tvCallNumber.text = getFormattedNumber(item.contactNumber)
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.binding.clContactsPicker.setOnClickListener { onContactClick(item) }

    }

    fun addContacts(contacts: List<ContactsModel>) {
        // Clearing before addAll replaces the rows instead of appending to them. An empty input
        // leaves zero rows.
        contactsList.clear()
        contactsList.addAll(contacts)
        notifyDataSetChanged()
    }
}
