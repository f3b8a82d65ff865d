/*
 * Full-screen, frameless dialog that only inflates the loading layout and has no behaviour of its
 * own.
 */
package amplify.call.dialog

import amplify.call.R
import amplify.call.databinding.DialogLoadingBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

class LoadingDialog : DialogFragment() {
    private val TAG = LoadingDialog::class.java.simpleName
    /**
     * Public but set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLoadingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
