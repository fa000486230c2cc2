/*
 * Stand-in for Google Mobile Ads' banner view (com.google.android.gms:play-services-ads), which
 * the registry does not serve in a version that fits. The ad service is not rebuilt: a request is
 * only logged, and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "banner requested; the ad service is not rebuilt, nothing loads");
    }
}
