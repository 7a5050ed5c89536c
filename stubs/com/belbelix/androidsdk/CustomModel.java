// Stand-in for the ad network SDK's native ad: its fields as served.
package com.belbelix.androidsdk;

public record CustomModel(String title, String description, String iconUrl, String imageUrl, String ctaText) {
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCTAText() {
        return ctaText;
    }
}
