/*
 * Displays one category of audio clips in a vertical list. The category comes from the
 * fragment_position argument, which selects the matching list from a fragment-scoped
 * AudioViewModel. That list and the position go to AdapterAudio, and the fragment calls the
 * adapter's pararMediaPlayer whenever it pauses or loses its view.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.adapter.AdapterAudio;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;
import sydaro.jairbolsonaro_audiosengracados.viewmodels.AudioViewModel;

import java.util.List;

public class AudioFragment extends Fragment {


    /**
     * Values compared against fragment_position in recuperarAudios; PACOTE_PREMIUM is never tested
     * directly, since any value other than the two audio constants falls to the premium list.
     */
    public static final int PACOTE_PREMIUM = 3;
    public static final int AUDIOS_CURTOS = 1;
    public static final int AUDIOS_LONGOS = 2;

    private AdapterAudio adapterAudio;
    private AudioViewModel audioViewModel;
    private int fragment_position;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_audio, container, false);

        setHasOptionsMenu(true);

        // Bundle.getInt returns 0 for a missing key, which recuperarAudios treats as premium; this
        // line and the view-model line must run before recuperarAudios, which reads both fields.
        fragment_position = getArguments().getInt("fragment_position");

        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);

        List<Audio> listaAudios = recuperarAudios();

        adapterAudio = new AdapterAudio(requireContext(), requireActivity(), listaAudios, fragment_position);

        /*
        Configurar Recyclerview
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_audios);

        recyclerView.setAdapter(adapterAudio);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setHasFixedSize(true);


        return view;
    }

    private List<Audio> recuperarAudios(){

        List<Audio> audios;

        // Example: position 1 gives the short list, 2 the long list, and 3 or 0 the premium list.
        if (fragment_position == AUDIOS_CURTOS){

            audios = audioViewModel.getAudiosCurtosLista();

        }else  if (fragment_position == AUDIOS_LONGOS){

            audios = audioViewModel.getAudiosLongosLista();

        }else {

            audios = audioViewModel.getAudiosPremium();
        }

        return audios;
    }

    @Override
    public void onPause() {

        adapterAudio.pararMediaPlayer();

        super.onPause();
    }

    @Override
    public void onDestroyView() {

        adapterAudio.pararMediaPlayer();

        super.onDestroyView();
    }

}
