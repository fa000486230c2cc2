/*
 * Hosts the app's single screen, where taps on the bottom navigation bar are passed to a
 * NavController that swaps destinations inside the nav host fragment. onCreate must call
 * setContentView before findNavController and findViewById, because both look up views in the
 * inflated layout. Setting audiosItem as selected in code sends it through the same listener as a
 * user tap, so the first destination opens by that path. A static field exposes this activity as a
 * Context through getContextApplication.
 */
package sydaro.jairbolsonaro_audiosengracados.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import sydaro.jairbolsonaro_audiosengracados.R;
import sydaro.jairbolsonaro_audiosengracados.helper.AvaliadorApp;
import sydaro.jairbolsonaro_audiosengracados.helper.BillingClientHelper;
import sydaro.jairbolsonaro_audiosengracados.helper.ManageSubscriptionHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Hosts the navigation graph and the bottom bar. On every create it also runs the rate-app check
 * and sets up the subscription preferences and the billing client.
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bottomNavigationView;
    /**
     * Holds the most recently created instance and is replaced on every onCreate; it stays null
     * until the first create runs.
     */
    static Context contextApplication;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Assigned before the helper calls below, so any code that reaches getContextApplication
        // during them sees this instance.
        contextApplication = this;
        AvaliadorApp.avaliarApp();
        AvaliadorApp.salvarDataPrimeiroAcesso();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationView.setSelectedItemId(R.id.audiosItem);

        ManageSubscriptionHelper.iniciarSharedPreferences(this);

        BillingClientHelper.configurarBillingClient(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Each menu id maps to exactly one destination id in the navigation graph.
        switch (item.getItemId()) {
            case R.id.audiosItem:
                navController.navigate(R.id.nav_colecaoFragment);
                item.setChecked(true);
                break;

            case R.id.pegadinhasItem:
                navController.navigate(R.id.nav_pegadinhas);
                item.setChecked(true);
                break;

            case R.id.padariaItem:
                navController.navigate(R.id.nav_cafezinho);
                item.setChecked(true);
                break;

            case R.id.menuItem:
                navController.navigate(R.id.nav_menu);
                item.setChecked(true);
                break;

            case R.id.imagensItem:
                navController.navigate(R.id.nav_imagens);
                item.setChecked(true);
                break;
        }

        // Returning false means the view does not mark the item as selected on its own, so the
        // setChecked call in each case carries the highlight; an id with no case changes neither
        // the destination nor the highlight.
        return false;
    }

    /**
     * Returns the static reference, which is null until the first onCreate.
     */
    public static Context getContextApplication() {
        return contextApplication;
    }

}
