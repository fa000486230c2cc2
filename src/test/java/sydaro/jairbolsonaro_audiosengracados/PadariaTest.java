/*
 * Checks the Padaria screen and the "cafezinho" purchase. Opening the screen hides the action bar,
 * and buy taps are spaced out by elapsed time. A delivered purchase is acknowledged, thanked with
 * a dialog and recorded in ManageSubscriptionHelper. A purchase found at launch restores the buyer
 * even when nothing was saved.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.helper.ManageSubscriptionHelper;

public class PadariaTest extends AppTestBase {

    @Test
    public void padariaEscondeABarraECompraOCafezinho() {
        MainActivity activity = iniciar();
        assertTrue(activity.getSupportActionBar().isShowing());
        abrir(activity, R.id.padariaItem);
        // Only this screen hides the action bar; opening Menu at the end shows it again.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(telaAtual(activity).getView().findViewById(R.id.coolapsingToolbarLayout).isShown());
        View comprar = telaAtual(activity).getView().findViewById(R.id.bt_expresso);

        // elapsedRealtime counts from boot, which a device left seconds ago.
        avancar(3000);
        // The first tap starts one billing flow for "cafezinho", seen as one BillingClient log
        // line.
        comprar.performClick();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("BillingClient").size());
        assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.contains("cafezinho"));
        avancar(2000);
        // A tap 2000 ms after the first is ignored. A tap 3000 ms after the first is accepted, so
        // the gap must be more than 2000 ms and no more than 3000.
        comprar.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("BillingClient").size());
        avancar(1000);
        comprar.performClick();
        assertEquals(2, ShadowLog.getLogsForTag("BillingClient").size());
        idle();
        // Starting a billing flow alone does not make the user a buyer.
        assertFalse(ManageSubscriptionHelper.getIsBuyer());

        abrir(activity, R.id.menuItem);
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void compraEReconhecidaEAgradecida() {
        iniciar();

        // The purchase arrives after launch, and idle delivers it to the app.
        Purchase compra = BillingClient.simulatePurchase("cafezinho");
        idle();

        assertTrue(compra.isAcknowledged());
        assertAgradeceu();
        assertComprador(compra);
    }

    @Test
    public void aoIniciarRestauraOComprador() {
        // Simulated before launch, so the start-up must find the purchase itself.
        Purchase compra = BillingClient.simulatePurchase("cafezinho");

        iniciar();
        assertTrue(compra.isAcknowledged());
        assertAgradeceu();
        assertComprador(compra);

        // Another device: nothing saved, the purchase already acknowledged on the account.
        MainActivity activity = (MainActivity) MainActivity.getContextApplication();
        // Clearing the saved purchase preferences models another device. The purchase is already
        // acknowledged, so no thanks dialog opens, yet the buyer is restored.
        activity.getSharedPreferences("preferences-purchase", Context.MODE_PRIVATE).edit().clear().commit();
        ShadowDialog.reset();
        iniciar();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertComprador(compra);
    }

    private static void assertAgradeceu() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Você me deixa sem palavras!",
                ((TextView) dialogo.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    private static void assertComprador(Purchase compra) {
        // Buyer state, product and token must all come from this purchase.
        assertTrue(ManageSubscriptionHelper.getIsBuyer());
        assertEquals("cafezinho", ManageSubscriptionHelper.getSkuPurchase());
        assertEquals(compra.getPurchaseToken(), ManageSubscriptionHelper.getTokenPurchase());
    }
}
