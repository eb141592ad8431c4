// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not usable here): its
// public API as far as the app uses it. No ad is fetched: see MobileAds.java.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Takes no domain, unlike the SDK's constructor, which requires one.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "Code:" + this.code + "|Message:" + this.message;
    }
}
