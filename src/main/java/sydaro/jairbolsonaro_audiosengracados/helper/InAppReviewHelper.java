/*
 * Asks for an in-app Play review once a counter kept in MyPref_InAppReview reaches a multiple of
 * six. incrementarIndicativo raises the counter. avaliarAplicativo checks it, resets it to 1 and
 * requests the review flow, and that request's result launches the flow. avaliarAplicativo opens
 * the preferences, so it has to run before incrementarIndicativo.
 */
package sydaro.jairbolsonaro_audiosengracados.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public class InAppReviewHelper {

    private static int qntdReceitasAbertas;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static ReviewManager manager;
    private static ReviewInfo reviewInfo;

    public static void avaliarAplicativo(Activity activity) {

        if (preferences == null) {
            preferences = activity.getSharedPreferences("MyPref_InAppReview", Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();
        }

        // Defaults to 1. For example, a stored 1 raised five times gives 6, and 6 % 6 == 0, so the
        // counter is stored as 1 and the review is requested.
        qntdReceitasAbertas = preferences.getInt("qntdReceitasAbertas", 1);

        if (qntdReceitasAbertas % 6 == 0) {
            editor.putInt("qntdReceitasAbertas", 1);
            editor.apply();
            requisitarFluxo(activity);
        }
    }

    public static void incrementarIndicativo() {
        ++qntdReceitasAbertas;
        editor.putInt("qntdReceitasAbertas", qntdReceitasAbertas);
        editor.apply();
    }

    private static void requisitarFluxo(Activity activity) {
        manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> manager_task = manager.requestReviewFlow();

        manager_task.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // The flow launches only after a successful request, because launchReviewFlow
                // needs the ReviewInfo the request returns.
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    iniciarFluxo(activity);
                }
            }
        });
    }

    private static void iniciarFluxo(Activity activity) {
        Task<Void> task = manager.launchReviewFlow(activity, reviewInfo);

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });
    }
}
