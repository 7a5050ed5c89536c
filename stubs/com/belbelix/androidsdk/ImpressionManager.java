// Stand-in for the ad network SDK's impressions: a bound view counts once shown long and wide enough.
package com.belbelix.androidsdk;

import android.graphics.Rect;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class ImpressionManager {
    final Set<CustomModel> visibleModels = new HashSet<>();

    public boolean isModelConsideredVisible(CustomModel model) {
        return visibleModels.contains(model);
    }

    void track(CustomModel model, View view, VisibilityConditions conditions, BelbelixCustomListener listener) {
        view.postDelayed(() -> {
            Rect shown = new Rect();
            if (view.isShown() && view.getGlobalVisibleRect(shown)
                    && 100L * shown.width() * shown.height() >= conditions.percent() * view.getWidth() * view.getHeight()
                    && visibleModels.add(model)) {
                listener.onAdImpression();
            }
        }, conditions.millis());
    }
}
