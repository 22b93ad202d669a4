// Stand-in for the ad SDK's request parameters (the SDK can't be had here).
package com.vivo.mobilead.nativead;

public class NativeAdParams {
    final String positionId;

    NativeAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public NativeAdParams build() {
            return new NativeAdParams(positionId);
        }
    }
}
