/*
 * Full-screen dialog that loads the image at imagePath into a preview view with Glide and closes
 * when the close icon is tapped. It also registers an activity-result launcher whose result is
 * only logged.
 */
package amplify.call.dialog

import amplify.call.R
import amplify.call.databinding.DialogImagePreviewBinding
import amplify.call.utils.Logger
import amplify.call.utils.ShowToast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

class ImagePreviewDialog(private val imagePath: String, private val applicationContext: Context) : DialogFragment() {
    private val TAG = ImagePreviewDialog::class.java.simpleName
    private lateinit var binding: DialogImagePreviewBinding
    private lateinit var singleToast: ShowToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
        singleToast = ShowToast(applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogImagePreviewBinding.inflate(layoutInflater)
        initial()
        return binding.root
    }

    fun initial() {
        // Glide is bound to the fragment's context, and requireContext() needs the fragment to be
        // attached, which holds during onCreateView.
        Glide.with(requireContext()).load(imagePath).into(binding.ivPreviewImage)
        binding.ivPreviewClose.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment reaches the created state. A launch only logs the
     * returned result code.
     */
    val shareImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            Logger.e(TAG, "shareImageLauncher "+it.resultCode)
        }
}
