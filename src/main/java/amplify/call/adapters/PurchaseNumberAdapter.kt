/*
 * Lists PhoneNumber rows. Each row shows either a purchase button or the formatted number,
 * depending on status. The row's selected look follows isSelected. The two callbacks from the
 * constructor carry clicks back out: onClickListener for the button and onNumberChangeListener for
 * tapping an unselected number. The list is swapped in whole by addPhoneNumberList.
 */
package amplify.call.adapters

import amplify.call.databinding.RowPurchaseNumberBinding
import amplify.call.models.responses.PhoneNumber
import amplify.call.utils.getFormattedNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PurchaseNumberAdapter(
    private val onClickListener: (PhoneNumber) -> Unit,
    private val onNumberChangeListener: (PhoneNumber) -> Unit,
) : RecyclerView.Adapter<PurchaseNumberAdapter.PurchaseNumberViewHolder>() {
    private val TAG = "PurchaseNumberAdapter"
    private var phoneNumberList: List<PhoneNumber> = emptyList()

    override fun getItemCount(): Int {
        return phoneNumberList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseNumberViewHolder {
        val binding = RowPurchaseNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PurchaseNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchaseNumberViewHolder, position: Int) {
        val number = phoneNumberList[position]
        // Only the exact status "-1" shows the button and hides the number. Any other value, such
        // as "0" or "2", hides the button and shows getFormattedNumber(phoneNumber).
        if (number.status != "-1") {
            holder.binding.cvBtnPurchaseNumber.visibility = View.GONE
            holder.binding.tvPurchaseNumber.visibility = View.VISIBLE
            // Only the exact string "1" marks the row selected. "0", null or any other value
            // leaves it unselected.
            holder.binding.clPurchaseNumber.isSelected = (number.isSelected == "1")
            holder.binding.tvPurchaseNumber.text = getFormattedNumber(number.phoneNumber)
        } else {
            holder.binding.clPurchaseNumber.isSelected = (number.isSelected == "1")
            holder.binding.cvBtnPurchaseNumber.visibility = View.VISIBLE
            holder.binding.tvPurchaseNumber.visibility = View.GONE
        }
        // Listeners are set again on every bind because holders are recycled, so each lambda
        // captures the PhoneNumber for the current position.
        holder.binding.cvBtnPurchaseNumber.setOnClickListener {
            onClickListener.invoke(number)
        }
        holder.binding.tvPurchaseNumber.setOnClickListener {
            // For a number with isSelected "1", tapping it does nothing. The callback runs only
            // when isSelected is exactly "0".
            if (number.isSelected == "0") {
                onNumberChangeListener.invoke(number)
            }
        }
    }

    fun addPhoneNumberList(list: List<PhoneNumber>) {
        this.phoneNumberList = list
        notifyDataSetChanged()
    }

    inner class PurchaseNumberViewHolder(val binding: RowPurchaseNumberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
