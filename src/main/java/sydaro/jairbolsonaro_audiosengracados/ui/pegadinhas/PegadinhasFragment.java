/*
 * Plays a chosen sound after a delay. The user picks an audio from a dialog, then a delay from a
 * second dialog, and then starts a countdown. The countdown shows the remaining time on the start
 * button and plays the audio when it ends. The controls appear in that order: setupConfig hides
 * them, and each dialog's choice reveals the next, so the start button only shows once a delay is
 * set. The same button stops a running countdown; contagemIniciada decides which action a tap
 * takes, and countDownTimer holds the live countdown or null.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.pegadinhas;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;
import sydaro.jairbolsonaro_audiosengracados.adapter.AdapterDialogView;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;
import sydaro.jairbolsonaro_audiosengracados.viewmodels.AudioViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PegadinhasFragment extends Fragment {

    //COMPONENTES DA AREA
    private TextView textViewNomeAudio, textTimer;
    private ImageButton imageAudio, imageTimer;
    private Button buttonIniciar;
    private LinearLayout linearLayout;
    /**
     * Built in onCreate from the same audios list, so a dialog position is also an index into
     * audios.
     */
    private AdapterDialogView arrayAdapter;
    private CountDownTimer countDownTimer;
    private AdView banner;

    //OUTROS COMPONENTES
    private Context context;
    private List<Audio> audios;
    private Audio audio;
    /**
     * timer is the chosen delay in milliseconds; itemSelecionado is the last chosen option index,
     * preselected when the delay dialog opens again.
     */
    private int timer, itemSelecionado = 0;
    /**
     * True while a countdown runs; the start button reads it to choose between start and stop, and
     * it is reset when the countdown ends or is stopped.
     */
    private boolean contagemIniciada;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        contagemIniciada = false;
        // Kept for the adapter, the dialog and MediaPlayer later; getContext() is non-null here
        // because onCreate runs after the fragment is attached.
        context = getContext();

        // Scoped to this fragment, so the same AudioViewModel instance is returned while the
        // fragment lives.
        AudioViewModel audioViewModel = new ViewModelProvider( this ).get( AudioViewModel.class );
        audios = audioViewModel.getTodosAudios();

        arrayAdapter = new AdapterDialogView( context, R.layout.adapter_dialogview, audios );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pegadinhas, container, false);

        // Must run before the listeners below and carregarBanner, since it assigns the view fields
        // they use.
        setupConfig( view );
        carregarBanner();

        imageAudio.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecionarAudio();
            }
        } );

        imageTimer.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                definirTemporizador();
            }
        } );

        buttonIniciar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: stopping cancels and clears the countdown, and starting builds a new one
                // from timer.
                if (contagemIniciada){
                    encerrarTemporizador();
                    contagemIniciada = false;
                    Toast.makeText( getContext(), "Você parou a contagem!", Toast.LENGTH_SHORT ).show();
                }else{
                    iniciarTemporizador();
                    contagemIniciada = true;
                }



            }
        } );

        return view;
    }

    private void setupConfig(View view){
        textViewNomeAudio = view.findViewById( R.id.textNomeAudioPegadinhas );
        textTimer = view.findViewById( R.id.textTimer );
        imageAudio = view.findViewById( R.id.imageButtonAudio );
        imageTimer = view.findViewById( R.id.imageButtonTimer );
        buttonIniciar = view.findViewById( R.id.buttonIniciar );
        linearLayout = view.findViewById( R.id.linearLayout2 );
        banner = view.findViewById( R.id.bannerPegadinhas );

        // Only the audio picker starts visible; selecionarAudio and definirTemporizador reveal the
        // rest.
        imageTimer.setVisibility( View.GONE );
        textTimer.setVisibility( View.GONE );
        buttonIniciar.setVisibility( View.GONE );
        linearLayout.setVisibility( View.GONE );
    }
    private void carregarBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd( adRequest );
    }

    private void selecionarAudio(){

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder( context );
        dialog.setAdapter( arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // i is the position in arrayAdapter, which wraps audios, so it indexes the same
                // list.
                audio = audios.get( i );
                textViewNomeAudio.setText( audio.getNome() );

                imageTimer.setVisibility( View.VISIBLE );
                textTimer.setVisibility( View.VISIBLE );
                linearLayout.setVisibility( View.VISIBLE );
            }
        } );

        dialog.show();
    }

    private void definirTemporizador(){

        // Each label shares its index with a switch case below; a label without a matching case
        // would leave timer at its previous value.
        final String [] escolhas = {"10 segundos","20 segundos","30 segundos","45 segundos", "1 minuto","1m e 30 segundos","2 minutos","5 minutos"};

        new MaterialAlertDialogBuilder( MainActivity.getContextApplication() )
                .setTitle( "Escolha um tempo" )
                .setCancelable( true )
                .setSingleChoiceItems( escolhas, itemSelecionado, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        itemSelecionado = i;

                        // Maps the option index to milliseconds, e.g. option 5, "1m e 30
                        // segundos", gives 90000 ms and option 7 gives 60000*5 = 300000 ms.
                        switch (itemSelecionado){

                            case 0:
                                timer = 10000;
                                break;

                            case 1:
                                timer = 20000;
                                break;

                            case 2:
                                timer = 30000;
                                break;

                            case 3:
                                timer = 45000;
                                break;

                            case 4:
                                timer = 60000;
                                break;
                            case 5:
                                timer = 90000;
                                break;

                            case 6:
                                timer = 60000*2;
                                break;

                            case 7:
                                timer = 60000*5;
                                break;
                        }

                        textTimer.setText( escolhas[itemSelecionado] );
                        // The start button becomes visible only here, so a countdown can't start
                        // before timer is set.
                        buttonIniciar.setVisibility( View.VISIBLE );
                        dialogInterface.dismiss();
                    }
                } )
                .create()
                .show();
    }

    private void iniciarTemporizador(){
        // Cancels any earlier countdown so two never update the button at once.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }

        // Ticks every 1000 ms for timer milliseconds in total.
        countDownTimer = new CountDownTimer( timer, 1000 ){

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into hours, minutes and seconds by subtracting
                // the whole larger units, e.g. 89500 ms gives 0 h, 1 − 0 = 1 min and 89 − 60 = 29
                // s, shown as 00:01:29.
                buttonIniciar.setText(String.format(context.getResources().getConfiguration().locale,"%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)- TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                );
            }

            @Override
            public void onFinish() {
                buttonIniciar.setText( "INICIAR" );
                // Reset so the next tap on the button starts a new countdown instead of stopping
                // one.
                contagemIniciada = false;

                // audio.getId() is the resource to play; audio is set because the timer controls
                // only appear after an audio is picked.
                MediaPlayer mp = MediaPlayer.create( context, audio.getId() );
                mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Releases the player once playback ends, since each finished countdown
                        // creates a new one.
                        mediaPlayer.release();
                    }
                } );
                mp.start();
                // Cleared so onDestroyView and the next start see no active countdown.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void encerrarTemporizador(){
        // Expects a live countdown; the button only calls this while contagemIniciada is true,
        // which is set together with countDownTimer.
        countDownTimer.cancel();
        countDownTimer = null;
        buttonIniciar.setText( "INICIAR" );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so onTick and onFinish do not touch views that are gone. The new
        // view of a return from the back stack starts with no countdown.
        if (countDownTimer != null){
            encerrarTemporizador();
            contagemIniciada = false;
        }
    }
}
