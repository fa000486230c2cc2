package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.ui.colecao_audio.ColecaoAudioFragment;

public class MainActivityTest extends AppTestBase {

    /** The start: the README's start command runs this test. */
    @Test
    public void iniciaComABarraEAColecaoDeAudios() {
        MainActivity activity = iniciar();

        BottomNavigationView barra = activity.findViewById(R.id.bottomNavigationView);
        Menu menu = barra.getMenu();
        StringBuilder itens = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            itens.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("MainActivity started; bottom bar: " + itens + "; open: "
                + telaAtual(activity).getClass().getSimpleName());

        assertEquals("Áudios, Pegadinhas, Padaria, Menu, Imagens", itens.toString());
        assertTrue(telaAtual(activity) instanceof ColecaoAudioFragment);
        assertEquals(R.id.audiosItem, barra.getSelectedItemId());
    }
}
