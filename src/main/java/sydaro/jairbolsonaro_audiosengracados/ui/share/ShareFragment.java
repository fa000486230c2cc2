/*
 * Inflates the fragment_share layout as this fragment's view, with no further setup, listeners or
 * state.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import sydaro.jairbolsonaro_audiosengracados.R;

public class ShareFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_share, container, false);

    }
}
