/*
 * Shows the image catalogue in a two-column grid. The list is taken once from a fragment-scoped
 * ImagemViewModel in onCreate and kept in a field. onCreateView can run again when the view is
 * recreated, and it reuses that list to build a new AdapterImagem each time.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.imagem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.adapter.AdapterImagem;
import sydaro.jairbolsonaro_audiosengracados.model.Imagem;
import sydaro.jairbolsonaro_audiosengracados.viewmodels.ImagemViewModel;

import java.util.List;

public class ImagemFragment extends Fragment {

    private List<Imagem> imagens;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImagemViewModel imagemViewModel = new ViewModelProvider(this).get(ImagemViewModel.class);
        imagens = imagemViewModel.getImagens();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_imagem, container, false);

        AdapterImagem adapterImagem = new AdapterImagem(getContext(), imagens);

        // Two spans per row: for example, 5 images fill 3 rows, the last holding a single image.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerviewImagens);

        // Fixed size tells the RecyclerView that item changes don't alter its own dimensions, so
        // it can skip relaying itself out on adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapterImagem);


        return view;
    }
}
