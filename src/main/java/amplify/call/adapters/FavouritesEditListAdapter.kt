/*
 * Backs an editable, reorderable favourites list in a RecyclerView. addAll replaces the rows and
 * reports the new count to the activity. A long press hands the row's holder to the activity's
 * startDragging. moveItem only reorders the backing list, so the caller must also signal the move.
 * Tapping a row's remove icon passes its model to removeFavourite and reports a count, but this
 * adapter does not drop the item from its own list. getFavouriteList exposes that list, so the
 * dragged order can be read back from it.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.activity.favourites.FavouritesActivity
import amplify.call.models.model.FavouritesModel
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FavouritesEditListAdapter(
    private val activity: FavouritesActivity,
    private val removeFavourite: (FavouritesModel) -> Unit
) : RecyclerView.Adapter<FavouritesEditListAdapter.FavouriteEditListViewHolder>() {

    companion object {
        private const val TAG = "FavouritesEditListAdapter"
    }

    /**
     * Backing list for the rows: addAll replaces it wholesale and moveItem reorders it in place.
     */
    private val favouritesList = ArrayList<FavouritesModel>()

    /**
     * The item ends at index to, as notifyItemMoved(from, to) shows it. Example: [A,B,C,D] with
     * from 0 and to 1 becomes [B,A,C,D].
     */
    fun moveItem(from: Int, to: Int) {
        val favModel = favouritesList[from]
        // No notify call is made here, so the RecyclerView learns of the move only from the
        // caller.
        favouritesList.removeAt(from)
        favouritesList.add(to, favModel)
    }

    override fun getItemCount(): Int {
        return favouritesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteEditListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_favourite, parent, false)
        return FavouriteEditListViewHolder(view).apply {
            // Returning true consumes the long press, so no ordinary click follows the start of a
            // drag.
            itemView.setOnLongClickListener {
                this@FavouritesEditListAdapter.activity.startDragging(this)
                true
            }
        }
    }

    override fun onBindViewHolder(holder: FavouriteEditListViewHolder, position: Int) {
        val model = favouritesList[position]
        holder.setText(model)
        // The listener is set again on every bind so that it captures this position's model, since
        // holders are recycled.
        holder.itemView.findViewById<View>(R.id.ivRemove).setOnClickListener {
            removeFavourite(model)
            // The list still holds the row being removed, so one is subtracted; with 3 rows, a tap
            // reports 2.
            activity.sendFavouriteCountBack(favouritesList.size - 1)
            if (favouritesList.isEmpty()) activity.sendFavouriteCountBack(0)
        }
    }

    fun addAll(list: List<FavouritesModel>) {
        favouritesList.clear()
        favouritesList.addAll(list)
        notifyDataSetChanged()
        activity.sendFavouriteCountBack(favouritesList.size)
    }

    fun getFavouriteList(): List<FavouritesModel> {
        // Returns the backing list itself rather than a copy, so it reflects moves made through
        // moveItem.
        return favouritesList
    }

    class FavouriteEditListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setText(model: FavouritesModel) {
            itemView.findViewById<TextView>(R.id.tvFavUserName).text = model.contactName
            // The flag text is set only for network favourites.
            if (model.isNetworkFavourite) {
                itemView.findViewById<TextView>(R.id.tvCountryFlag).text = getFlagFromNumber(model.contactNumber)
            }
            itemView.findViewById<TextView>(R.id.tvFavUserNumber).text =
                getFormattedNumber(model.contactNumber)
        }
    }
}
