/*
 * Shows the Media items passed to the constructor in a three-column grid, or two empty-state texts
 * when the list is empty. onCreateView inflates the layout and calls showData. showData copies the
 * items into selectedImageList, builds a SelectedImageListAdapter and feeds it the copy. A tap
 * reaches the adapter's click callback, which forwards the item to the listener stored by
 * setOnImageSelection.
 */
package amplify.call.sheets

import amplify.call.R
import amplify.call.adapters.SelectedImageListAdapter
import amplify.call.databinding.BottomSheetSelectedImageBinding
import amplify.call.models.model.Media

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("DEPRECATION")
class SelectedImageBottomSheet(private val imageList: List<Media> = emptyList()) : BottomSheetDialogFragment() {

	private lateinit var binding: BottomSheetSelectedImageBinding
	private val TAG = "SelectedImageBottomSheet"
	private lateinit var behavior: BottomSheetBehavior<View>
	private lateinit var selectedImageList: ArrayList<Media>
	private lateinit var selectedImageAdapter: SelectedImageListAdapter
	/**
	 * Stays null until setOnImageSelection runs; while it is null, taps do nothing.
	 */
	private var onImageSelection: ((Media) -> Unit)? = null


	@SuppressLint("SuspiciousIndentation")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Rebuilt by the framework (a rotation or a restored process), the sheet has lost the
		// caller's images and listener, so it closes.
		if (savedInstanceState != null) dismiss()
		dialog?.window?.setFlags(
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = BottomSheetSelectedImageBinding.inflate(inflater, container, false)

		showData()

		return binding.root

	}

	/**
	 * Supplies the style that the fragment's dialog is built with.
	 */
	override fun getTheme(): Int {
		return R.style.RoundedBottomSheetDialog
	}



	override fun onStart() {
		super.onStart()
	}


	private fun showData(){

		// In this branch selectedImageList and selectedImageAdapter remain unassigned lateinit
		// fields, so no other code may read them when the list is empty.
		if (imageList.isEmpty()){
			binding.rvSelectedImage.visibility = View.GONE
			binding.tvNoPhotoFound.visibility = View.VISIBLE
			binding.tvNoPhotoFoundDetail.visibility = View.VISIBLE
		}else{
			selectedImageList = arrayListOf()
			selectedImageList.addAll(imageList)

			binding.rvSelectedImage.layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)

			// The lambda reads onImageSelection at tap time, not when the adapter is built, so a
			// listener set after the view exists still receives taps; the value named pos is the
			// tapped Media.
			selectedImageAdapter = SelectedImageListAdapter(onClickListener = { pos->
				onImageSelection?.invoke(pos)
			})

			binding.rvSelectedImage.adapter = selectedImageAdapter
			selectedImageAdapter.addSelectedImageList(selectedImageList)

		}

	}

	fun setOnImageSelection(listener: (Media) -> Unit) {
		onImageSelection = listener
	}



}
