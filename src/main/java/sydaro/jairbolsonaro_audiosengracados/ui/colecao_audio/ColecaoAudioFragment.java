/*
 * Hosts a tabbed pager of audio collections above a banner ad. onCreateView inflates the layout
 * and starts the ad request. Then onViewCreated attaches AdapterColecaoAudio to the ViewPager2,
 * styles the TabLayout and links the two through a TabLayoutMediator that labels the first three
 * tabs.
 */
package sydaro.jairbolsonaro_audiosengracados.ui.colecao_audio;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.adapter.AdapterColecaoAudio;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ColecaoAudioFragment extends Fragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_collection, container, false);

        carregarBannerAd(view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        AdapterColecaoAudio adapter = new AdapterColecaoAudio(this);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 viewPager2 = view.findViewById(R.id.pager);

        // With saving off, the pager restores no page or adapter state of its own when its view is
        // recreated, and starts over each time.
        viewPager2.setSaveEnabled(false);   // não salva estado

        // The adapter must be set before the mediator's attach below, which throws if the pager
        // has no adapter.
        viewPager2.setAdapter(adapter);

        Resources resources = getResources();
        tabLayout.setBackgroundColor( resources.getColor(android.R.color.white ) );
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorOnTabSelected));

        // Converts 4dp to pixels; the cast truncates, so density 2 gives 8 px and density 2.625
        // gives 10 px rather than 10.5.
        int indicator_thickness = (int) (4 * getResources().getDisplayMetrics().density);   // density = ( 1 = 160dpi, 2 = 320dpi, 3 = 480dpi, 4 = 640dpi )

        tabLayout.setSelectedTabIndicatorHeight(indicator_thickness);

        tabLayout.setTabTextColors(resources.getColor(R.color.colorOnTabUnSelected ), resources.getColor(R.color.colorOnTabSelected));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // Positions beyond 2 are left without text.
                if ( position == 0 ) {

                    tab.setText("ÁUDIOS CURTOS");
                }else if( position == 1 ){

                    tab.setText("ÁUDIOS LONGOS");
                }else if( position == 2 ){

                    tab.setText("PACOTE PREMIUM");
                }
            }
        };

        // attach creates a tab for each adapter item and calls onConfigureTab with that item's
        // position.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigurationStrategy).attach();
    }

    private void carregarBannerAd(View view){

        AdView adView = view.findViewById(R.id.bannerAudios);

        // A default request built with no extra options is loaded into the banner found in the
        // inflated layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
