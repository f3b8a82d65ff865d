/*
 * Binds the favourites row on a home screen, where each slot shows either a favourite card or an
 * add-favourite card. A model whose contactId is -1 gets the add card. Any other model gets the
 * flag, name and formatted number. Taps on the add card go to addFavourite and taps on the
 * favourite card go to networkFavourite, each with that slot's model. addFavouritesList replaces
 * the whole list and redraws every row.
 */
package amplify.call.adapters

import amplify.call.databinding.RowFavouriteHomeBinding
import amplify.call.models.model.FavouritesModel
import amplify.call.utils.getFlagFromNumber
import amplify.call.utils.getFormattedNumber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FavouritesListAdapter(
    private val addFavourite: (FavouritesModel) -> Unit,
    private val networkFavourite: (FavouritesModel) -> Unit
) : RecyclerView.Adapter<FavouritesListAdapter.FavouriteListViewHolder>() {

    companion object {
        private const val TAG = "FavouritesListAdapter"
    }

    private val favouritesList = ArrayList<FavouritesModel>()

    override fun getItemCount(): Int {
        return favouritesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteListViewHolder {
        val binding = RowFavouriteHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouriteListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavouriteListViewHolder, position: Int) {
        val model = favouritesList[position]

        // Both visibilities are set on every bind, because a recycled holder may come from the
        // other kind of row.
        if (model.contactId == -1) {
            holder.binding.cvFav.visibility = View.GONE
            holder.binding.cvAddFav.visibility = View.VISIBLE
        } else {
            holder.binding.cvFav.visibility = View.VISIBLE
            holder.binding.cvAddFav.visibility = View.GONE
            holder.binding.tvCountryFlag.text = getFlagFromNumber(model.contactNumber)
            holder.binding.tvFavUserName.text = model.contactName
            holder.binding.tvFavUserNumber.text = getFormattedNumber(model.contactNumber)
        }
        // Both listeners are set on every row, but only the visible card can be tapped because the
        // other one is GONE.
        holder.binding.cvAddFav.setOnClickListener {
            addFavourite(model)
        }
        holder.binding.cvFav.setOnClickListener {
            networkFavourite(model)
        }
    }

    fun addFavouritesList(list: List<FavouritesModel>) {
        favouritesList.clear()
        favouritesList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Declared inner, although it uses only its binding.
     */
    inner class FavouriteListViewHolder(val binding: RowFavouriteHomeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
