// Stand-in for the ad network SDK's impression rule: percent of a view on screen, for how many ms.
package com.belbelix.androidsdk;

public record VisibilityConditions(long percent, long millis) {
}
