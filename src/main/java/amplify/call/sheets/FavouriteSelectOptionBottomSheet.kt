/*
 * Shows a bottom sheet holding only the inflated favourite-select layout; onCreateView inflates
 * the binding and returns its root, and no data, listeners or arguments are read.
 */
package amplify.call.sheets

import amplify.call.databinding.BottomSheetFavouriteSelectOptionBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FavouriteSelectOptionBottomSheet: BottomSheetDialogFragment() {

	private lateinit var binding: BottomSheetFavouriteSelectOptionBinding
	private val TAG = "FavouriteSelectOptionBottomSheet"



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = BottomSheetFavouriteSelectOptionBinding.inflate(inflater, container, false)
		return binding.root
	}


	companion object {
		/**
		 * Builds the sheet with no arguments, since nothing in it reads any.
		 */
		fun newInstance(): FavouriteSelectOptionBottomSheet {
			return FavouriteSelectOptionBottomSheet()
		}
	}
}
