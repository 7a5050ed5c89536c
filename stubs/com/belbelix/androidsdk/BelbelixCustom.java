// Stand-in for the ad network SDK's native ads, served by AdNetwork.
package com.belbelix.androidsdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.List;

public class BelbelixCustom {
    final String placementId;
    final ImpressionManager impressionManager = new ImpressionManager();
    BelbelixCustomListener listener;
    boolean sandbox;
    boolean logger;

    public BelbelixCustom(Activity activity, String apiKey, String placementId) {
        this.placementId = placementId;
    }

    public void setListener(BelbelixCustomListener listener) {
        this.listener = listener;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public void setLogger(boolean logger, String level) {
        this.logger = logger;
        log("logger " + level);
    }

    public void load() {
        List<CustomModel> ads = AdNetwork.ads(placementId);
        log("load " + placementId + (sandbox ? " in sandbox" : ""));
        if (ads.isEmpty()) {
            listener.onAdError(new AdError("no ad for " + placementId));
        } else {
            listener.onAdLoaded(ads);
        }
    }

    public void handleClick(CustomModel model) {
        log("click " + model.getTitle());
        listener.onAdClicked();
    }

    public void bindView(CustomModel model, View view) {
        log("bind " + model.getTitle());
        impressionManager.track(model, view, createVisibilityConditions(), listener);
    }

    VisibilityConditions createVisibilityConditions() {
        return new VisibilityConditions(50, 1000);
    }

    void log(String message) {
        if (logger) {
            Log.d("Belbelix", message);
        }
    }
}
