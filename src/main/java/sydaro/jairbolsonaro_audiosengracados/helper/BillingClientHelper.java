/*
 * Sells one-time in-app products through the Play Billing client and records a finished purchase
 * in ManageSubscriptionHelper. configurarBillingClient builds the client and connects; once setup
 * succeeds, it loads product details into mSkuDetailsList and checks earlier purchases, recording
 * acknowledged ones and acknowledging the rest. realizarCompra opens the purchase screen for a
 * loaded product, and new purchases come back through the listener into handlePurchase, which
 * acknowledges them, thanks the user and saves buyer status, sku and token. All state is static,
 * so configurarBillingClient must run first and ManageSubscriptionHelper must already be
 * initialised.
 */
package sydaro.jairbolsonaro_audiosengracados.helper;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public final class BillingClientHelper {

    /**
     * Elapsed-realtime millis of the last accepted realizarCompra call; it starts at 0.
     */
    private static long horaDaUltimaCompra;
    private static BillingClient billingClient;
    /**
     * Filled asynchronously by recuperarProdutosDisponiveis; it stays empty until the details
     * query answers OK, and realizarCompra does nothing while it is empty.
     */
    private static List<SkuDetails> mSkuDetailsList = new ArrayList<>();
    private static List<String> mSkuList = new ArrayList<>();

    public static void configurarBillingClient(Context context) {
        // The three product ids whose details are queried once the connection is set up.
        mSkuList.add("expresso");
        mSkuList.add("cafezinho");
        mSkuList.add("pao_de_queijo");

        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // Purchases started by realizarCompra arrive here; a non-OK result or a
                        // null list is ignored.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase compra : list) {
                                handlePurchase(compra);
                            }
                        }
                    }
                })
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    recuperarProdutosDisponiveis();

                    // queryPurchases returns the one-time purchases the client already knows
                    // about, so an earlier buyer is restored on each start without a new purchase.
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);

                    if (purchasesResult.getPurchasesList() != null) {
                        for (Purchase purchase : purchasesResult.getPurchasesList()) {
                            if (purchase.isAcknowledged()) {
                                ManageSubscriptionHelper.setIsBuyer(true);
                                ManageSubscriptionHelper.setSkuPurchase(purchase.getSku());
                                ManageSubscriptionHelper.setTokenPurchase(purchase.getPurchaseToken());
                            } else {
                                // Unacknowledged purchases go to handlePurchase, which acts only
                                // on ones in PURCHASED state.
                                verificarCompra(purchase);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Hands a purchase to handlePurchase only when the client is connected and the purchase is not
     * null.
     */
    public static void verificarCompra(Purchase purchase) {
        if (billingClient != null && billingClient.isReady()) {
            if (purchase != null) {
                handlePurchase(purchase);
            }
        }
    }

    private static void recuperarProdutosDisponiveis() {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(mSkuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Replaces the list with the returned details; on any other response the
                        // previous list is kept.
                        mSkuDetailsList = list;
                    }
                }
            });
        }
    }

    public static void realizarCompra(Activity activity, String id) {
        long leituraHoraAtual = SystemClock.elapsedRealtime();

        // Drops calls within 3000 ms of the last accepted one: with the last at 10000 ms, a call
        // at 12500 is dropped and one at 13000 goes on.
        if (leituraHoraAtual - horaDaUltimaCompra >= 3000) {
            horaDaUltimaCompra = SystemClock.elapsedRealtime();

            for (SkuDetails produto : mSkuDetailsList) {
                // Launches the flow only for the first loaded product whose sku equals id; an id
                // not among the loaded details does nothing.
                if (id.equals(produto.getSku())) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(produto)
                            .build();

                    billingClient.launchBillingFlow(activity, billingFlowParams);
                    break;
                }
            }
        }
    }

    private static void handlePurchase(Purchase purchase) {
        // Only purchases in PURCHASED state, not pending ones, that are not yet acknowledged get
        // acknowledged here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        // Buyer status, sku and token are saved only after the acknowledgement
                        // returns OK.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            exibirAgradecimentos();
                            ManageSubscriptionHelper.setIsBuyer(true);
                            ManageSubscriptionHelper.setSkuPurchase(purchase.getSku());
                            ManageSubscriptionHelper.setTokenPurchase(purchase.getPurchaseToken());
                        }
                    }
                });
            }
        }
    }

    private static void exibirAgradecimentos() {
        // The dialog is built on the context returned by MainActivity.getContextApplication.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainActivity.getContextApplication());
        builder.setTitle("Você me deixa sem palavras!");
        builder.setMessage("Muito obrigado pelo seu reconhecimento! Eu estou imensamente feliz! \n" +
                "Você não sabe o quanto você me ajuda fazendo isso. Meus sinceros muito obrigado! \n" +
                "Tenho certeza que Deus lhe dará em dobro. Muito obrigado mesmo, querido amigo(a)! \n\nDeus lhe abençõe!");

        builder.show();
    }
}
