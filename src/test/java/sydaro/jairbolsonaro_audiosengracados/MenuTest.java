/*
 * Checks the Menu screen's three entries: rate opens the store page, while share and support each
 * start a chooser around a send intent. escolhido unwraps such a chooser and is reused by
 * ImagemTest.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;

public class MenuTest extends AppTestBase {

    /**
     * Store page address, also expected by AvaliadorAppTest after a positive rating answer.
     */
    static final String LOJA = "https://play.google.com/store/apps/details?id=sydaro.jairbolsonaro_audiosengracados";

    @Test
    public void avaliarCompartilharESuporte() {
        MainActivity activity = iniciar();
        abrir(activity, R.id.menuItem);
        View tela = telaAtual(activity).getView();

        tela.findViewById(R.id.tv_avaliar).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // its own tap started.
        Intent loja = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals(Uri.parse(LOJA), loja.getData());

        tela.findViewById(R.id.tv_compartilhar).performClick();
        Intent texto = escolhido(activity, "Compartilhar");
        assertEquals("text/plain", texto.getType());
        assertEquals("Todos os áudios do nosso presida aqui! Venha conferir ;D \n" + LOJA,
                texto.getStringExtra(Intent.EXTRA_TEXT));

        tela.findViewById(R.id.tv_suporte).performClick();
        Intent email = escolhido(activity, "Contato (Gmail)");
        // Support mail goes to a single recipient with a fixed subject.
        assertArrayEquals(new String[]{"suporte@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Contato pelo app: Jair Bolsonaro audios", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The intent inside the chooser that the app started last, with that title. */
    static Intent escolhido(MainActivity activity, String titulo) {
        // The chooser must carry the given title, and the wrapped intent must be a send. Otherwise
        // the assertions fail before the intent is returned.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(titulo, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent;
    }
}
