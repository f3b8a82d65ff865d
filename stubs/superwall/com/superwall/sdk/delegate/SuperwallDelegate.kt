/*
 * Stand-in for the Superwall SDK's delegate (com.superwall.sdk.delegate; not served here).
 * CallApplication implements it and overrides nothing, and the stand-in sends it no events.
 */
package com.superwall.sdk.delegate

interface SuperwallDelegate
