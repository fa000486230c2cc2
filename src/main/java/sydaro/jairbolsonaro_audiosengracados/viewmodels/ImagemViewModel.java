/*
 * Gives screens the image list from one ImagemRepositorio, created when this ViewModel is built
 * and kept as long as the ViewModel lives.
 */
package sydaro.jairbolsonaro_audiosengracados.viewmodels;

import androidx.lifecycle.ViewModel;

import sydaro.jairbolsonaro_audiosengracados.model.Imagem;
import sydaro.jairbolsonaro_audiosengracados.repository.ImagemRepositorio;

import java.util.ArrayList;
import java.util.List;

public class ImagemViewModel extends ViewModel {

    private ImagemRepositorio repositorio;

    public ImagemViewModel(){
        repositorio = new ImagemRepositorio();
    }

    public List<Imagem> getImagens(){
        // Returns a new ArrayList on each call, so callers can add or remove items without
        // changing the repository's list; the Imagem objects themselves are shared.
        return new ArrayList<>( repositorio.getImagens() );
    }

}
