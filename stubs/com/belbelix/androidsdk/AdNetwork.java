// Stand-in for the ad network's servers: the ads put up for each placement.
package com.belbelix.androidsdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdNetwork {
    static final Map<String, List<CustomModel>> ADS = new HashMap<>();

    public static void serve(String placementId, CustomModel... models) {
        ADS.put(placementId, List.of(models));
    }

    static List<CustomModel> ads(String placementId) {
        return ADS.getOrDefault(placementId, List.of());
    }
}
