/*
 * Connects a custom ad to Unity. After a load, it keeps the first returned model and exposes its
 * text and image fields through getters, which return null until a model is held. Load, click,
 * impression and error events are sent to the Unity game object by name. Unity code reports clicks
 * and impressions by calling onUnityClicked and onUnityRegisterImpression once onAdLoaded has
 * arrived.
 */
package com.belbelix.androidsdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.util.List;

public class UnityCustomController extends BelbelixCustom {

    String callbackGameObject;
    /**
     * UnityListener sets this to the first loaded model and clears it on error; while it is null,
     * clicks are ignored and the getters return null.
     */
    CustomModel loadedModel = null;

    public static UnityCustomController createInstance(String calledFromGameObject, String apiKey, String placementId) {
        return new UnityCustomController(calledFromGameObject, apiKey, placementId);
    }

    /**
     * @param unityGameObjectName you receive messages at
     */
    public UnityCustomController(String unityGameObjectName, String apiKey, String placementId) {
        super(UnityPlayer.currentActivity, apiKey, placementId);
        this.callbackGameObject = unityGameObjectName;
        loadedModel = null;
        // UnityListener is an inner class, so it can write loadedModel and read callbackGameObject
        // of this controller.
        setListener(new UnityListener());
    }

    @Override
    public void setSandbox(boolean useSandbox) {
        super.setSandbox(useSandbox);
    }

    /**
     * @param useLogger true to turn on console-logs debugging
     */
    public void setLogger(boolean useLogger) {
        super.setLogger(useLogger, "ALL");
    }

    /**
     * Report Clicks
     */
    public void onUnityClicked() {
        if (loadedModel != null) {
            handleClick(loadedModel);
        }
    }

    /**
     * Report Impressions
     */
    public boolean onUnityRegisterImpression() {

        // Returns false when the impression manager already counts the model as visible. Otherwise
        // it returns true, even when no model is loaded and nothing gets bound.
        if (impressionManager.isModelConsideredVisible(loadedModel)) {
            return false;
        }

        Activity activity = UnityPlayer.currentActivity;
        // The model is bound to the activity's root content view, android.R.id.content.
        View parentView = activity.findViewById(android.R.id.content);
        if (loadedModel != null) {
            bindView(loadedModel, parentView);
        }
        return true;
    }

    public String getTitle() {
        return loadedModel != null ? loadedModel.getTitle() : null;
    }

    public String getIconUrl() {
        return loadedModel != null ? loadedModel.getIconUrl() : null;
    }

    public String getDescription() {
        return loadedModel != null ? loadedModel.getDescription() : null;
    }

    public String getCtaBtn() {
        return loadedModel != null ? loadedModel.getCTAText() : null;
    }

    public String getImageUrl() {
        return loadedModel != null ? loadedModel.getImageUrl() : null;
    }

    @Override
    VisibilityConditions createVisibilityConditions() {
        Log.d("Belbelix", "onUnity createVisibilityConditions ");
        // Overrides the parent's conditions with both arguments set to zero; the log line shows
        // when this override is used.
        return new VisibilityConditions(0L, 0L);
    }

    public class UnityListener extends BelbelixCustomListener {

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            UnityPlayer.UnitySendMessage(callbackGameObject, "onAdImpression", "");
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            UnityPlayer.UnitySendMessage(callbackGameObject, "onAdClicked", "");
        }

        @Override
        public void onAdError(AdError error) {
            super.onAdError(error);
            // Clearing the model makes later getters return null and click reports do nothing
            // until the next successful load.
            loadedModel = null;
            UnityPlayer.UnitySendMessage(callbackGameObject, "onAdError", "");
        }

        @Override
        public void onAdLoaded(List<CustomModel> modelList) {
            super.onAdLoaded(modelList);
            // Only the first model is kept. A null or empty list leaves any earlier model in
            // place, yet Unity still gets onAdLoaded.
            if (modelList != null && modelList.size() > 0) {
                loadedModel = modelList.get(0);
            }
            UnityPlayer.UnitySendMessage(callbackGameObject, "onAdLoaded", "");
        }
    }
}
