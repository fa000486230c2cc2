/*
 * Shows a static about screen: onCreateView inflates the fragment_about layout without attaching
 * it to the container, leaving attachment to the fragment manager, and wires no listeners or data.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import sydaro.jairbolsonaro_audiosengracados.R;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);

        return view;
    }
}
