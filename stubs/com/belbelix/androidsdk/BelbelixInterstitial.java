// Stand-in for the ad network SDK's interstitial: the first ad AdNetwork serves, in a full-screen dialog.
package com.belbelix.androidsdk;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

public class BelbelixInterstitial {
    final Activity activity;
    final String placementId;
    BelbelixInterstitialListener listener;
    boolean logger;
    CustomModel ad;

    public BelbelixInterstitial(Activity activity, String apiKey, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void setListener(BelbelixInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLogger(boolean logger, String level) {
        this.logger = logger;
        log("logger " + level);
    }

    public void load() {
        log("load " + placementId);
        ad = AdNetwork.ads(placementId).stream().findFirst().orElse(null);
        if (ad == null) {
            listener.onAdError(new AdError("no ad for " + placementId));
        } else {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (ad == null) {
            listener.onAdError(new AdError("nothing loaded"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setId(android.R.id.text1);
        text.setText(ad.getTitle());
        text.setOnClickListener(v -> listener.onAdClicked());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> listener.onAdDismissed());
        dialog.show();
        listener.onAdDisplayed();
    }

    void log(String message) {
        if (logger) {
            Log.d("Belbelix", message);
        }
    }
}
