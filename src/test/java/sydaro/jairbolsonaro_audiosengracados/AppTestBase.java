package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.helper.AvaliadorApp;
import sydaro.jairbolsonaro_audiosengracados.helper.BillingClientHelper;
import sydaro.jairbolsonaro_audiosengracados.helper.InAppReviewHelper;

/**
 * Starts MainActivity under Robolectric as a user would. Robolectric keeps the app's static fields
 * from one test to the next, where a device starts a new process, so each test starts from fresh
 * ones here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Every clip lasts this long for Robolectric's media player. */
    protected static final int DURACAO_CLIP = 1000;

    /** The media players that the app created, oldest first. */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void novoProcesso() throws Exception {
        limpar(AvaliadorApp.class, "sharedPreferences");
        limpar(InAppReviewHelper.class, "preferences");
        limpar(BillingClientHelper.class, "horaDaUltimaCompra");
        limpar(com.android.billingclient.api.BillingClient.class, "connected");
        ((List<?>) campo(com.android.billingclient.api.BillingClient.class, "purchases").get(null)).clear();
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(DURACAO_CLIP, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    protected MainActivity iniciar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps an item of the bottom bar. */
    protected void abrir(MainActivity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        idle();
    }

    protected Fragment telaAtual(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void avancar(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The view with that id in the row at posicao of a list. */
    protected static <T extends View> T naLinha(RecyclerView lista, int posicao, int id) {
        return lista.findViewHolderForAdapterPosition(posicao).itemView.findViewById(id);
    }

    /** The app asked for these permissions with request code 1; the request screen is set aside. */
    protected static void assertPediu(MainActivity activity, String... permissoes) {
        ShadowActivity.PermissionsRequest pedido = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, pedido.requestCode);
        assertArrayEquals(permissoes, pedido.requestedPermissions);
        shadowOf(activity).clearNextStartedActivities();
    }

    /** The drawable resource that an ImageView shows. */
    protected static int icone(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    private static Field campo(Class<?> classe, String nome) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        return field;
    }

    private static void limpar(Class<?> classe, String nome) throws Exception {
        Field field = campo(classe, nome);
        field.set(null, field.getType() == long.class ? (Object) 0L : null);
    }
}
