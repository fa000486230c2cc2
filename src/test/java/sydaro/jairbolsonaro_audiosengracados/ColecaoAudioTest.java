/*
 * Exercises the audio collection screen that MainActivity opens first: a TabLayout over a
 * ViewPager2 with three pages, each a RecyclerView of clips from AudioRepositorio. The tests tap
 * the play and share buttons of rows, then check icons, toasts, started intents, copied files and
 * permission requests through Robolectric shadows. They advance the main looper to let clips end,
 * since AppTestBase gives every clip DURACAO_CLIP ms.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import com.android.billingclient.api.BillingClient;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import java.util.List;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;
import sydaro.jairbolsonaro_audiosengracados.repository.AudioRepositorio;

public class ColecaoAudioTest extends AppTestBase {

    @Test
    public void tresAbasListamSeusAudios() {
        MainActivity activity = iniciar();
        Fragment colecao = telaAtual(activity);
        TabLayout abas = colecao.getView().findViewById(R.id.tabLayout);
        ViewPager2 pager = colecao.getView().findViewById(R.id.pager);
        // A separate repository supplies the expected names. Only the first two clips of each list
        // are compared with the rows shown.
        AudioRepositorio repositorio = new AudioRepositorio();
        List<List<Audio>> listas = java.util.Arrays.asList(repositorio.getAudiosCurtosLista(),
                repositorio.getAudioLongosLista(), repositorio.getAudiosPremium());

        String[] titulos = {"ÁUDIOS CURTOS", "ÁUDIOS LONGOS", "PACOTE PREMIUM"};
        // Expected clip counts per tab, in tab order: 71 short, 50 long and 100 premium.
        int[] tamanhos = {71, 50, 100};
        assertEquals(3, abas.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titulos[i], abas.getTabAt(i).getText().toString());
            // Switching without animation, then idling, lets the page's fragment and views exist
            // before pagina looks them up.
            pager.setCurrentItem(i, false);
            idle();
            RecyclerView lista = pagina(colecao, i);
            assertEquals(tamanhos[i], lista.getAdapter().getItemCount());
            assertEquals(listas.get(i).get(0).getNome(), nome(lista, 0));
            assertEquals(listas.get(i).get(1).getNome(), nome(lista, 1));
        }
        // At least one log line under the AdView tag is expected once this screen is shown.
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void tocaParaETrocaOAudio() {
        MainActivity activity = iniciar();
        RecyclerView lista = pagina(telaAtual(activity), 0);
        ImageView primeiro = botaoPlay(lista, 0);
        ImageView segundo = botaoPlay(lista, 1);

        // A first tap plays and shows the pause icon. A second tap on the same row stops the clip,
        // and the icon goes back to play.
        primeiro.performClick();
        assertEquals(R.drawable.ic_pause_black_28dp, icone(primeiro));
        primeiro.performClick();
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(primeiro));
        // Two clip lengths pass, 2 × 1000 ms, so anything pending from the stopped clip has run
        // before the next step.
        avancar(2 * DURACAO_CLIP);

        primeiro.performClick();
        // Starting another row while one plays switches over. The first row returns to the play
        // icon and the second shows pause.
        segundo.performClick();
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(primeiro));
        assertEquals(R.drawable.ic_pause_black_28dp, icone(segundo));
        // After one clip length, 1000 ms, the second clip finishes, and its icon returns to play
        // without a tap.
        avancar(DURACAO_CLIP);
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(segundo));

        primeiro.performClick();
        // Leaving for the Menu screen while the first clip plays must put its icon back to play.
        abrir(activity, R.id.menuItem);
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(primeiro));
    }

    @Test
    public void linhaReaproveitadaMostraOIconeDoSeuAudio() {
        MainActivity activity = iniciar();
        RecyclerView lista = pagina(telaAtual(activity), 0);
        // Row 0 starts playing, so its icon shows pause before scrolling.
        botaoPlay(lista, 0).performClick();

        // Three screen heights down, row 0's view holder is recycled for other clips. Every
        // visible row must then show play, so the pause icon did not travel with the reused view.
        for (int i = 0; i < 3; i++) {
            lista.scrollBy(0, lista.getHeight());
        }
        for (int i = 0; i < lista.getChildCount(); i++) {
            ImageView play = lista.getChildAt(i).findViewById(R.id.imagePlay);
            assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(play));
        }
        // Back at the top, row 0 is bound again and shows pause, since its clip still plays. One
        // clip length later the icon reverts to play.
        lista.scrollToPosition(0);
        idle();
        assertEquals(R.drawable.ic_pause_black_28dp, icone(botaoPlay(lista, 0)));
        avancar(DURACAO_CLIP);
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(botaoPlay(lista, 0)));
    }

    @Test
    public void pacotePremiumSoTocaDepoisDaCompra() {
        MainActivity activity = iniciar();
        Fragment colecao = telaAtual(activity);
        ViewPager2 pager = colecao.getView().findViewById(R.id.pager);
        // Position 2 is the premium pack tab.
        pager.setCurrentItem(2, false);
        idle();
        RecyclerView lista = pagina(colecao, 2);
        ImageView play = botaoPlay(lista, 0);

        // Before any purchase, play only shows the price toast and keeps the play icon. Share on
        // another row shows a second toast and starts no activity.
        play.performClick();
        assertEquals("Adquira o pacote premium por R$1,99 em Padaria", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play_arrow_black_28dp, icone(play));
        naLinha(lista, 1, R.id.imageview_share).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once a "cafezinho" purchase is delivered, the same button plays and shows pause.
        BillingClient.simulatePurchase("cafezinho");
        idle();
        play.performClick();
        assertEquals(R.drawable.ic_pause_black_28dp, icone(play));
    }

    @Test
    public void compartilhaOAudioComoMp3() throws Exception {
        MainActivity activity = iniciar();
        // External storage is mounted, so the copy can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecyclerView lista = pagina(telaAtual(activity), 0);
        Audio audio = new AudioRepositorio().getAudiosCurtosLista().get(1);

        // The app's own folder, used after Android 10, needs no storage permission.
        naLinha(lista, 1, R.id.imageview_share).performClick();

        // The share is expected to copy the clip's raw resource into the RINGTONES folder of the
        // app's external files, named as the clip plus ".mp3".
        File copia = new File(activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), audio.getNome() + ".mp3");
        // The buffer holds 1 << 16 = 65,536 bytes. Only the bytes returned by this single read are
        // compared with the whole copied file.
        byte[] clip = new byte[1 << 16];
        int tamanho = activity.getResources().openRawResource(audio.getId()).read(clip);
        assertArrayEquals(Arrays.copyOf(clip, tamanho), Files.readAllBytes(copia.toPath()));
        // The share starts a chooser titled "Compartilhar com" that wraps a send of type
        // audio/mp3.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartilhar com", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mp3", envio.getType());
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from the app's FileProvider authority, and its last segment is the
        // copy's file name.
        assertEquals("sydaro.jairbolsonaro_audiosengracados.fileprovider", uri.getAuthority());
        assertEquals(audio.getNome() + ".mp3", uri.getLastPathSegment());
        // The write permission is still requested with code 1, even though the copy above did not
        // wait for it.
        assertPediu(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void compartilharSemPermissaoPedeESemMidiaAvisa() {
        MainActivity activity = iniciar();
        View compartilhar = naLinha(pagina(telaAtual(activity), 0), 0, R.id.imageview_share);

        // With no permission granted, a tap only asks for WRITE_EXTERNAL_STORAGE.
        compartilhar.performClick();
        assertPediu(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission but storage unmounted, a toast warns and nothing is shared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        compartilhar.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Mídia externa indisponível!"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A folder in the copy's place: the copy fails, so nothing is shared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Audio audio = new AudioRepositorio().getAudiosCurtosLista().get(0);
        // mkdirs makes a directory at the exact path of the copy, so writing the file there fails.
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), audio.getNome() + ".mp3").mkdirs());
        compartilhar.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sextoToquePedeAAvaliacaoDoPlay() {
        MainActivity activity = iniciar();
        ShadowApplication app = shadowOf(activity.getApplication());
        // No Play Store here: the review service can't be bound, so the request fails.
        app.declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        ImageView play = botaoPlay(pagina(telaAtual(activity), 0), 0);

        // Five taps alternate play and stop on the same row, and no review service is bound yet.
        for (int i = 0; i < 5; i++) {
            play.performClick();
        }
        idleTodosOsLoopers();
        assertTrue(app.getBoundServiceConnections().isEmpty());
        // The sixth tap triggers the review request. Its bind attempt is recorded even though the
        // service cannot be bound.
        play.performClick();
        idleTodosOsLoopers();
        assertEquals(1, app.getBoundServiceConnections().size());
        // The failed review request does not block playback: the seventh tap, an odd count, leaves
        // the clip playing.
        play.performClick();
        assertEquals(R.drawable.ic_pause_black_28dp, icone(play));
    }

    /** Play core binds its review service from its own thread, so every looper runs what it holds. */
    private static void idleTodosOsLoopers() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        idle();
    }

    private static RecyclerView pagina(Fragment colecao, int posicao) {
        // The fragment tag is "f" plus the page position, as ViewPager2's FragmentStateAdapter
        // names its pages by default item id.
        Fragment pagina = colecao.getChildFragmentManager().findFragmentByTag("f" + posicao);
        assertNotNull(pagina);
        return (RecyclerView) pagina.getView();
    }

    /**
     * The play button in the row at posicao.
     */
    private static ImageView botaoPlay(RecyclerView lista, int posicao) {
        return naLinha(lista, posicao, R.id.imagePlay);
    }

    /**
     * The clip name shown in the row at posicao.
     */
    private static String nome(RecyclerView lista, int posicao) {
        return ((TextView) naLinha(lista, posicao, R.id.textNomeAudio)).getText().toString();
    }
}
