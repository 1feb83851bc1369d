/*
 * Lets the user buy the "ms_mychat" subscription through Google Play Billing and reports the
 * purchase to the app's server. A tap on the buy button builds a BillingClient and connects it.
 * When setup succeeds, the product details are queried and the purchase flow is launched with the
 * first offer token. The purchase listener then passes the result to saveSubPurchaseData. When the
 * server confirms, session flags are set, the home screen is launched and this task's activities
 * are finished. The mBillingClient field is shared by every step and is created only by a button
 * tap.
 */
package com.chat.android.app.activity

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.chat.android.app.web.IChatWithoutHeaderAPIController
import com.chat.android.core.ActivityLauncher
import com.chat.android.core.CoreActivity
import com.chat.android.core.SessionManager
import com.chat.android.core.model.SaveSubDataResponse
import com.chat.android.databinding.ActivityBuySubscriptionBinding
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuySubscription : OnBoardingHomeParentActivity() {

    lateinit var mBinding: ActivityBuySubscriptionBinding
    /**
     * Null until initBillingClient runs; queryProductDetails and queryPurchaseHistory dereference
     * it with !!, so they must only run after a tap has built it.
     */
    private var mBillingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBuySubscriptionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        // The "renewSub" extra only changes the button label; the purchase path is the same either
        // way.
        if (intent.getBooleanExtra("renewSub",false)){
            mBinding.btnBuySub.text = "ReSubscribe ($5 USD)"
        }

        // Each tap builds a new BillingClient and starts a new connection, replacing the value
        // held in mBillingClient.
        mBinding.btnBuySub.setOnClickListener {
            initBillingClient()
        }
    }

    /**
     * Sends the user ID, product ID, purchase token, purchase time and ANDROID_ID to the server. A
     * null purchase sends a null token and a time of 0L.
     */
    private fun saveSubPurchaseData(purchaseData: Purchase?) {
        val sessionManager = SessionManager.getInstance(this)
        val userId = sessionManager.currentUserID
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Log.d("Alex", "saveSubPurchaseData: purchaseToken ${purchaseData?.purchaseToken}")
        IChatWithoutHeaderAPIController.saveSubPurchaseData(
                this@BuySubscription,
                userId, "ms_mychat",
                purchaseData?.purchaseToken, deviceId, purchaseData?.purchaseTime ?: 0L,
                object : Callback<SaveSubDataResponse?> {
                    override fun onResponse(
                            call: Call<SaveSubDataResponse?>,
                            response: Response<SaveSubDataResponse?>
                    ) {
                        // A non-2xx response is ignored without any message, so the user stays on
                        // this screen.
                        if (!response.isSuccessful) {
                            return
                        }
                        val mChatAPIResponse: SaveSubDataResponse? = response.body()
                        // Only a body whose status is true marks the session as restored,
                        // profile-updated and logged in; a null body or a false status leaves
                        // everything unchanged.
                        if (null != mChatAPIResponse && mChatAPIResponse.status) {
                            SessionManager.getInstance(this@BuySubscription)!!.IsBackupRestored(true)
                            SessionManager.getInstance(this@BuySubscription)!!.IsprofileUpdate(true)
                            SessionManager.getInstance(this@BuySubscription)!!.Islogedin(true)
                            ActivityLauncher.launchHomeScreen(this@BuySubscription)
                            // Finishes this activity and those below it in the same task, so Back
                            // cannot return to the purchase screen.
                            finishAffinity()
                        }
                    }

                    // Network or parsing failures are logged to Crashlytics and the throwable's
                    // message is shown as a toast.
                    override fun onFailure(call: Call<SaveSubDataResponse?>, t: Throwable) {
                        FirebaseCrashlytics.getInstance()
                            .log("SaveSubPurchaseData onFailure " + t.message + " ")
                        CoreActivity.showToast(
                                this@BuySubscription, t.message)
                    }
                })

    }

    private fun initBillingClient() {
        // Receives the outcome of launchBillingFlow. Only an OK result with a non-null list
        // reaches saveSubPurchaseData. Every other code, including a user cancel, shows the error
        // toast.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult?,
                                                                  purchases: MutableList<Purchase>? ->
            if (billingResult!= null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases != null){
                    // Only the first purchase in the list is saved to the server.
                    val purchase = purchases[0]
                    Toast.makeText(this, "Subscription Successful", Toast.LENGTH_LONG).show()
                    Log.d("Alex", "initBillingClient: purchaseToken ${purchase?.purchaseToken}")
                    saveSubPurchaseData(purchase)
                }

            } else {
                // Handle any other error codes.
                Toast.makeText(this, "Error occurred while proceeding with the transaction",Toast.LENGTH_LONG).show()
            }
        }
        mBillingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // startConnection is asynchronous. The product query starts only from
        // onBillingSetupFinished with an OK code; any other code ends the flow with no message.
        mBillingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; query the subscription product.
                    queryProductDetails()
                }
            }

            // Reconnects with this same listener. A later successful setup calls
            // queryProductDetails again and so launches the purchase flow again.
            override fun onBillingServiceDisconnected() {
                // Reconnect right away.
                mBillingClient?.startConnection(this)
            }
        })

    }

    /**
     * Builds flow parameters for one product. The offer token comes from the first subscription
     * offer, or is an empty string when the product has no offers.
     */
    private fun runPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails)
                // the offer token comes from the first available subscription offer
                .setOfferToken(productDetails.subscriptionOfferDetails?.get(0)?.offerToken?:"")
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        mBillingClient?.launchBillingFlow(this, billingFlowParams)
    }


    /**
     * Requests details for the single SUBS product "ms_mychat", the same ID sent to the server. On
     * an OK result with a non-null list, the first entry is handed to runPurchaseFlow.
     */
    fun queryProductDetails() {
        val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("ms_mychat")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()))
                    .build()

        mBillingClient!!.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult,
                productDetailsList ->
            if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                val productdDetail = productDetailsList[0]
                productdDetail?.let {
                    runPurchaseFlow(it)
                }
            }

        }
    }

    /**
     * Requests the subscription purchase history. It needs mBillingClient to be built first
     * because of the !! dereference.
     */
    fun queryPurchaseHistory() {
        val queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

        mBillingClient!!.queryPurchaseHistoryAsync(
            queryPurchaseHistoryParams
        ) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                if (purchaseHistoryRecordList != null){
                    purchaseHistoryRecordList.size
                }
            }
        }
    }


}
