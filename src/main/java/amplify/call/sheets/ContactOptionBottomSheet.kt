/*
 * Shows one contact's name and number on two rows and lets the user add the contact to one of two
 * favourite kinds, cost or invite. onCreateView reads the contact id from the fragment arguments
 * and passes it to showData. showData asks the view model for both favourite states, wires the row
 * clicks and observes three LiveData streams for the view's lifecycle. A check icon appears for
 * each kind already favourited. A successful add shows a toast, clears the view model data and
 * closes the sheet.
 */
package amplify.call.sheets

import amplify.call.R
import amplify.call.databinding.BottomSheetContactOptionBinding
import amplify.call.models.model.ContactsModel
import amplify.call.models.viewmodels.ContactOptionViewModel
import amplify.call.utils.ShowToast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("DEPRECATION")
class ContactOptionBottomSheet(private val contactModel: ContactsModel, private val viewModel: ContactOptionViewModel) : BottomSheetDialogFragment() {
	private lateinit var binding: BottomSheetContactOptionBinding
	private val TAG = "ContactOptionBottomSheet"

	private lateinit var singleToast: ShowToast

	@SuppressLint("SuspiciousIndentation")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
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
		binding = BottomSheetContactOptionBinding.inflate(inflater, container, false)

		// Arguments must be set: with none, the safe call yields null and the !! below throws; a
		// missing key yields -1, which is passed to the view model unchanged.
		val contactId = arguments?.getInt("keyContactId", -1)
			showData(contactId!!)

		// Assigning this after showData is enough, because LiveData only delivers to an observer
		// whose viewLifecycleOwner is started, which is after onCreateView returns.
		singleToast = ShowToast(binding.root.context)

		return binding.root

	}


	private fun showData(contactId: Int){
		viewModel.getCallFavourites(contactId)
		viewModel.getNetFavourites(contactId)

		binding.tvContactName.text = contactModel.contactName
		binding.tvContactNumberCost.text = contactModel.contactNumber
		binding.tvContactNumberInvite.text = contactModel.contactNumber

		// The two flags pick the kind: (true, false) for the cost row, (false, true) for the
		// invite row.
		binding.clContactCost.setOnClickListener {
			viewModel.favouriteContact(contactModel, true, false)
		}

		binding.clContactInvite.setOnClickListener {
			viewModel.favouriteContact(contactModel, false, true)
		}

		// Only ever shows the icon; a false value leaves its visibility as it was.
		viewModel.getCallFavourites.observe(viewLifecycleOwner){coastFavAvailable ->
			if (coastFavAvailable) binding.ivContactCoastDone.visibility = View.VISIBLE
		}

		viewModel.getNetFavourites.observe(viewLifecycleOwner){inviteFavAvailable ->
			if (inviteFavAvailable) binding.ivContactInviteDone.visibility = View.VISIBLE
		}

		// Acts on true only; false leaves the sheet open with no message.
		viewModel.getFavSuccess.observe(viewLifecycleOwner){favAddSuccess ->
			if (favAddSuccess) {
				singleToast.show(binding.root.context.getString(R.string.contact_added_to_fav))
				viewModel.clearData()
				dismiss()
			}
		}
	}

}
