package amplify.call.utils.subscription

import amplify.call.utils.Logger

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing connection for the subscriptions already bought on this account. The constructor
 * only keeps the activity; the BillingClient is built in billingSetup, once the activity has a
 * context. Where the store can't be reached no purchase is found, so the account stays unpaid.
 */
class PurchaseHelper(private val activity: Activity) {
    private val TAG = "PurchaseHelper"
    private var billingClient: BillingClient? = null

    /** A purchase the store returns as bought (PricingActivity sends it to the server). */
    var onPurchase: ((Purchase) -> Unit)? = null

    /** The store's message when a purchase can't be made. */
    var onPurchaseError: ((String) -> Unit)? = null

    fun billingSetup() {
        // The purchase flow's results and the queried purchases go through the same handler. Play
        // Billing requires pending purchases to be enabled before build().
        val client = BillingClient.newBuilder(activity)
            .setListener { result, purchases -> handlePurchases(result, purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // This is kept before startConnection because onBillingSetupFinished calls queryPurchases,
        // which reads billingClient.
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Logger.d(TAG, "onBillingSetupFinished ${result.responseCode} ${result.debugMessage}")
                // Any other code means no query is made, so no purchase is handed on.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) queryPurchases()
            }

            // This only logs. queryPurchases checks isReady before each query.
            override fun onBillingServiceDisconnected() {
                Logger.d(TAG, "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Asks the store for the account's subscriptions; before the connection is ready it only logs,
     * and billingSetup queries again once the connection is up.
     */
    fun queryPurchases() {
        val client = billingClient
        // A call made before setup has finished, or with no client, does nothing.
        if (client == null || !client.isReady) {
            Logger.d(TAG, "queryPurchases: billing not ready")
            return
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases -> handlePurchases(result, purchases) }
    }

    /**
     * Buys a subscription: its details from the store, then the store's purchase flow, whose
     * purchase comes back through the listener. Where the store can't be reached, the store's
     * message goes to onPurchaseError and nothing is bought.
     */
    fun purchase(productId: String) {
        // Before billingSetup there is no client, and the call does nothing.
        val client = billingClient ?: return
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS).build()
        val query = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(query) { result, details ->
            val offerToken = details.firstOrNull()?.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (result.responseCode != BillingClient.BillingResponseCode.OK || offerToken == null) {
                onPurchaseError?.invoke(result.debugMessage)
            } else {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details[0]).setOfferToken(offerToken).build()
                // launchBillingFlow runs on the UI thread, because the details callback may arrive
                // on another thread.
                activity.runOnUiThread {
                    val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
                    val launch = client.launchBillingFlow(activity, flow)
                    if (launch.responseCode != BillingClient.BillingResponseCode.OK) onPurchaseError?.invoke(launch.debugMessage)
                }
            }
        }
    }

    /**
     * A purchased subscription that isn't acknowledged yet is acknowledged, as Play refunds those
     * left unacknowledged, and handed to onPurchase; a failed purchase flow reports the store's
     * message.
     */
    private fun handlePurchases(result: BillingResult, purchases: List<Purchase>?) {
        Logger.d(TAG, "purchases ${result.responseCode}: ${purchases?.size ?: 0}")
        // A user cancelling is not reported as an error. Purchases that come with any code are
        // still handled below.
        if (result.responseCode != BillingClient.BillingResponseCode.OK &&
            result.responseCode != BillingClient.BillingResponseCode.USER_CANCELED
        ) {
            onPurchaseError?.invoke(result.debugMessage)
        }
        // Pending purchases and purchases that are already acknowledged are skipped. This way a
        // query made after acknowledgement does not hand the same purchase on again.
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            ?.forEach { purchase ->
                onPurchase?.invoke(purchase)
                // onPurchase has already run by this point. The acknowledgement's result is only
                // logged.
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(params) {
                    Logger.d(TAG, "acknowledgePurchase ${it.responseCode}")
                }
            }
    }
}
