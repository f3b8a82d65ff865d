/*
 * Shows a plan's features as a list in a bottom sheet. onCreateView reads a JSON array string from
 * the "keyPlanFeatures" argument, logs it and hands it to showData. showData parses it with Gson
 * into FeaturesModel items, appends them to featureList and passes that list to a
 * PlanFeatureAdapter set on the recycler view.
 */
package amplify.call.sheets

import amplify.call.adapters.PlanFeatureAdapter
import amplify.call.databinding.BottomSheetPricingFeaturesBinding
import amplify.call.models.responses.FeaturesModel
import amplify.call.utils.Logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class PricingFeaturesBottomSheet: BottomSheetDialogFragment() {

	private lateinit var pricingBinding: BottomSheetPricingFeaturesBinding
	private val TAG = "PricingFeaturesBottomSheet"

	private lateinit var adapter: PlanFeatureAdapter
	private val featureList: ArrayList<FeaturesModel> = ArrayList()


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		dialog?.window?.setFlags(
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
	}

	override fun onStart() {
		super.onStart()
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		pricingBinding = BottomSheetPricingFeaturesBinding.inflate(inflater, container, false)

		val features = arguments?.getString("keyPlanFeatures")

		Logger.e(TAG, "onCreateView features $features")

		showData(features)

		return pricingBinding.root
	}



	private fun showData(features: String?) {
		// A null or empty string stops here, so the recycler view gets no adapter and no rows
		// appear.
		if (features.isNullOrEmpty()) return
		val gson = Gson()
		// The anonymous TypeToken subclass keeps the List<FeaturesModel> element type that erasure
		// would drop, so Gson builds FeaturesModel objects; text that is not valid JSON makes
		// fromJson throw.
		val listType: Type = object : TypeToken<List<FeaturesModel>>() {}.type
		featureList.addAll(gson.fromJson<List<FeaturesModel>>(features, listType))



		adapter = PlanFeatureAdapter()
		pricingBinding.rvPlanFeature.adapter = adapter
		adapter.addFeatureList(featureList)
	}


	companion object {
		/**
		 * Returns a sheet without arguments, so the caller must set "keyPlanFeatures" before
		 * showing it, or no features appear.
		 */
		fun newInstance(): PricingFeaturesBottomSheet {
			return PricingFeaturesBottomSheet()
		}
	}
}
