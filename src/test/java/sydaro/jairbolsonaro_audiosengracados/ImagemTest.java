/*
 * Checks the image screen: a two-column grid of 25 images, where tapping one saves it through
 * MediaStore and shares it. Robolectric has no MediaStore, so the nested MediaStoreDoAparelho
 * provider is registered under MediaStore.AUTHORITY. It records each inserted image as a file in
 * the cache dir, which lets the test read back what the app wrote.
 */
package sydaro.jairbolsonaro_audiosengracados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;

public class ImagemTest extends AppTestBase {

    @Test
    public void gradeCompartilhaAImagem() throws Exception {
        MainActivity activity = iniciar();
        // The permission is granted before the tap, so the tap goes straight to saving instead of
        // asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider is registered before the screen opens, so the app's insert reaches this
        // instance and the test can inspect its map.
        MediaStoreDoAparelho mediaStore = Robolectric.setupContentProvider(MediaStoreDoAparelho.class, MediaStore.AUTHORITY);
        RecyclerView grade = abrirImagens(activity);
        assertEquals(2, ((GridLayoutManager) grade.getLayoutManager()).getSpanCount());
        assertEquals(25, grade.getAdapter().getItemCount());

        naLinha(grade, 1, R.id.imageViewImagem).performClick();

        // The shared intent comes out of a chooser titled "Compartilhar com".
        Intent imagem = MenuTest.escolhido(activity, "Compartilhar com");
        assertEquals("image/png", imagem.getType());
        Uri uri = imagem.getParcelableExtra(Intent.EXTRA_STREAM);
        // Exactly one image was inserted, and its URI is the one shared. The map keeps insertion
        // order, so the first key is that insert.
        assertEquals(1, mediaStore.arquivos.size());
        assertEquals(mediaStore.arquivos.keySet().iterator().next(), uri);
        // The first pixel of the written file must match img2, the image expected at grid position
        // 1.
        Bitmap guardada = BitmapFactory.decodeFile(mediaStore.arquivos.get(uri).getPath());
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.img2).getPixel(0, 0),
                guardada.getPixel(0, 0));
    }

    @Test
    public void semPermissaoPedeEComArmazenamentoCheioAvisa() {
        MainActivity activity = iniciar();
        View imagem = naLinha(abrirImagens(activity), 0, R.id.imageViewImagem);

        imagem.performClick();
        // Without permission, both write and read permissions are requested with code 1, and no
        // toast appears.
        assertPediu(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A full store makes openFile throw. The app warns "Armazenamento indisponível!" and
        // shares nothing.
        Robolectric.setupContentProvider(MediaStoreDoAparelho.class, MediaStore.AUTHORITY).cheio = true;
        imagem.performClick();
        assertEquals("Armazenamento indisponível!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The device's MediaStore, which Robolectric lacks: each image that is inserted goes to a file,
     * unless the storage is full.
     */
    public static class MediaStoreDoAparelho extends ContentProvider {

        /**
         * Inserted URIs mapped to their backing files, kept in insertion order.
         */
        final Map<Uri, File> arquivos = new LinkedHashMap<>();
        /**
         * When set, every openFile call fails as a full storage would.
         */
        boolean cheio;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is size + 1 and the file name uses the size before the put. The first insert
            // gets id 1 and file media0, the second id 2 and media1.
            Uri novo = ContentUris.withAppendedId(uri, arquivos.size() + 1);
            arquivos.put(novo, new File(getContext().getCacheDir(), "media" + arquivos.size()));
            return novo;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The failure comes on open, before any file is touched.
            if (cheio) {
                throw new FileNotFoundException("storage full");
            }
            // parseMode turns the caller's mode string into ParcelFileDescriptor flags for the
            // mapped file.
            return ParcelFileDescriptor.open(arquivos.get(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // An update reports one row for a known URI and zero otherwise, without changing
            // anything.
            return arquivos.containsKey(uri) ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Nothing in this provider can be queried or typed.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // A delete drops the URI from the map and leaves its file on disk.
            return arquivos.remove(uri) == null ? 0 : 1;
        }
    }

    /**
     * Taps the Imagens item, then takes the new screen's root view as the grid.
     */
    private RecyclerView abrirImagens(MainActivity activity) {
        abrir(activity, R.id.imagensItem);
        return (RecyclerView) telaAtual(activity).getView();
    }
}
