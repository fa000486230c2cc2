/*
 * Stand-in for Google Play Billing Library 3.x (com.android.billingclient:billing), which the
 * registry does not serve: only the members that the app calls. See BillingClient.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
