/*
 * Stand-in for the Superwall SDK's configuration options (com.superwall.sdk.config.options; not
 * served here), as CallApplication sets them.
 */
package com.superwall.sdk.config.options

class SuperwallOptions {
    var paywalls: PaywallOptions = PaywallOptions()
}

class PaywallOptions {
    var shouldPreload: Boolean = true
}
