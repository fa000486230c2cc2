/*
 * Shows a list of image resources in cards and shares a tapped image through the system chooser. A
 * tap checks the write-storage permission and requests it if missing. Only when the permission is
 * already granted does the tap flash the card, decode the resource to a bitmap, insert it into the
 * MediaStore image collection and send the returned URI with an ACTION_SEND intent.
 * permissionCheck is an adapter field shared by all holders: the click handler writes it and
 * permitirAcessoArmazenamentoExterno reads it, so the check must run before that call.
 */
package sydaro.jairbolsonaro_audiosengracados.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.model.Imagem;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class AdapterImagem extends RecyclerView.Adapter<AdapterImagem.MyViewHolder> {

    private List<Imagem> imagens;
    private Context context;
    /**
     * Result of the last permission check. It lives on the adapter because the holder's request
     * method reads it instead of taking a parameter.
     */
    private int permissionCheck;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private CardView cardView;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);

            imageView = itemView.findViewById(R.id.imageViewImagem);
            cardView = itemView.findViewById(R.id.cardViewImagem);
        }

        /**
         * On Android 6 and later, asks for both storage permissions with request code 1 when the
         * last check was not granted. It casts context to Activity, so the adapter must be built
         * with an Activity context.
         */
        private void permitirAcessoArmazenamentoExterno(){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if(permissionCheck != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        }
    }

    public AdapterImagem(Context context, List<Imagem> imagens) {
        this.context = context;
        // Keeps the caller's list without copying it; getItemCount calls size on it, so it must
        // not be null.
        this.imagens = imagens;
    }



    @NonNull
    @Override
    public AdapterImagem.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_imagem, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterImagem.MyViewHolder holder, int position) {

        final Imagem imagem = imagens.get(position);

        holder.imageView.setImageResource(imagem.getRecurso());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result is read before the request, so a first tap without permission only
                // shows the request, and the image is shared on a later tap once the permission is
                // granted.
                permissionCheck = ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                holder.permitirAcessoArmazenamentoExterno();

                if(permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    
                    piscarImagem(holder.cardView);

                    Bitmap bitmap = BitmapFactory.decodeResource(v.getResources(), imagem.getRecurso());

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/png");

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

                    try {

                        // insertImage adds a new gallery entry, under the fixed title in this
                        // call, on every tap and returns its URI string; if it returns null,
                        // Uri.parse throws and the catch shows the toast.
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(v.getContext().getContentResolver(), bitmap, "Jair Bolsonaro", null)));
                        v.getContext().startActivity(Intent.createChooser(intent, "Compartilhar com"));

                    }catch (Exception e){

                        // Any exception from the insert or from starting the chooser ends here
                        // with this single toast.
                        Toast.makeText(context, "Armazenamento indisponível!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagens.size();
    }

    /**
     * Fades the card to transparent over 700 ms, then the end action restores full opacity at
     * once, giving one blink as feedback for the tap.
     */
    private void piscarImagem(final CardView cardView){

        cardView.animate().setDuration(700).alpha(0f).withEndAction(new Runnable() {

            @Override
            public void run() {

                cardView.setAlpha(1);
            }
        });
    }

}
