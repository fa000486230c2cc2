/*
 * Checks MainActivity's navigation: the five bottom-bar items in order, that each opens its own
 * fragment and becomes the selected item, and that the nav graph also reaches the about, send and
 * share screens. Each check reads the fragment on screen through telaAtual, which asks the nav
 * host for its primary navigation fragment.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.ui.about.AboutFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.cafezinho.CafezinhoFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.colecao_audio.ColecaoAudioFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.imagem.ImagemFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.menu.MenuFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.pegadinhas.PegadinhasFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.send.SendFragment;
import sydaro.jairbolsonaro_audiosengracados.ui.share.ShareFragment;

public class MainActivityTest extends AppTestBase {

    /** The start: the README's start command runs this test. */
    @Test
    public void iniciaComABarraEAColecaoDeAudios() {
        MainActivity activity = iniciar();

        BottomNavigationView barra = activity.findViewById(R.id.bottomNavigationView);
        Menu menu = barra.getMenu();
        StringBuilder itens = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Titles are joined with ", ", and the first has no separator before it.
            itens.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        // The printed line lets a person running this test see the bar and the open screen without
        // reading assertions.
        System.out.println("MainActivity started; bottom bar: " + itens + "; open: "
                + telaAtual(activity).getClass().getSimpleName());

        assertEquals("Áudios, Pegadinhas, Padaria, Menu, Imagens", itens.toString());
        assertTrue(telaAtual(activity) instanceof ColecaoAudioFragment);
        assertEquals(R.id.audiosItem, barra.getSelectedItemId());
    }

    @Test
    public void cadaItemDaBarraAbreSuaTela() {
        MainActivity activity = iniciar();
        BottomNavigationView barra = activity.findViewById(R.id.bottomNavigationView);
        // The order ends with audiosItem, so the last tap comes back to the start screen from
        // another one instead of tapping the screen already open.
        int[] itens = {R.id.pegadinhasItem, R.id.padariaItem, R.id.menuItem, R.id.imagensItem, R.id.audiosItem};
        Class<?>[] telas = {PegadinhasFragment.class, CafezinhoFragment.class, MenuFragment.class,
                ImagemFragment.class, ColecaoAudioFragment.class};

        for (int i = 0; i < itens.length; i++) {
            abrir(activity, itens[i]);
            assertEquals(telas[i], telaAtual(activity).getClass());
            // Each item must be both checked in the menu and reported as the bar's selected id.
            assertTrue(barra.getMenu().findItem(itens[i]).isChecked());
            assertEquals(itens[i], barra.getSelectedItemId());
        }
    }

    @Test
    public void oGrafoAbreAsTelasSobreEnviarECompartilhar() {
        MainActivity activity = iniciar();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // None of these destinations is on the bar, so they are opened through the NavController
        // directly.
        int[] destinos = {R.id.nav_about, R.id.nav_send, R.id.nav_share};
        Class<?>[] telas = {AboutFragment.class, SendFragment.class, ShareFragment.class};

        for (int i = 0; i < destinos.length; i++) {
            navController.navigate(destinos[i]);
            // Idling lets the fragment transaction finish before the screen is read.
            idle();
            assertEquals(telas[i], telaAtual(activity).getClass());
            // isShown also requires every ancestor to be visible, so the screen must really be on
            // display.
            assertTrue(telaAtual(activity).getView().isShown());
        }
    }
}
