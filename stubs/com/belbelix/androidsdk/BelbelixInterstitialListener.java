// Stand-in for the ad network SDK's interstitial events.
package com.belbelix.androidsdk;

public class BelbelixInterstitialListener {
    public void onAdLoaded() {
    }

    public void onAdError(AdError error) {
    }

    public void onAdDisplayed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
