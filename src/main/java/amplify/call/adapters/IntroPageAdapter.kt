/*
 * Feeds intro pages to a pager, one image per entry of introList, inflating row_intro with the
 * given context. The list is held by reference; nothing here changes it or calls notify.
 */
package amplify.call.adapters

import amplify.call.R
import amplify.call.models.model.IntroModelClass
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class IntroPageAdapter(
    private val introActivity: Context,
    private val introList: ArrayList<IntroModelClass>
): RecyclerView.Adapter<IntroPageAdapter.IntroPageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder {

        val view = LayoutInflater.from(introActivity).inflate(R.layout.row_intro, parent, false)

        return IntroPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: IntroPageViewHolder, position: Int) {

        // welcomeImage is used as a drawable resource id.
        holder.ivIntroImage.setImageResource(introList[position].welcomeImage)
    }

    override fun getItemCount(): Int {

        return introList.size
    }

    inner class IntroPageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once when the holder is created, so binds do not repeat the findViewById call.
         */
        var ivIntroImage: ImageView = itemView.findViewById(R.id.ivIntroImage)
    }
}
