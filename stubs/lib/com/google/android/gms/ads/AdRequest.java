// Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.AdRequest): carries nothing,
// as the placeholder ads need no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
