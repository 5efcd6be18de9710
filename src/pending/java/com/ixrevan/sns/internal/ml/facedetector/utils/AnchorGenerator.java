/*
 * Builds a list of anchor boxes from an AnchorConfig. Consecutive layers with equal strides are
 * grouped, and each group collects aspect ratio and scale pairs, which become widths and heights.
 * One Anchor is then emitted per feature map cell per pair, scanning rows, then columns, then
 * pairs. Centers are divided by the feature map size.
 */
package com.ixrevan.sns.internal.ml.facedetector.utils;

import com.ixrevan.sns.internal.ml.facedetector.models.Anchor;
import com.ixrevan.sns.internal.ml.facedetector.models.AnchorConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConcatHelper;

public final class AnchorGenerator {

    public static final AnchorGenerator INSTANCE = new AnchorGenerator();

    // Interpolates the anchor scale linearly between the minimum and maximum scale
    public final double calculateScale(double minScale, double maxScale, int strideIndex, int numStrides) {
        // With a single stride the midpoint is returned, which avoids a division by zero in the
        // formula below.
        if (numStrides == 1) {
            return (minScale + maxScale) * 0.5d;
        }
        // Example: min 0.1, max 0.9, 5 strides and index 2 give 0.8 * 2 / 4 + 0.1 = 0.5.
        return (maxScale - minScale) * 1.0d * strideIndex / (numStrides - 1.0f) + minScale;
    }

    public final List<Anchor> generateAnchors(AnchorConfig anchorConfig) {
        // Requires at least one layer and exactly one stride per layer. Feature map lists, when
        // non-empty, must hold an entry at each group's first layer index.
        if (anchorConfig.getNumLayers() <= 0) {
            throw new IllegalArgumentException(ConcatHelper.concat(anchorConfig.getNumLayers(), "NumLayers must be greater than 0, numLayers: ").toString());
        }
        if (anchorConfig.getNumLayers() != anchorConfig.getStrides().size()) {
            throw new IllegalArgumentException("Strides size must equal to NumLayers");
        }
        ArrayList arrayList = new ArrayList();
        int lastSameStrideLayer;
        // layerId jumps to the first layer after the current group, so each layer is handled once.
        for (int layerId = 0; layerId < anchorConfig.getNumLayers(); layerId = lastSameStrideLayer) {
            ArrayList anchorHeights = new ArrayList();
            ArrayList anchorWidths = new ArrayList();
            ArrayList aspectRatios = new ArrayList();
            ArrayList scales = new ArrayList();
            lastSameStrideLayer = layerId;
            // Layers that share the same stride are merged into one group
            while (true) {
                int size = anchorConfig.getStrides().size();
                double scaleNext = 1.0d;
                // A group ends at the end of the stride list or at the first stride that differs
                // from the group's first. For example, strides 8, 16, 16, 16 form groups {0} and
                // {1, 2, 3}.
                if (lastSameStrideLayer >= size || ((Number) anchorConfig.getStrides().get(lastSameStrideLayer)).intValue() != ((Number) anchorConfig.getStrides().get(layerId)).intValue()) {
                    break;
                }
                double scale = calculateScale(anchorConfig.getMinScale(), anchorConfig.getMaxScale(), lastSameStrideLayer, anchorConfig.getStrides().size());
                // With reduction on, layer 0 ignores the configured ratios and gets three anchors:
                // ratio 1 at scale 0.1, and ratios 2 and 0.5 at the layer's own scale.
                if (lastSameStrideLayer == 0 && anchorConfig.isReduceBoxesInFirstLayer()) {
                    aspectRatios.add(Double.valueOf(1.0d));
                    aspectRatios.add(Double.valueOf(2.0d));
                    aspectRatios.add(Double.valueOf(0.5d));
                    scales.add(Double.valueOf(0.1d));
                    scales.add(Double.valueOf(scale));
                    scales.add(Double.valueOf(scale));
                } else {
                    int size2 = anchorConfig.getAspectRatios().size();
                    for (int i = 0; i < size2; i++) {
                        aspectRatios.add(anchorConfig.getAspectRatios().get(i));
                        scales.add(Double.valueOf(scale));
                    }
                    // Adds an anchor at the geometric mean of this layer's scale and the next
                    // layer's. On the last layer, scaleNext stays at its reset value of 1.0, so
                    // scale 0.25 gives sqrt(0.25) = 0.5.
                    if (anchorConfig.getInterpolatedScaleAspectRatio() > 0.0d) {
                        if (lastSameStrideLayer != anchorConfig.getStrides().size() - 1) {
                            scaleNext = calculateScale(anchorConfig.getMinScale(), anchorConfig.getMaxScale(), lastSameStrideLayer + 1, anchorConfig.getStrides().size());
                        }
                        scales.add(Double.valueOf(Math.sqrt(scale * scaleNext)));
                        aspectRatios.add(Double.valueOf(anchorConfig.getInterpolatedScaleAspectRatio()));
                    }
                }
                lastSameStrideLayer++;
            }
            int size3 = aspectRatios.size();
            for (int i = 0; i < size3; i++) {
                // Height is the scale divided by sqrt(ratio) and width is the scale multiplied by
                // it, so width over height equals the ratio. For example, scale 0.5 and ratio 4
                // give height 0.25 and width 1.0.
                double sqrt = Math.sqrt(((Number) aspectRatios.get(i)).doubleValue());
                anchorHeights.add(Double.valueOf(((Number) scales.get(i)).doubleValue() / sqrt));
                anchorWidths.add(Double.valueOf(((Number) scales.get(i)).doubleValue() * sqrt));
            }
            int featureMapRows;
            int featureMapCols;
            // Explicit feature map sizes win. Otherwise each size is the input size divided by the
            // group's stride, rounded up, so width 130 with stride 16 gives 9 columns.
            if (!anchorConfig.getFeatureMapRows().isEmpty()) {
                featureMapRows = ((Number) anchorConfig.getFeatureMapRows().get(layerId)).intValue();
                featureMapCols = ((Number) anchorConfig.getFeatureMapCols().get(layerId)).intValue();
            } else {
                int stride = ((Number) anchorConfig.getStrides().get(layerId)).intValue();
                double inputWidth = anchorConfig.getInputWidth() * 1.0d;
                double strideValue = stride;
                // Rows are derived from the input height and cols from the input width.
                featureMapRows = (int) Math.ceil(anchorConfig.getInputHeight() * 1.0d / strideValue);
                featureMapCols = (int) Math.ceil(inputWidth / strideValue);
            }
            for (int y = 0; y < featureMapRows; y++) {
                for (int x = 0; x < featureMapCols; x++) {
                    int size4 = anchorHeights.size();
                    for (int anchorId = 0; anchorId < size4; anchorId++) {
                        // Example: offset 0.5, x 3 and 16 columns give a center of 3.5 / 16 =
                        // 0.21875.
                        double xCenter = (anchorConfig.getOffsetX() + x) * 1.0d / featureMapCols;
                        double yCenter = (anchorConfig.getOffsetY() + y) * 1.0d / featureMapRows;
                        double anchorHeight;
                        double anchorWidth;
                        // Fixed size sets every width and height to 1.0 but still emits one anchor
                        // per ratio and scale pair.
                        if (anchorConfig.isFixedAnchorSize()) {
                            anchorHeight = 1.0d;
                            anchorWidth = 1.0d;
                        } else {
                            anchorWidth = ((Number) anchorWidths.get(anchorId)).doubleValue();
                            anchorHeight = ((Number) anchorHeights.get(anchorId)).doubleValue();
                        }
                        arrayList.add(new Anchor((float) xCenter, (float) yCenter, (float) anchorWidth, (float) anchorHeight));
                    }
                }
            }
        }
        return arrayList;
    }
}
