// Stand-in for the ad network SDK's error: why something failed.
package com.belbelix.androidsdk;

public record AdError(String message) {
}
