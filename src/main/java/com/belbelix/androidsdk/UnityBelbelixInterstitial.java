/*
 * Wraps an interstitial ad so that each ad event is passed on to a named Unity game object through
 * UnitySendMessage. The static factory takes its activity from Unity's current activity, and the
 * constructor registers the forwarding listener before any ad can load.
 */
package com.belbelix.androidsdk;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class UnityBelbelixInterstitial extends BelbelixInterstitial {
    String gameObj;

    public UnityBelbelixInterstitial(String gameObject, Activity context, String apiKey, String placementId) {
        super(context, apiKey, placementId);
        this.gameObj = gameObject;
        // Field initializers run after super() returns and before this line, so the listener field
        // is already built when it is registered.
        setListener(listener);
    }

    public static UnityBelbelixInterstitial instance(String gameObject, String apiKey, String placementId) {
        return new UnityBelbelixInterstitial(gameObject, UnityPlayer.currentActivity, apiKey, placementId);
    }

    public void setLogger(boolean useLogger) {
        super.setLogger(useLogger, "ALL");
    }

    /**
     * Forwards every interstitial event to the Unity game object.
     */
    BelbelixInterstitialListener listener = new BelbelixInterstitialListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            UnityPlayer.UnitySendMessage(gameObj, "onAdClicked", "");
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            UnityPlayer.UnitySendMessage(gameObj, "onAdDismissed", "");
        }

        @Override
        public void onAdDisplayed() {
            super.onAdDisplayed();
            UnityPlayer.UnitySendMessage(gameObj, "onAdDisplayed", "");
        }

        @Override
        public void onAdError(AdError error) {
            super.onAdError(error);
            // Unity receives only the event name with an empty payload, so the AdError details
            // stay on the Java side.
            UnityPlayer.UnitySendMessage(gameObj, "onAdError", "");
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            UnityPlayer.UnitySendMessage(gameObj, "onAdLoaded", "");
        }
    };
}
