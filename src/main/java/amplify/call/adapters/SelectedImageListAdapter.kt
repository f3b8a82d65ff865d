/*
 * Shows a row of images, one per Media, loaded from its uri with Glide. Tapping an image passes
 * its Media to the constructor's onClickListener. The adapter keeps its own ArrayList, which
 * addSelectedImageList clears and refills.
 */
package amplify.call.adapters

import amplify.call.databinding.RowSelectedImagesBinding
import amplify.call.models.model.Media

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class SelectedImageListAdapter(
    private val onClickListener: (Media) -> Unit,
) : RecyclerView.Adapter<SelectedImageListAdapter.SelectedImageListViewHolder>() {
    private val TAG = "SelectedImageListAdapter"
    /**
     * The adapter owns this list. The reference never changes; only its contents are replaced.
     */
    private val list: ArrayList<Media> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectedImageListViewHolder {
        val binding = RowSelectedImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectedImageListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedImageListViewHolder, position: Int) {
        val media = list[position]
        // Glide loads the uri into the ImageView using the row's context, so the image may appear
        // after binding returns.
        Glide.with(holder.itemView.context)
            .load(media.uri)
            .into(holder.binding.ivSelectedImage)
        holder.binding.ivSelectedImage.setOnClickListener {
            onClickListener.invoke(media)
        }
    }

    /**
     * Clearing first and then copying the elements means later changes to the caller's list do not
     * reach the adapter until this is called again. An empty argument leaves zero rows.
     */
    fun addSelectedImageList(list: List<Media>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class SelectedImageListViewHolder(val binding: RowSelectedImagesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
