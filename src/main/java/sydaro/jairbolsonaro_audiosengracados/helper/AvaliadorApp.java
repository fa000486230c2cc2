/*
 * Decides when to ask the user to rate the app on Google Play and keeps the answer in the private
 * preferences file MyPref_avaliadorApp. avaliarApp opens the preferences, reads whether the app
 * was already rated and when it was first used, and shows the dialog once enough time has passed;
 * salvarDataPrimeiroAcesso stores that first-use time once. The methods share the static
 * preferences, editor and podeSalvarData flag, so avaliarApp has to run before
 * salvarDataPrimeiroAcesso.
 */
package sydaro.jairbolsonaro_audiosengracados.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import sydaro.jairbolsonaro_audiosengracados.activity.MainActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;

public class AvaliadorApp {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Mirrors the stored podeSalvarData key, which is true until a first-use time is saved; it is
     * false in memory until avaliarApp loads it, so salvarDataPrimeiroAcesso writes nothing before
     * then.
     */
    private static boolean podeSalvarData;

    public static void inicializarSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = MainActivity.getContextApplication().getSharedPreferences("MyPref_avaliadorApp", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.commit();
        }
    }

    public static void salvarDataPrimeiroAcesso() {
        if (podeSalvarData) {
            long dataAtual = Calendar.getInstance().getTimeInMillis();
            editor.putLong("dataPrimeiroAcesso", dataAtual);

            editor.putBoolean("podeSalvarData", false);
            editor.commit();
        }
    }

    public static void avaliarApp() {
        inicializarSharedPreferences();
        boolean isAvaliado = sharedPreferences.getBoolean("appAvaliado", false);

        if (!isAvaliado) {
            // Defaults to 1 when no time was saved, but the podeSalvarData check below keeps that
            // case from showing the dialog.
            long dataPrimeiroAcesso = sharedPreferences.getLong("dataPrimeiroAcesso", 1);
            long dataAtual = Calendar.getInstance().getTimeInMillis();
            podeSalvarData = sharedPreferences.getBoolean("podeSalvarData", true);

            // 432000000 ms is five days (5 × 86400000), so a first use stored at time T shows the
            // dialog on any call at T + 432000000 or later.
            if (dataAtual - dataPrimeiroAcesso >= 432000000 && !podeSalvarData) {
                exibirAlertDialog();
            }
        }
    }

    public static void exibirAlertDialog() {
        new MaterialAlertDialogBuilder(MainActivity.getContextApplication())
                .setTitle("Está gostando do nosso app?")
                .setMessage("Por favor, nos avalie")
                .setPositiveButton("Avaliar agora", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marking the app as rated makes every later avaliarApp skip the dialog.
                        editor.putBoolean("appAvaliado", true);
                        editor.commit();

                        //Abrir a tela do google play
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=sydaro.jairbolsonaro_audiosengracados");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MainActivity.getContextApplication().startActivity(intent);
                    }
                })
                .setNegativeButton("Depois", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Moving the stored first-use time to now restarts the five-day wait.
                        long dataAtual = Calendar.getInstance().getTimeInMillis();
                        editor.putLong("dataPrimeiroAcesso", dataAtual);
                        editor.commit();
                    }
                })
                .create()
                .show();
    }
}
