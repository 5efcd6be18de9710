/*
 * Static wrappers that each forward their arguments straight to one Android framework call,
 * holding no state. They cover the status-bar contrast flag on a Window, reading a MotionEvent
 * classification, building WindowInsets, creating an ImageWriter on a Surface, and creating video
 * performance points. To build insets, callers get a builder from one of the two factory methods
 * and then pass it to the inset setters.
 */
package app.bridge;

import android.graphics.Insets;
import android.media.ImageWriter;
import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.Window;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void readClassification(MotionEvent motionEvent) {
        motionEvent.getClassification();
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts the builder from the values of the given insets, so later setters replace only the
     * parts they are given.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOp() {
    }

    public static ImageWriter createImageWriter(Surface surface) {
        // The writer sends images to the given surface and can have at most 2 images in use at a
        // time.
        return ImageWriter.newInstance(surface, 2, 35);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint720p() {
        // Fixed at 1280x720 and 60 frames per second; this is the same as calling
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
