// Stand-in for the Google Mobile Ads SDK class AdValue (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {

    public enum PrecisionType { UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE }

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
