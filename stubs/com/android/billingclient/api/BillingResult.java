/*
 * Stand-in for Google Play Billing Library 3.x (com.android.billingclient:billing), which the
 * registry does not serve: only the members that the app calls. See BillingClient.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
