/*
 * Supplies three AudioFragment pages to a ViewPager2, each with a "fragment_position" argument one
 * greater than its page index.
 */
package sydaro.jairbolsonaro_audiosengracados.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import sydaro.jairbolsonaro_audiosengracados.ui.audio.AudioFragment;

public class AdapterColecaoAudio extends FragmentStateAdapter {

    public AdapterColecaoAudio(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment = new AudioFragment();
        Bundle bundle = new Bundle();
        // Page indexes 0 to 2 become values 1 to 3, so the third page receives 3.
        bundle.putInt("fragment_position", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed count; raising it creates more pages with higher position values.
        return 3;
    }
}
