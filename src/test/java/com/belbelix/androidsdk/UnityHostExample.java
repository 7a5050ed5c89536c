/*
 * Drives a native ad and an interstitial through the Unity-facing controllers on a Robolectric
 * activity and prints their results, while ShadowLog copies every log line, from Unity messages
 * and the SDK alike, to standard output.
 */
package com.belbelix.androidsdk;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Does Unity's part and prints the log.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume before UnityPlayer is given
        // it as the current activity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AdNetwork.serve("feed", new CustomModel("Space Race", "Fly to Mars", "icon.png", "image.png", "Play"));
        UnityCustomController ad = UnityCustomController.createInstance("NativeAd", "key", "feed");
        ad.setSandbox(true);
        ad.setLogger(true);
        // Clicks before anything is loaded; the plugin test expects such a click to send no Unity
        // message.
        ad.onUnityClicked();
        ad.load();
        System.out.println(String.join(" | ", ad.getTitle(), ad.getDescription(), ad.getIconUrl(), ad.getImageUrl(), ad.getCtaBtn()));
        System.out.println("bound: " + ad.onUnityRegisterImpression());
        ShadowLooper.idleMainLooper();
        System.out.println("bound: " + ad.onUnityRegisterImpression());
        ad.onUnityClicked();
        // "empty" is never served, so AdNetwork.ads gives an empty list and load takes the error
        // path.
        UnityCustomController.createInstance("EmptyAd", "key", "empty").load();
        UnityBelbelixInterstitial full = UnityBelbelixInterstitial.instance("Interstitial", "key", "feed");
        full.setLogger(true);
        full.load();
        full.show();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.text1).performClick();
        // Android hands the dismiss listener to the main looper, so onAdDismissed arrives only
        // once the looper is idled below.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }
}
