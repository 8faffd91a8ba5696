// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): placeholder ads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private float expressHeight;

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressHeight = height;
            return this;
        }

        /**
         * Width and height are dropped here; the SDK's AdSlot stores the image accepted size.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
