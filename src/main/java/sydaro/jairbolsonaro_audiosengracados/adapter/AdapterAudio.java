package sydaro.jairbolsonaro_audiosengracados.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.helper.InAppReviewHelper;
import sydaro.jairbolsonaro_audiosengracados.helper.ManageSubscriptionHelper;
import sydaro.jairbolsonaro_audiosengracados.model.Audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Lists the audios of one collection page and plays at most one at a time through a single
 * MediaPlayer. Page 3 is locked unless ManageSubscriptionHelper reports a buyer.
 */
public class AdapterAudio extends RecyclerView.Adapter<AdapterAudio.ViewHolderAudio> implements MediaPlayer.OnCompletionListener {

    private List<Audio> listaAudio;
    /**
     * posicaoAudioAnterior and audioAnterior describe the audio started last. They are used to
     * reset its button and to tell a second tap on the same item from a tap on another.
     */
    private int posicaoAudioAnterior;
    private Audio audioAnterior;
    /**
     * Null whenever nothing is playing. Every path that stops playback also releases the player
     * and clears this field.
     */
    private MediaPlayer mediaPlayer;
    private Context context;
    private Activity activity;
    private int fragmentPosition;
    /**
     * Counts playbacks started through this adapter.
     */
    private int cont;
    /**
     * Set by compartilharAudio before the holder's request method reads it.
     */
    private int permissionCheck;

    public class ViewHolderAudio extends RecyclerView.ViewHolder {

        private TextView textView_nome;
        private ImageView iv_button_play_pause;
        private ImageView iv_compartilhar;

        public ViewHolderAudio(View itemView) {
            super(itemView);

            textView_nome = itemView.findViewById(R.id.textNomeAudio);
            iv_button_play_pause = itemView.findViewById(R.id.imagePlay);
            iv_compartilhar = itemView.findViewById(R.id.imageview_share);
        }

        /**
         * Requests permission only while permissionCheck is not granted. Android 6 through 10 ask
         * for read and write, later versions only for write, both with request code 1. The item
         * view's context must be an Activity for the cast.
         */
        private void permitirAcessoArmazenamentoExterno() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) itemView.getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }
            }
        }


        /**
         * Copies the raw resource nomeArquivoPacote into the share directory as nomeAudio,
         * overwriting any file with that name. IOExceptions are printed and give false, so the
         * caller shares only a whole copy.
         */
        private boolean copiarArquivoParaArmazenamentoExterno(int nomeArquivoPacote, String nomeAudio) {

            String caminhoArquivoDestino = this.getAbsolutePathForSongDir() + "/" + nomeAudio;

            try {

                FileOutputStream fos = new FileOutputStream(caminhoArquivoDestino);

                InputStream is = this.itemView.getContext().getResources().openRawResource(nomeArquivoPacote);
                byte[] bArquivo = new byte[1024]; //buffer usado na cópia
                int i; //quantidade de bytes lidos a cada passo

                try {
                    // read returns -1 at the end of the stream. The loop also stops on a zero-byte
                    // read.
                    while ((i = is.read(bArquivo)) > 0) { //lendo até o fim do arquivo
                        fos.write(bArquivo, 0, i); //gravando os bytes lidos no arquivo de destino
                    }
                } finally {
                    is.close();
                    fos.close();
                }
                return true;

            } catch (final IOException e) {

                e.printStackTrace();
                return false;
            }
        }

        /**
         * Verifica se há a possibilidade de leitura e escrita de dados no armazenamneto externo do aplicativo.
         * @return Retorna um atributo do tipo Booleano. Se puder ler e escrever dados, retorna true. Se não puder, retorna false.
         */
        private boolean verificarDisponibilidadeArmazenamentoExterno() {

            boolean mExternalStoragedisponivel = false;

            //Descobrir a disponibilidade de um meio de armazenamneto de leitura e escrita
            String estado = Environment.getExternalStorageState();

                // Only MEDIA_MOUNTED counts as writable. Read-only media gives false.
                if (Environment.MEDIA_MOUNTED.equals(estado)) {

                    mExternalStoragedisponivel = true; //a media está montada e disponível
                } else {

                    mExternalStoragedisponivel = false;
                }

                return mExternalStoragedisponivel; //Retorna o atributo

        }

        private boolean isExternalStorageReadable() {

            String state = Environment.getExternalStorageState();

            // Unlike the check above, read-only media also counts as readable here.
            if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                return true;
            }
            return false;
        }

        /**
         * Android 6 through 10 use Android/data at the root of shared storage. Other versions use
         * the app's own ringtones folder. The FileProvider paths must cover both locations, or
         * getUriForFile throws.
         */
        private String getAbsolutePathForSongDir(){

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){

                return Environment.getExternalStorageDirectory() + "/Android" + "/data";

            }else {

                 return activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
            }

        }
    }


    /**
     * fragmentPosition is the 1-based page number set by AdapterColecaoAudio. Page 3 is the
     * premium one.
     */
    public AdapterAudio(Context context, Activity activity, List<Audio> l, int fragmentPosition) { //Construtor

        this.context = context;
        this.listaAudio = l;
        this.activity = activity;
        this.fragmentPosition = fragmentPosition;
    }

    @NonNull
    @Override
    public AdapterAudio.ViewHolderAudio onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio, parent, false);
        return new ViewHolderAudio(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterAudio.ViewHolderAudio viewHolder, final int position) {

        final Audio audio = listaAudio.get(viewHolder.getAdapterPosition());
        // Points the Audio at this holder's button. onCompletion later changes the icon through
        // that reference. A recycled row may show the icon of its last audio, so it is set here.
        audio.setButtonPlay(viewHolder.iv_button_play_pause);
        viewHolder.iv_button_play_pause.setImageResource(mediaPlayer != null && audio == audioAnterior ? R.drawable.ic_pause_black_28dp : R.drawable.ic_play_arrow_black_28dp);

        viewHolder.textView_nome.setText(audio.getNome());

        //Sempre que o usuário clicar no botão de play para executar o áudio:
        viewHolder.iv_button_play_pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Free users on page 3 only get a toast. For everyone else playback goes on and
                // the review prompt is considered.
                if(!ManageSubscriptionHelper.getIsBuyer() && fragmentPosition == 3){

                    Toast.makeText(context,  "Adquira o pacote premium por R$1,99 em Padaria", Toast.LENGTH_LONG).show();

                }else {

                    // Runs on every allowed tap, including taps that only stop playback.
                    InAppReviewHelper.avaliarAplicativo(activity);
                    InAppReviewHelper.incrementarIndicativo();

                    if (mediaPlayer == null) { //Se não tiver um audio em execução

                        mediaPlayer = MediaPlayer.create(v.getContext(), audio.getId()); //Carregando o áudio da lista
                        mediaPlayer.setOnCompletionListener(AdapterAudio.this); //Quando o áudio terminar de executar.
                        audioAnterior = audio;
                        posicaoAudioAnterior = position;
                        mediaPlayer.start(); //Executar o audio
                        audio.getButtonPlay().setImageResource(R.drawable.ic_pause_black_28dp); //Mudar a imagem do botão de play para pause

                        cont++;

                    } else {
                        //Se um áudio estiver em execução

                        if (mediaPlayer.isPlaying() == true) { //Verificar se o mediaPlayer está em execução

                            // Any tap while something plays stops it first. A tap on the same
                            // position leaves it stopped, and a tap on another position starts
                            // that audio.
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            audioAnterior.getButtonPlay().setImageResource(R.drawable.ic_play_arrow_black_28dp);

                            // Compares bound positions, so tapping the playing item acts as a stop
                            // button.
                            if (posicaoAudioAnterior != position) {

                                mediaPlayer = MediaPlayer.create(v.getContext(), audio.getId()); //Carregando o áudio da lista
                                mediaPlayer.start();
                                mediaPlayer.setOnCompletionListener(AdapterAudio.this);
                                audio.getButtonPlay().setImageResource(R.drawable.ic_pause_black_28dp);
                                audioAnterior = audio;
                                posicaoAudioAnterior = position;

                                cont++;
                            }
                        }
                    }
                }
            }
        });

        viewHolder.iv_compartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if(!ManageSubscriptionHelper.getIsBuyer() && fragmentPosition == 3){

                        Toast.makeText(context,  "Adquira o pacote premium por R$1,99 em Padaria", Toast.LENGTH_LONG).show();

                    }else {
                        AdapterAudio.this.compartilharAudio(viewHolder, v, position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {

        if(this.listaAudio != null) {
           return listaAudio.size();
        }

        return 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // Uses the field rather than mp. Only one player exists at a time, so both refer to the
        // same object.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        audioAnterior.getButtonPlay().setImageResource(R.drawable.ic_play_arrow_black_28dp);
    }

    private void compartilharAudio(ViewHolderAudio viewHolder, View v, int position){

        // The check runs before the request, so on Android 6 through 10 a tap without permission
        // only asks for it and the share happens on a later tap once permission is granted. Later
        // versions copy into the app's own folder, which needs no permission.
        permissionCheck = ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewHolder.permitirAcessoArmazenamentoExterno();
        final Audio audio = listaAudio.get(position);


        if (permissionCheck == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            if (viewHolder.verificarDisponibilidadeArmazenamentoExterno()) {

                if (viewHolder.isExternalStorageReadable()) {

                    //Copiar o arquivo mp3 do pacote para o armazenamento externo
                    if (!viewHolder.copiarArquivoParaArmazenamentoExterno(audio.getId(), audio.getNome()+".mp3")) {
                        return;
                    }

                    // Must be the same directory the copy above wrote to, so the Uri points at
                    // that file.
                    String caminhoArquivo = viewHolder.getAbsolutePathForSongDir();

                    File arquivoParaCompartilhar = new File(caminhoArquivo, audio.getNome()+".mp3");

                    // This authority must equal the provider authority declared in the manifest,
                    // or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(v.getContext(), "sydaro.jairbolsonaro_audiosengracados.fileprovider",  arquivoParaCompartilhar);

                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Gives the receiving app temporary access to the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setType("audio/mp3");
                    v.getContext().startActivity(Intent.createChooser(intent, "Compartilhar com"));
                }
            } else {

                Toast.makeText(v.getContext(), "Mídia externa indisponível! Adicione uma mídia externa ou desconecte o aparelho do computador!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     *  Para o áudio em execução, se houver.
     */
    public void pararMediaPlayer(){

        // Does nothing when idle. Otherwise it resets the button just as a natural completion
        // does.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {

            AdapterAudio.this.onCompletion(mediaPlayer);
        }
    }
}
