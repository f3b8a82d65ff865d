/*
 * Shows the title of each FeaturesModel as one RecyclerView row. The caller replaces the whole
 * list through addFeatureList.
 */
package amplify.call.adapters

import amplify.call.databinding.RowPlanFeaturesBinding
import amplify.call.models.responses.FeaturesModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PlanFeatureAdapter : RecyclerView.Adapter<PlanFeatureAdapter.PlanFeatureViewHolder>() {
    private val TAG = "PlanFeatureAdapter"
    /**
     * Empty until addFeatureList runs, so getItemCount is 0 and onBindViewHolder is never called
     * before then.
     */
    private var featureList: List<FeaturesModel> = emptyList()

    inner class PlanFeatureViewHolder(val binding: RowPlanFeaturesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanFeatureViewHolder {
        val binding = RowPlanFeaturesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanFeatureViewHolder, position: Int) {
        val model = featureList[position]
        holder.binding.tvFeatureName.text = model.title
    }

    override fun getItemCount(): Int {
        return featureList.size
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again rather than only the changed ones.
     */
    fun addFeatureList(list: List<FeaturesModel>) {
        this.featureList = list
        notifyDataSetChanged()
    }

}
