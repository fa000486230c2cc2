/*
 * Lists audio names, each with a play/pause button, and all rows share one MediaPlayer field, so
 * at most one clip plays at a time. Tapping a row starts its clip, tapping the playing row stops
 * it, and tapping another row while one plays stops the old clip and starts the new one.
 * onCompletion releases the player and resets the icon of the clip that owned it. audioAnterior
 * and posicaoAudioAnterior record that owner, and each Audio keeps a reference to its current
 * row's button so its icon can be changed later.
 */
package sydaro.jairbolsonaro_audiosengracados.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;

import java.util.ArrayList;
import java.util.List;

public class AdapterDialogView extends ArrayAdapter<Audio> implements MediaPlayer.OnCompletionListener {

    private List<Audio> audios;
    private int posicaoAudioAnterior;
    private int resource;
    private Audio audioAnterior;
    private MediaPlayer mediaPlayer;

    public AdapterDialogView(@NonNull Context context, int resource, @NonNull List<Audio> audios) {

        super(context, resource, audios);
        // getView reads from this copy, not from the list handed to the superclass.
        this.audios = new ArrayList<>(audios);
        this.resource = resource;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new view is inflated on every call and convertView is ignored, so each row's listener
        // and the Audio's button reference point at the view just returned.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource, parent, false);

        final TextView textView_nome = view.findViewById(R.id.textNomeAudioDialog);
        final ImageView iv_button_play_pause = view.findViewById(R.id.imagePlayDialog);

        final Audio audio = audios.get(position);
        // The Audio now refers to this row's icon, and later taps and onCompletion change the icon
        // through it, so a row rebuilt by getView takes over icon updates for that clip.
        audio.setButtonPlay(iv_button_play_pause);

        textView_nome.setText(audio.getNome());

        iv_button_play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null player means nothing is playing or the last clip finished, so a player is
                // created for this row and the icon switches to pause.
                if(mediaPlayer == null){

                    mediaPlayer = MediaPlayer.create(v.getContext(), audio.getId()); //Carregando o áudio da lista
                    mediaPlayer.setOnCompletionListener(AdapterDialogView.this); //Quando o áudio terminar de executar.

                    audioAnterior = audio;
                    posicaoAudioAnterior = position;

                    mediaPlayer.start(); //Executar o audio
                    audio.getButtonPlay().setImageResource(R.drawable.ic_pause_black_28dp); //Mudar a imagem do botão de play para pause

                } else {
                    //Se um áudio estiver em execução

                    if (mediaPlayer.isPlaying() == true) { //Verificar se o mediaPlayer está em execução

                        // The old player is stopped and released before the field is cleared, then
                        // the previous row's icon goes back to play.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        audioAnterior.getButtonPlay().setImageResource(R.drawable.ic_play_arrow_black_28dp);

                        // A tap on the row that was playing only stops it. A tap on a different
                        // row goes on to start that row's clip, for example row 2 playing and row
                        // 5 tapped stops 2 and plays 5.
                        if (posicaoAudioAnterior != position) {

                            mediaPlayer = MediaPlayer.create(v.getContext(), audio.getId()); //Carregando o áudio da lista
                            mediaPlayer.start();
                            mediaPlayer.setOnCompletionListener(AdapterDialogView.this);
                            audio.getButtonPlay().setImageResource(R.drawable.ic_pause_black_28dp);
                            audioAnterior = audio;
                            posicaoAudioAnterior = position;
                        }
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        audioAnterior.getButtonPlay().setImageResource(R.drawable.ic_play_arrow_black_28dp);
    }
}
