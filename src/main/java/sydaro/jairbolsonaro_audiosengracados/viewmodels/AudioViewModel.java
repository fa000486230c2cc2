/*
 * Gives screens the audio lists by forwarding each getter to one AudioRepositorio, created when
 * the ViewModel is built. ViewModelProvider keeps the instance, and with it the repository, across
 * configuration changes of its owner.
 */
package sydaro.jairbolsonaro_audiosengracados.viewmodels;

import androidx.lifecycle.ViewModel;

import sydaro.jairbolsonaro_audiosengracados.model.Audio;
import sydaro.jairbolsonaro_audiosengracados.repository.AudioRepositorio;

import java.util.List;

public class AudioViewModel extends ViewModel {

    private AudioRepositorio repositorio;

    public AudioViewModel(){
        repositorio = new AudioRepositorio();
    }

    public List<Audio> getTodosAudios(){
        // Returns the repository's list as is; PegadinhasFragment indexes it by dialog position.
        return repositorio.getTodosAudios();
    }

    public List<Audio> getAudiosCurtosLista(){
        return repositorio.getAudiosCurtosLista();
    }

    public List<Audio> getAudiosLongosLista(){
        return repositorio.getAudioLongosLista();
    }

    public List<Audio> getAudiosPremium(){
        return repositorio.getAudiosPremium();
    }

}
