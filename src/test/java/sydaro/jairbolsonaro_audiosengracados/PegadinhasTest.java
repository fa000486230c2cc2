/*
 * Exercises the prank screen through its dialogs, checking four things: the chosen clip plays once
 * a countdown reaches zero; a second tap or leaving the screen stops it; the timer dialog
 * remembers its last choice; and the audio dialog lets one row play at a time. abrirPegadinhas
 * must run first in each test, since it sets activity and anunciosAntes. escolherAudio and
 * escolherTempo pick a dialog row by position, and assertTocando checks the player created after a
 * recorded count.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;
import sydaro.jairbolsonaro_audiosengracados.repository.AudioRepositorio;

public class PegadinhasTest extends AppTestBase {

    /**
     * Positions in the audio dialog are indexed into this list, so the tests rely on the dialog
     * listing clips in repository order.
     */
    private final List<Audio> todos = new AudioRepositorio().getTodosAudios();
    private MainActivity activity;
    private int anunciosAntes;

    @Test
    public void contaOTempoETocaOAudioEscolhido() {
        View tela = abrirPegadinhas();
        Button iniciar = tela.findViewById(R.id.buttonIniciar);
        // Before any choice the timer controls and start button stay hidden; picking a clip
        // reveals linearLayout2, and picking a time reveals the button.
        assertEquals(View.GONE, tela.findViewById(R.id.imageButtonTimer).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.textTimer).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayout2).getVisibility());
        assertEquals(View.GONE, iniciar.getVisibility());
        assertEquals(anunciosAntes + 1, ShadowLog.getLogsForTag("AdView").size());

        escolherAudio(tela, 3);
        assertEquals(todos.get(3).getNome(), texto(tela, R.id.textNomeAudioPegadinhas));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.linearLayout2).getVisibility());
        // With nothing chosen yet, row 0 is expected checked; row 0 is the 10-second option.
        escolherTempo(tela, 0, 0);
        assertEquals("10 segundos", texto(tela, R.id.textTimer));
        assertEquals(View.VISIBLE, iniciar.getVisibility());

        iniciar.performClick();
        // Read before any time passes, the button shows the full 00:00:10 rather than 00:00:09.
        avancar(0);
        assertEquals("00:00:10", iniciar.getText().toString());
        avancar(1000);
        assertEquals("00:00:09", iniciar.getText().toString());
        // Counted just before zero, so assertTocando sees exactly the one player the countdown's
        // end creates.
        int criados = players.size();
        avancar(9000);
        assertEquals("INICIAR", iniciar.getText().toString());
        assertTocando(todos.get(3).getId(), criados);

        escolherAudio(tela, 100);
        // Row 0 is still checked from the last pick; row 5 is 90 seconds, so one second later the
        // button reads 00:01:29 and 89000 more reach zero.
        escolherTempo(tela, 0, 5);
        assertEquals("1m e 30 segundos", texto(tela, R.id.textTimer));
        iniciar.performClick();
        avancar(1000);
        assertEquals("00:01:29", iniciar.getText().toString());
        criados = players.size();
        avancar(89000);
        assertEquals("INICIAR", iniciar.getText().toString());
        assertTocando(todos.get(100).getId(), criados);
        // Once the clip has run its length, its player is released to END.
        avancar(DURACAO_CLIP);
        assertEquals(ShadowMediaPlayer.State.END, players.get(criados).getState());
    }

    @Test
    public void toqueOuSaidaDuranteAContagemPara() {
        View tela = abrirPegadinhas();
        Button iniciar = tela.findViewById(R.id.buttonIniciar);
        escolherAudio(tela, 0);
        escolherTempo(tela, 0, 1);

        iniciar.performClick();
        avancar(5000);
        // A second tap during the countdown cancels it; the label stays INICIAR even after the 30
        // seconds would have run out.
        iniciar.performClick();
        assertEquals("Você parou a contagem!", ShadowToast.getTextOfLatestToast());
        assertEquals("INICIAR", iniciar.getText().toString());
        int criados = players.size();
        avancar(30000);
        assertEquals("INICIAR", iniciar.getText().toString());

        iniciar.performClick();
        avancar(5000);
        // Opening another menu item mid-count must also cancel it, so no player is created.
        abrir(activity, R.id.menuItem);
        avancar(30000);
        assertEquals(criados, players.size());

        activity.onBackPressed();
        idle();
        tela = telaAtual(activity).getView();
        iniciar = tela.findViewById(R.id.buttonIniciar);
        escolherAudio(tela, 0);
        // The rebuilt screen still marks row 1, the time chosen before leaving; row 1 is 20
        // seconds, hence 00:00:19 after one second.
        escolherTempo(tela, 1, 1);
        iniciar.performClick();
        avancar(1000);
        assertEquals("00:00:19", iniciar.getText().toString());
    }

    @Test
    public void oDialogoTocaEParaCadaAudio() {
        View tela = abrirPegadinhas();
        tela.findViewById(R.id.imageButtonAudio).performClick();
        idle();
        ListView lista = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog lists 121 clips.
        assertEquals(121, lista.getAdapter().getCount());
        ImageView primeiro = lista.getAdapter().getView(0, null, lista).findViewById(R.id.imagePlayDialog);
        ImageView segundo = lista.getAdapter().getView(1, null, lista).findViewById(R.id.imagePlayDialog);

        primeiro.performClick();
        assertEquals(R.drawable.ic_pause_black_28dp, icone(primeiro));
        // Starting the second row resets the first to its play icon, so only one row plays.
        segundo.performClick();
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(primeiro));
        assertEquals(R.drawable.ic_pause_black_28dp, icone(segundo));
        assertTocando(todos.get(1).getId(), players.size() - 1);
        segundo.performClick();
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(segundo));
        primeiro.performClick();
        // When the clip ends, the row's icon returns to play without a tap.
        avancar(DURACAO_CLIP);
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(primeiro));
    }

    private View abrirPegadinhas() {
        activity = iniciar();
        anunciosAntes = ShadowLog.getLogsForTag("AdView").size();
        abrir(activity, R.id.pegadinhasItem);
        return telaAtual(activity).getView();
    }

    private void escolherAudio(View tela, int posicao) {
        tela.findViewById(R.id.imageButtonAudio).performClick();
        idle();
        ListView lista = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // No row view is passed; position and id are both posicao.
        lista.performItemClick(null, posicao, posicao);
        idle();
    }

    private void escolherTempo(View tela, int marcado, int posicao) {
        tela.findViewById(R.id.imageButtonTimer).performClick();
        idle();
        ListView lista = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The timer dialog offers 8 delays, and its checked row is the last one picked.
        assertEquals(8, lista.getAdapter().getCount());
        assertEquals(marcado, lista.getCheckedItemPosition());
        lista.performItemClick(null, posicao, posicao);
        idle();
    }

    /** The one player created since the count of players was criados plays the clip. */
    private void assertTocando(int clip, int criados) {
        assertEquals(criados + 1, players.size());
        // Index criados is the first player created after the count was taken.
        ShadowMediaPlayer player = players.get(criados);
        assertEquals(clip, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static String texto(View tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
