/*
 * Stand-in for the Superwall paywall SDK (com.superwall.sdk; not served here, and its service
 * can't be reached), with the members CallApplication calls. It presents no paywall and reports
 * no subscription, so the app stays unpaid.
 */
package com.superwall.sdk

import android.app.Application
import com.superwall.sdk.config.options.SuperwallOptions
import com.superwall.sdk.delegate.SuperwallDelegate

class Superwall private constructor() {

    var delegate: SuperwallDelegate? = null

    companion object {
        private var configured: Superwall? = null

        val instance: Superwall
            get() = checkNotNull(configured) { "Superwall.configure has not been called" }

        /**
         * Ignores the key and options, which Superwall uses.
         */
        fun configure(
            applicationContext: Application,
            apiKey: String,
            options: SuperwallOptions = SuperwallOptions()
        ) {
            configured = Superwall()
        }
    }
}
