// Stand-in for the Google Mobile Ads SDK class AdValue (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {

    public enum PrecisionType { UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE }

    /** The one payment that every shown stand-in ad reports: an estimated 10,000 micros in USD. */
    public static final AdValue STAND_IN_ESTIMATE = new AdValue(PrecisionType.ESTIMATED, 10_000L, "USD");

    private final PrecisionType precisionType;
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(PrecisionType precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public PrecisionType getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
