/*
 * Full-screen rating dialog that collects a star rating and optional review text. It passes them
 * to onRatingSave only when the rating is above zero. Cancel dismisses the dialog first and then
 * calls onRatingCancel.
 */
package amplify.call.dialog

import amplify.call.R
import amplify.call.databinding.DialogCallRatingBinding
import amplify.call.utils.ShowToast

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

class CallRatingDialog(private val activity: Activity, private val onRatingSave: (Float, String) -> Unit, private val onRatingCancel: () -> Unit) : DialogFragment() {
    private val TAG = "CallRatingDialog"
    private lateinit var binding: DialogCallRatingBinding
    private lateinit var singleToast: ShowToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCallRatingBinding.inflate(layoutInflater, container, false)
        initial()
        // Set after initial() is safe here because the toast is used only inside click listeners,
        // and those cannot fire before onCreateView returns.
        singleToast = ShowToast(binding.root.context)
        return binding.root
    }

    fun initial() {
        binding.btnRatingCancel.setOnClickListener {
            dismiss()
            onRatingCancel()
        }
        binding.btnRatingSave.setOnClickListener {
            if (isValidate()) {
                // Example: 3.5 stars with an empty review calls onRatingSave(3.5, "") and then
                // closes the dialog.
                onRatingSave(binding.rbCallRating.rating, binding.etCallReview.text.toString())
                dismiss()
            }
        }
    }

    private fun isValidate(): Boolean {
        // A rating of zero means no star was chosen, so the toast appears and the dialog stays
        // open.
        if (binding.rbCallRating.rating == 0f) {
            singleToast.show(activity.getString(R.string.dlg_rating_validation))
            return false
        } else
            return true
    }
}
