/*
 * Presents a support screen with a collapsing toolbar and a button that starts a purchase through
 * BillingClientHelper. The host activity's support action bar is hidden while this fragment has a
 * view and shown again when the view is destroyed. The bar reference is kept in a field shared by
 * onCreate, onCreateView and onDestroyView.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.cafezinho;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.helper.BillingClientHelper;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CafezinhoFragment extends Fragment {

    private Button bt_expresso;

    //Action bar
    private ActionBar actionBarMain;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    // Action Bar ( * * * )
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be an AppCompatActivity; if it has no support action bar,
        // actionBarMain stays null and the later hide and show calls are skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity.getSupportActionBar() != null) {

            actionBarMain = activity.getSupportActionBar();

            actionBarMain.hide();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cafezinho, container, false);

        // onDestroyView showed the bar, and a return from the back stack runs no onCreate.
        if (actionBarMain != null)
            actionBarMain.hide();

        final CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.coolapsingToolbarLayout);
        // A transparent expanded title hides the title text while the toolbar is expanded; the
        // black scrim is drawn behind the status bar once it collapses.
        collapsingToolbarLayout.setExpandedTitleColor(this.getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setStatusBarScrimColor(this.getResources().getColor(android.R.color.black));

        /*
        Configurações botão apoiar
         */
        bt_expresso = view.findViewById(R.id.bt_expresso);

        bt_expresso.setOnClickListener(v -> {

            // The string names the item to buy and is passed unchanged to realizarCompra together
            // with the hosting activity.
            BillingClientHelper.realizarCompra(requireActivity(), "cafezinho");
        });

        return view;
    }

    // Action Bar ( * * * )
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (actionBarMain != null)
            actionBarMain.show();
    }

}
