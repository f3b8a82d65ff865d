/*
 * Hosts the call notification screen, drawn edge to edge behind the system bars. onCreate runs the
 * base activity setup first, inflates the layout, then pads its root view by the system bar insets
 * so content is not hidden under the status or navigation bar.
 */
package amplify.call.activity.telnyx

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.models.viewmodels.CallNotificationViewModel
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TokenConfig

class CallNotificationActivity : MainActivity() {
    private val TAG = CallNotificationActivity::class.java.simpleName
    private var callingName: String = ""
    private var callingNumber: String = ""
    private var credentialConfig: CredentialConfig? = null
    private var tokenConfig: TokenConfig? = null
    private var txPushMetaData: String? = null
    private var notificationAcceptHandling: Boolean? = null

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes such as rotation.
     */
    private val viewModel: CallNotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_call_notification)
        // Returning the insets unchanged lets child views of the root still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

}
