/*
 * Builds a fixed set of text styles once, when the class is first initialised, and exposes 23 of
 * them as static fields. The static block calls the FontWeightStyle constructor in order: first a
 * colour, then a size from AnalyticsLogger.sp, then a FontWeight or null, then further fixed
 * arguments. Some constructions are not assigned to any field. Nothing here changes a style after
 * the block runs, so every reader sees the same instances.
 */
package app.theme.meridian;

import android.graphics.Color;

import graphics.ColorConverter;
import graphics.ColorStop;

import typography.FontWeightStyle;

import app.support.AnalyticsLogger;

import font.FontWeight;

/**
 * Declared abstract and holds only static members, so it works as a holder; nothing here creates
 * an instance of it.
 */
public abstract class MeridianTextStyles {
    /**
     * Each field is assigned exactly once in the static block below. A style's colour comes from
     * its first constructor argument, not from the field name: yellowTextRegular, for example, is
     * built with ColorStop.WHITE.
     */
    public static final FontWeightStyle yellowTextRegular;
    public static final FontWeightStyle yellowTextBold;
    public static final FontWeightStyle yellowTextMedium;
    public static final FontWeightStyle yellowTitleRegular;
    public static final FontWeightStyle yellowTitleBold;
    public static final FontWeightStyle yellowHeadingRegular;
    public static final FontWeightStyle yellowHeadingMedium;
    public static final FontWeightStyle yellowHeadingBold;
    public static final FontWeightStyle yellowLabelBold;
    public static final FontWeightStyle darkGreyCaption;
    public static final FontWeightStyle darkGreyBody;
    public static final FontWeightStyle darkGreyLabel;
    public static final FontWeightStyle blackHeadline;
    public static final FontWeightStyle blackBody;
    public static final FontWeightStyle blackCaption;
    public static final FontWeightStyle whiteTextRegular;
    public static final FontWeightStyle whiteTextBold;
    public static final FontWeightStyle whiteLabel;
    public static final FontWeightStyle yellowHeadlineSmall;
    public static final FontWeightStyle whiteText;
    public static final FontWeightStyle whiteTextSmall;
    public static final FontWeightStyle greenSuccessText;
    public static final FontWeightStyle transparentText;

    // Styles that are built but not kept are still constructed in this order
    static {
        // The first group uses ColorStop.WHITE, sp(0) as the fifth argument, 3 as the sixth and
        // 16744312 as the last. Only the size and the weight vary from line to line.
        yellowTextRegular = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(9), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowTextBold = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(9), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(10), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowTextMedium = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(10), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowTitleRegular = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(12), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowTitleBold = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(12), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowHeadingRegular = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(14), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        // The weight is null here, and the last argument is 16744316 instead of 16744312. In every
        // call in this block, the last argument is 4 higher exactly where the weight is null. Keep
        // that pairing when editing a line.
        yellowHeadingMedium = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(13), null, null, AnalyticsLogger.sp(0), 3, 0L, 16744316);
        yellowHeadingBold = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(13), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        yellowLabelBold = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(14), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        // From here the sixth argument is 0 and the last becomes 16777084, or 16777080 where a
        // weight is given. Sizes run larger than in the first group, from 16 up to 24.
        darkGreyCaption = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(16), null, null, AnalyticsLogger.sp(0), 0, 0L, 16777084);
        new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(18), null, null, AnalyticsLogger.sp(0), 0, 0L, 16777084);
        new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(20), null, null, AnalyticsLogger.sp(0), 0, 0L, 16777084);
        darkGreyBody = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(20), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        darkGreyLabel = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(22), null, null, AnalyticsLogger.sp(0), 0, 0L, 16777084);
        blackHeadline = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(24), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        blackBody = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(18), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        blackCaption = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(16), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        whiteTextRegular = new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(9), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(12), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        whiteTextBold = new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(12), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(14), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Because
        // this runs in a static initialiser, a malformed literal here or below would make loading
        // the class fail.
        new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#BDBDBD")), AnalyticsLogger.sp(14), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(16), null, null, AnalyticsLogger.sp(0), 0, 0L, 16777084);
        whiteLabel = new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(16), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 0, 0L, 16777080);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(18), FontWeight.REGULAR, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(18), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        new FontWeightStyle(ColorStop.BLACK, AnalyticsLogger.sp(24), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        // From here the fifth argument is the literal 0L rather than AnalyticsLogger.sp(0), and
        // the last argument becomes 16777212, or 16777208 when a weight is set.
        new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#FACC01")), AnalyticsLogger.sp(8), null, null, 0L, 0, 0L, 16777212);
        new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#FACC01")), AnalyticsLogger.sp(14), FontWeight.BOLD, null, 0L, 0, 0L, 16777208);
        new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#FACC01")), AnalyticsLogger.sp(28), FontWeight.BOLD, null, 0L, 0, 0L, 16777208);
        yellowHeadlineSmall = new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#FACC01")), AnalyticsLogger.sp(10), FontWeight.BOLD, null, 0L, 0, 0L, 16777208);
        new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#FACC01")), AnalyticsLogger.sp(13), FontWeight.BOLD, null, 0L, 0, 0L, 16777208);
        whiteText = new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#CACACA")), AnalyticsLogger.sp(10), null, null, 0L, 0, 0L, 16777212);
        whiteTextSmall = new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#CACACA")), AnalyticsLogger.sp(9), null, null, 0L, 0, 0L, 16777212);
        // greenSuccessText goes back to the first group's argument pattern, sp(0), 3 and 16744312,
        // with a parsed colour and bold weight.
        greenSuccessText = new FontWeightStyle(ColorConverter.fromColorInt(Color.parseColor("#A6CE39")), AnalyticsLogger.sp(14), FontWeight.BOLD, null, AnalyticsLogger.sp(0), 3, 0L, 16744312);
        // Despite its name, this style is built with ColorStop.WHITE as its colour, and with the
        // 0L / 16777212 pattern used for null-weight styles.
        transparentText = new FontWeightStyle(ColorStop.WHITE, AnalyticsLogger.sp(8), null, null, 0L, 0, 0L, 16777212);
    }
}
