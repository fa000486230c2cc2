/*
 * Keeps the buyer flag, purchased sku and purchase token in the private preferences file
 * preferences-purchase; each setter writes one key with apply and each getter reads it back.
 */
package sydaro.jairbolsonaro_audiosengracados.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * iniciarSharedPreferences has to run before any getter or setter, or the static fields are null.
 */
public class ManageSubscriptionHelper {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static void setIsBuyer(boolean isBuyer) {
        editor.putBoolean("isBuyer", isBuyer);
        editor.apply();
    }

    /**
     * False when nothing has been saved.
     */
    public static boolean getIsBuyer() {
        return sharedPreferences.getBoolean("isBuyer", false);
    }

    public static void setSkuPurchase(String sku) {
        editor.putString("skuPlano", sku);
        editor.apply();
    }

    /**
     * This getter and getTokenPurchase return an empty string when their key is absent.
     */
    public static String getSkuPurchase() {
        return sharedPreferences.getString("skuPlano", "");
    }

    public static void setTokenPurchase(String token) {
        editor.putString("tokenPurchase", token);
        editor.apply();
    }

    public static String getTokenPurchase() {
        return sharedPreferences.getString("tokenPurchase", "");
    }

    /**
     * Each call replaces the preferences and editor that every other method uses.
     */
    public static void iniciarSharedPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("preferences-purchase", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.apply();
    }
}
