package amplify.call.activity.telnyx

import androidx.appcompat.app.AppCompatActivity

/**
 * The incoming-call screen (written out in full once MainActivity is in the build).
 */
class CallInComingActivity : AppCompatActivity()
