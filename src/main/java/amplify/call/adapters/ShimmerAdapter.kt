package amplify.call.adapters

import amplify.call.databinding.RowContactShimmerBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The placeholder rows a contact list shows while its contacts load: count rows of
 * row_contact_shimmer, with nothing bound.
 */
class ShimmerAdapter(private val count: Int) :
    RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

    inner class ShimmerViewHolder(val binding: RowContactShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        return ShimmerViewHolder(
            RowContactShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Left empty: the placeholder rows only show the layout, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {}

    /**
     * count is fixed at construction; zero shows no rows.
     */
    override fun getItemCount(): Int {
        return count
    }
}
