/*
 * Offers three menu entries, each a TextView whose click listener fires an implicit intent. One
 * opens the app's store page, one shares a promotional text with a store link, and one drafts a
 * support email. Each action is a private method that builds its Intent and passes it to
 * startActivity, two of them through a chooser.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.menu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import sydaro.jairbolsonaro_audiosengracados.R;

public class MenuFragment extends Fragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);


        TextView tvAvaliar = view.findViewById(R.id.tv_avaliar);
        TextView tvCompartilhar = view.findViewById(R.id.tv_compartilhar);
        TextView tvSuporte = view.findViewById(R.id.tv_suporte);

        tvAvaliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avaliarApp();
            }
        });

        tvCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compartilharApp();
            }
        });

        tvSuporte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mandarEmail();
            }
        });


        return view;
    }

    private void avaliarApp(){

        // ACTION_VIEW with an https URI lets the system pick a browser or store app that handles
        // the link.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=sydaro.jairbolsonaro_audiosengracados");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void compartilharApp(){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // The newline puts the link on its own line after the message in the shared text.
        String textoAtual = "Todos os áudios do nosso presida aqui! Venha conferir ;D \nhttps://play.google.com/store/apps/details?id=sydaro.jairbolsonaro_audiosengracados";
        intent.putExtra(Intent.EXTRA_TEXT, textoAtual);

        intent.setType("text/plain");
        // createChooser shows the app picker on every share instead of using a default handler,
        // titled with the given label.
        startActivity(Intent.createChooser(intent, "Compartilhar"));
    }

    @SuppressLint("IntentReset")
    private void mandarEmail(){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // EXTRA_EMAIL expects an array of addresses, even for a single recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"suporte@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Contato pelo app: Jair Bolsonaro audios");

        String mensagem = "";
        intent.putExtra(Intent.EXTRA_TEXT, mensagem);

        // With the text/plain type, any app accepting plain text can receive this, so the chooser
        // titled for email may list non-email apps too.
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Contato (Gmail)"));
    }


}
