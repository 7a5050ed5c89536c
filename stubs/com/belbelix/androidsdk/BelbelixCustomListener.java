// Stand-in for the ad network SDK's native-ad events.
package com.belbelix.androidsdk;

import java.util.List;

public class BelbelixCustomListener {
    public void onAdLoaded(List<CustomModel> modelList) {
    }

    public void onAdError(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
