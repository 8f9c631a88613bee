// Stand-in for AdMob (not served here): ads answer at once; a banner is a plain grey area.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
