/*
 * Holds a fixed, in-memory catalogue of image entries, each pairing a numeric id with a drawable
 * resource. The constructor fills the cache at once through getImagens. That method builds the
 * list from adicionarImagens only on its first call and afterwards hands out copies, so no caller
 * can add to or remove from the cached list.
 */
package sydaro.jairbolsonaro_audiosengracados.repository;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.model.Imagem;

import java.util.ArrayList;
import java.util.List;

public class ImagemRepositorio {

    /**
     * Cached catalogue; null until the first getImagens call, then filled once and never replaced.
     */
    private List<Imagem> imagens;

    public ImagemRepositorio(){

        getImagens();
    }

    public List<Imagem> getImagens(){

        if (imagens == null){

            imagens = new ArrayList<>();

            imagens.addAll(adicionarImagens());
        }

        // Returning a copy keeps callers' edits to the list from reaching the cache; the Imagem
        // objects themselves are shared.
        return new ArrayList<>(imagens);
    }

    private List<Imagem> adicionarImagens(){

        List<Imagem> listaImagem = new ArrayList<>();

        // Ids run from 0 to 24 and are one less than the drawable's number, e.g. id 4 maps to
        // img5.
        listaImagem.add(new Imagem( 0, R.drawable.img1 ));
        listaImagem.add(new Imagem( 1, R.drawable.img2 ));
        listaImagem.add(new Imagem( 2, R.drawable.img3 ));
        listaImagem.add(new Imagem( 3, R.drawable.img4 ));
        listaImagem.add(new Imagem( 4, R.drawable.img5 ));
        listaImagem.add(new Imagem( 5, R.drawable.img6 ));
        listaImagem.add(new Imagem( 6, R.drawable.img7 ));
        listaImagem.add(new Imagem( 7, R.drawable.img8 ));
        listaImagem.add(new Imagem( 8, R.drawable.img9 ));
        listaImagem.add(new Imagem( 9, R.drawable.img10 ));
        listaImagem.add(new Imagem( 10, R.drawable.img11 ));
        listaImagem.add(new Imagem( 11, R.drawable.img12 ));
        listaImagem.add(new Imagem( 12, R.drawable.img13 ));
        listaImagem.add(new Imagem( 13, R.drawable.img14 ));
        listaImagem.add(new Imagem( 14, R.drawable.img15 ));
        listaImagem.add(new Imagem( 15, R.drawable.img16 ));
        listaImagem.add(new Imagem( 16, R.drawable.img17 ));
        listaImagem.add(new Imagem( 17, R.drawable.img18 ));
        listaImagem.add(new Imagem( 18, R.drawable.img19 ));
        listaImagem.add(new Imagem( 19, R.drawable.img20 ));
        listaImagem.add(new Imagem( 20, R.drawable.img21 ));
        listaImagem.add(new Imagem( 21, R.drawable.img22 ));
        listaImagem.add(new Imagem( 22, R.drawable.img23 ));
        listaImagem.add(new Imagem( 23, R.drawable.img24 ));
        listaImagem.add(new Imagem( 24, R.drawable.img25 ));

        return new ArrayList<>( listaImagem );
    }
}
