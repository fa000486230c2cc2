/*
 * Checks the rating prompt that MainActivity may show on launch, which depends on the first-access
 * time saved in the "MyPref_avaliadorApp" preferences. Rather than waiting for days to pass, the
 * test moves that saved time back with voltar, launches again through iniciar, and reads the
 * latest dialog that Robolectric recorded. Each answer to the prompt is then checked for what the
 * next launch does.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;

public class AvaliadorAppTest extends AppTestBase {

    /**
     * Five days in milliseconds: 5 × 24 × 60 × 60 × 1000 = 432,000,000.
     */
    private static final long CINCO_DIAS = 5L * 24 * 60 * 60 * 1000;

    @Test
    public void cincoDiasDepoisPedeAAvaliacao() {
        // Read before the first launch, so the first-access time saved by that launch must be at
        // or after it.
        long antes = System.currentTimeMillis();
        MainActivity activity = iniciar();
        SharedPreferences preferencias = activity.getSharedPreferences("MyPref_avaliadorApp", Context.MODE_PRIVATE);
        long primeiroAcesso = preferencias.getLong("dataPrimeiroAcesso", 0);
        assertTrue(primeiroAcesso >= antes);
        assertNull(ShadowDialog.getLatestDialog());

        // A launch four days later changes nothing.
        voltar(preferencias, CINCO_DIAS - 24 * 60 * 60 * 1000);
        iniciar();
        assertNull(ShadowDialog.getLatestDialog());
        // The saved date is still the shifted one, four days back. The launch read the date
        // without overwriting it.
        assertEquals(primeiroAcesso - CINCO_DIAS + 24 * 60 * 60 * 1000, preferencias.getLong("dataPrimeiroAcesso", 0));

        voltar(preferencias, 24 * 60 * 60 * 1000);
        iniciar();
        AlertDialog dialogo = dialogoAberto();
        // The negative answer moves the first-access time back to the present. The check below
        // sees it at or after antes, and the next launch asks nothing.
        dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(preferencias.getLong("dataPrimeiroAcesso", 0) >= antes);
        // ShadowDialog keeps the last dialog across launches. It is reset so that a null below
        // means this launch opened no dialog.
        ShadowDialog.reset();
        iniciar();
        assertNull(ShadowDialog.getLatestDialog());

        voltar(preferencias, CINCO_DIAS);
        activity = iniciar();
        // The positive answer opens the store page, the same one the Menu screen links to.
        dialogoAberto().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent loja = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals(Uri.parse(MenuTest.LOJA), loja.getData());
        ShadowDialog.reset();
        // After a positive answer, even fifty days later no dialog opens.
        voltar(preferencias, 10 * CINCO_DIAS);
        iniciar();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Moves the saved first-access date back, as if that much time had passed. */
    private static void voltar(SharedPreferences preferencias, long millis) {
        // The key exists by now, so the default 0 is not expected to be used.
        long data = preferencias.getLong("dataPrimeiroAcesso", 0);
        preferencias.edit().putLong("dataPrimeiroAcesso", data - millis).commit();
    }

    private static AlertDialog dialogoAberto() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // The dialog must be showing and carry the rating title. The title is read from the
        // appcompat alertTitle view.
        assertTrue(dialogo.isShowing());
        assertEquals("Está gostando do nosso app?",
                ((TextView) dialogo.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return (AlertDialog) dialogo;
    }
}
