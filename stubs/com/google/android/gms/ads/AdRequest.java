// Stand-in for the ad service's AdRequest, which is not served here: the app only builds one
// with new AdRequest.Builder().build() and hands it to AdView.loadAd.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
