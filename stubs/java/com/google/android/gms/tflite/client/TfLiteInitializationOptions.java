/*
 * Stand-in for the options of the Play services TensorFlow Lite runtime (see TfLite in this stand-in): what the
 * GetID SDK's document detector asks for when it initializes the runtime.
 */
package com.google.android.gms.tflite.client;

public final class TfLiteInitializationOptions {
    private final boolean enableGpuDelegateSupport;

    private TfLiteInitializationOptions(boolean enableGpuDelegateSupport) {
        this.enableGpuDelegateSupport = enableGpuDelegateSupport;
    }

    public boolean isEnableGpuDelegateSupport() {
        return enableGpuDelegateSupport;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean enableGpuDelegateSupport;

        public Builder setEnableGpuDelegateSupport(boolean enable) {
            this.enableGpuDelegateSupport = enable;
            return this;
        }

        public TfLiteInitializationOptions build() {
            return new TfLiteInitializationOptions(enableGpuDelegateSupport);
        }
    }
}
