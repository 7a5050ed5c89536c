/*
 * Checks the Unity-facing controllers against the stub network: each test drives load, show,
 * binding or clicks and compares the log lines the UnityPlayer stub writes under the Unity tag
 * with the events expected, in order.
 */
package com.belbelix.androidsdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {
    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two models are served for "feed"; the native test expects the first one's fields after
        // load.
        AdNetwork.serve("feed", new CustomModel("title", "text", "icon", "image", "cta"), new CustomModel("2", "", "", "", ""));
    }

    /**
     * Returns each entry's text under the tag in logging order, so the order of events can be
     * asserted.
     */
    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void nativeAdLoadsAndCountsItsImpressionAndClick() {
        UnityCustomController ad = UnityCustomController.createInstance("Ad", "key", "feed");
        ad.setSandbox(true);
        ad.setLogger(true);
        ad.load();
        assertEquals(List.of("title", "text", "icon", "image", "cta"),
                List.of(ad.getTitle(), ad.getDescription(), ad.getIconUrl(), ad.getImageUrl(), ad.getCtaBtn()));
        // The first call is expected to return true; after the looper runs, the same ad is
        // expected to return false.
        assertTrue(ad.onUnityRegisterImpression());
        ShadowLooper.idleMainLooper();
        assertFalse(ad.onUnityRegisterImpression());
        ad.onUnityClicked();
        assertEquals(List.of("Ad.onAdLoaded()", "Ad.onAdImpression()", "Ad.onAdClicked()"), messages("Unity"));
        // The check uses containsAll because the SDK logs other lines too, such as binding;
        // setLogger(true) is expected to reach the SDK as level ALL.
        assertTrue(messages("Belbelix").containsAll(List.of("logger ALL", "load feed in sandbox")));
    }

    @Test
    public void failedLoadDropsTheAd() {
        UnityCustomController ad = UnityCustomController.createInstance("Ad", "key", "feed");
        ad.load();
        // Serving no models replaces the list, so the next load gets an empty list and reports
        // onAdError.
        AdNetwork.serve("feed");
        ad.load();
        assertNull(ad.getTitle());
        ad.onUnityClicked();
        // After the failed load, neither this call nor the earlier click is expected to add a
        // Unity event.
        assertTrue(ad.onUnityRegisterImpression());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Ad.onAdLoaded()", "Ad.onAdError()"), messages("Unity"));
    }

    @Test
    public void interstitialSendsEachEvent() {
        UnityBelbelixInterstitial ad = UnityBelbelixInterstitial.instance("Full", "key", "feed");
        ad.load();
        ad.show();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.text1).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        // "none" is never served, so findFirst gives null and load reports onAdError.
        UnityBelbelixInterstitial.instance("None", "key", "none").load();
        assertEquals(List.of("Full.onAdLoaded()", "Full.onAdDisplayed()", "Full.onAdClicked()", "Full.onAdDismissed()",
                "None.onAdError()"), messages("Unity"));
    }
}
