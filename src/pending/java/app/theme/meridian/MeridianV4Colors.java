/*
 * Holds an immutable palette of 45 colours, each stored as a long. MeridianTheme builds one for
 * each composition of the theme. equals, hashCode and toString all walk the fields in the
 * constructor's parameter order, not the order the fields are declared in. Adding or removing a
 * colour therefore means changing the field list, the constructor, both palette branches in
 * MeridianTheme, and all three methods together.
 */
package app.theme.meridian;

import graphics.ColorStop;

import strings.StringFormatter;

import util.PrimitiveHashHelper;

import unnamed.CollectionUtils;

/**
 * Final, and every field is final, so an instance cannot change after construction. That is what
 * allows it to be compared by value and used as a hash key.
 */
public final class MeridianV4Colors {
    /**
     * Each field holds a packed colour value of the kind ColorConverter.fromArgb and ColorStop
     * produce. Equality goes through ColorStop.areEqual rather than being read off the declaration
     * order shown here.
     */
    public final long transparent;
    public final long white;
    public final long black;
    public final long background;
    public final long yellowFacc00;
    public final long yellowFacc01;
    public final long yellowF8e58f;
    public final long yellow4a3d1b;
    public final long yellow735e1e;
    public final long green17bb00;
    public final long lightGreen;
    public final long darkGreen;
    public final long redFf0000;
    public final long redE50101;
    public final long redD11101;
    public final long redC10202;
    public final long redBc0d08;
    public final long redAd0a0c;
    public final long darkRed;
    public final long blue0091ff;
    public final long blue16232a;
    public final long grey414042;
    public final long overlay;
    public final long greyCacaca;
    public final long gray030a0e;
    public final long darkGrey;
    public final long grey999fa7;
    public final long lightGrey;
    public final long lightGreyA1abae;
    public final long blueE5e5e5;
    public final long darkBlue262626;
    public final long darkBlue80000000;
    public final long purpleA33ff9;
    public final long purpleA462d7;
    public final long purpleBe54ff;
    public final long purple7700d1;
    public final long purple59039c;
    public final long purple420076;
    public final long purple290049;
    public final long purple2c014e;
    public final long purple35035e;
    public final long purple110120;
    public final long purple23023f;
    public final long grayE4e4e4;
    public final long grayB2b2b2;

    /**
     * Parameters are positional, and several names differ from the fields they fill, for example
     * red_ad0a0c fills redAd0a0c. Because every parameter is a long, a reordered call still
     * compiles.
     */
    public MeridianV4Colors(
            long yellowFacc01,
            long yellowF8e58f,
            long darkGreen,
            long lightGreen,
            long green17bb00,
            long red_ad0a0c,
            long lightGrey_A1ABAE,
            long lightGrey,
            long blue_E5E5E5,
            long darkGrey,
            long darkRed,
            long red_D11101,
            long background,
            long transparent,
            long black,
            long white,
            long red_c10202,
            long red_ff0000,
            long yellow_facc00,
            long blue_0091FF,
            long grey_414042,
            long red_E50101,
            long grey_999FA7,
            long grey_CACACA,
            long red_BC0D08,
            long dark_blue_262626,
            long dark_blue_80000000,
            long blue_16232A,
            long yellow_735E1E,
            long overlay,
            long purple_59039C,
            long purple_420076,
            long purple_2C014E,
            long purple_35035E,
            long purple_110120,
            long purple_23023F,
            long gray_030A0E,
            long purple_290049,
            long yellow_4A3D1B,
            long purple_BE54FF,
            long purple_A462D7,
            long gray_B2B2B2,
            long gray_E4E4E4,
            long purple_7700D1,
            long purple_A33FF9) {
        // Assignments follow the parameter order, so each field is set exactly once and no field
        // is left at its default of 0.
        this.yellowFacc01 = yellowFacc01;
        this.yellowF8e58f = yellowF8e58f;
        this.darkGreen = darkGreen;
        this.lightGreen = lightGreen;
        this.green17bb00 = green17bb00;
        this.redAd0a0c = red_ad0a0c;
        this.lightGreyA1abae = lightGrey_A1ABAE;
        this.lightGrey = lightGrey;
        this.blueE5e5e5 = blue_E5E5E5;
        this.darkGrey = darkGrey;
        this.darkRed = darkRed;
        this.redD11101 = red_D11101;
        this.background = background;
        this.transparent = transparent;
        this.black = black;
        this.white = white;
        this.redC10202 = red_c10202;
        this.redFf0000 = red_ff0000;
        this.yellowFacc00 = yellow_facc00;
        this.blue0091ff = blue_0091FF;
        this.grey414042 = grey_414042;
        this.redE50101 = red_E50101;
        this.grey999fa7 = grey_999FA7;
        this.greyCacaca = grey_CACACA;
        this.redBc0d08 = red_BC0D08;
        this.darkBlue262626 = dark_blue_262626;
        this.darkBlue80000000 = dark_blue_80000000;
        this.blue16232a = blue_16232A;
        this.yellow735e1e = yellow_735E1E;
        this.overlay = overlay;
        this.purple59039c = purple_59039C;
        this.purple420076 = purple_420076;
        this.purple2c014e = purple_2C014E;
        this.purple35035e = purple_35035E;
        this.purple110120 = purple_110120;
        this.purple23023f = purple_23023F;
        this.gray030a0e = gray_030A0E;
        this.purple290049 = purple_290049;
        this.yellow4a3d1b = yellow_4A3D1B;
        this.purpleBe54ff = purple_BE54FF;
        this.purpleA462d7 = purple_A462D7;
        this.grayB2b2b2 = gray_B2B2B2;
        this.grayE4e4e4 = gray_E4E4E4;
        this.purple7700d1 = purple_7700D1;
        this.purpleA33ff9 = purple_A33FF9;
    }

    /**
     * Value equality over all 45 fields, checked in constructor order and stopping at the first
     * difference.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an instance always equals itself without comparing fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof MeridianV4Colors)) {
            return false;
        }

        // The cast cannot fail, because the instanceof check has just passed.
        MeridianV4Colors that = (MeridianV4Colors) other;
        // For the light and dark palettes from MeridianTheme, the first 26 checks pass and the
        // method returns false at darkBlue80000000.
        if (!ColorStop.areEqual(this.yellowFacc01, that.yellowFacc01)) {
            return false;
        } else if (!ColorStop.areEqual(this.yellowF8e58f, that.yellowF8e58f)) {
            return false;
        } else if (!ColorStop.areEqual(this.darkGreen, that.darkGreen)) {
            return false;
        } else if (!ColorStop.areEqual(this.lightGreen, that.lightGreen)) {
            return false;
        } else if (!ColorStop.areEqual(this.green17bb00, that.green17bb00)) {
            return false;
        } else if (!ColorStop.areEqual(this.redAd0a0c, that.redAd0a0c)) {
            return false;
        } else if (!ColorStop.areEqual(this.lightGreyA1abae, that.lightGreyA1abae)) {
            return false;
        } else if (!ColorStop.areEqual(this.lightGrey, that.lightGrey)) {
            return false;
        } else if (!ColorStop.areEqual(this.blueE5e5e5, that.blueE5e5e5)) {
            return false;
        } else if (!ColorStop.areEqual(this.darkGrey, that.darkGrey)) {
            return false;
        } else if (!ColorStop.areEqual(this.darkRed, that.darkRed)) {
            return false;
        } else if (!ColorStop.areEqual(this.redD11101, that.redD11101)) {
            return false;
        } else if (!ColorStop.areEqual(this.background, that.background)) {
            return false;
        } else if (!ColorStop.areEqual(this.transparent, that.transparent)) {
            return false;
        } else if (!ColorStop.areEqual(this.black, that.black)) {
            return false;
        } else if (!ColorStop.areEqual(this.white, that.white)) {
            return false;
        } else if (!ColorStop.areEqual(this.redC10202, that.redC10202)) {
            return false;
        } else if (!ColorStop.areEqual(this.redFf0000, that.redFf0000)) {
            return false;
        } else if (!ColorStop.areEqual(this.yellowFacc00, that.yellowFacc00)) {
            return false;
        } else if (!ColorStop.areEqual(this.blue0091ff, that.blue0091ff)) {
            return false;
        } else if (!ColorStop.areEqual(this.grey414042, that.grey414042)) {
            return false;
        } else if (!ColorStop.areEqual(this.redE50101, that.redE50101)) {
            return false;
        } else if (!ColorStop.areEqual(this.grey999fa7, that.grey999fa7)) {
            return false;
        } else if (!ColorStop.areEqual(this.greyCacaca, that.greyCacaca)) {
            return false;
        } else if (!ColorStop.areEqual(this.redBc0d08, that.redBc0d08)) {
            return false;
        } else if (!ColorStop.areEqual(this.darkBlue262626, that.darkBlue262626)) {
            return false;
        } else if (!ColorStop.areEqual(this.darkBlue80000000, that.darkBlue80000000)) {
            return false;
        } else if (!ColorStop.areEqual(this.blue16232a, that.blue16232a)) {
            return false;
        } else if (!ColorStop.areEqual(this.yellow735e1e, that.yellow735e1e)) {
            return false;
        } else if (!ColorStop.areEqual(this.overlay, that.overlay)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple59039c, that.purple59039c)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple420076, that.purple420076)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple2c014e, that.purple2c014e)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple35035e, that.purple35035e)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple110120, that.purple110120)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple23023f, that.purple23023f)) {
            return false;
        } else if (!ColorStop.areEqual(this.gray030a0e, that.gray030a0e)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple290049, that.purple290049)) {
            return false;
        } else if (!ColorStop.areEqual(this.yellow4a3d1b, that.yellow4a3d1b)) {
            return false;
        } else if (!ColorStop.areEqual(this.purpleBe54ff, that.purpleBe54ff)) {
            return false;
        } else if (!ColorStop.areEqual(this.purpleA462d7, that.purpleA462d7)) {
            return false;
        } else if (!ColorStop.areEqual(this.grayB2b2b2, that.grayB2b2b2)) {
            return false;
        } else if (!ColorStop.areEqual(this.grayE4e4e4, that.grayE4e4e4)) {
            return false;
        } else if (!ColorStop.areEqual(this.purple7700d1, that.purple7700d1)) {
            return false;
        } else if (!ColorStop.areEqual(this.purpleA33ff9, that.purpleA33ff9)) {
            return false;
        }
        // Reached only after all 45 comparisons report equal.
        return true;
    }

    /**
     * Combines the same 45 fields as equals, in the same order, so two palettes that equal each
     * other also produce the same hash.
     */
    @Override
    public int hashCode() {
        int stable = ColorStop.stable;
        // Long.hashCode folds the value to an int as (int)(v ^ (v >>> 32)); for v = 5 it is 5, so
        // result starts at 155. int overflow here and below wraps silently, which is harmless for
        // hashing.
        int result = Long.hashCode(this.yellowFacc01) * 31;
        // Each hashStep call folds one more field into result with the factor 31. The order
        // matches equals and must stay that way if fields are added.
        result = PrimitiveHashHelper.hashStep(result, 31, this.yellowF8e58f);
        result = PrimitiveHashHelper.hashStep(result, 31, this.darkGreen);
        result = PrimitiveHashHelper.hashStep(result, 31, this.lightGreen);
        result = PrimitiveHashHelper.hashStep(result, 31, this.green17bb00);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redAd0a0c);
        result = PrimitiveHashHelper.hashStep(result, 31, this.lightGreyA1abae);
        result = PrimitiveHashHelper.hashStep(result, 31, this.lightGrey);
        result = PrimitiveHashHelper.hashStep(result, 31, this.blueE5e5e5);
        result = PrimitiveHashHelper.hashStep(result, 31, this.darkGrey);
        result = PrimitiveHashHelper.hashStep(result, 31, this.darkRed);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redD11101);
        result = PrimitiveHashHelper.hashStep(result, 31, this.background);
        result = PrimitiveHashHelper.hashStep(result, 31, this.transparent);
        result = PrimitiveHashHelper.hashStep(result, 31, this.black);
        result = PrimitiveHashHelper.hashStep(result, 31, this.white);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redC10202);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redFf0000);
        result = PrimitiveHashHelper.hashStep(result, 31, this.yellowFacc00);
        result = PrimitiveHashHelper.hashStep(result, 31, this.blue0091ff);
        result = PrimitiveHashHelper.hashStep(result, 31, this.grey414042);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redE50101);
        result = PrimitiveHashHelper.hashStep(result, 31, this.grey999fa7);
        result = PrimitiveHashHelper.hashStep(result, 31, this.greyCacaca);
        result = PrimitiveHashHelper.hashStep(result, 31, this.redBc0d08);
        result = PrimitiveHashHelper.hashStep(result, 31, this.darkBlue262626);
        result = PrimitiveHashHelper.hashStep(result, 31, this.darkBlue80000000);
        result = PrimitiveHashHelper.hashStep(result, 31, this.blue16232a);
        result = PrimitiveHashHelper.hashStep(result, 31, this.yellow735e1e);
        result = PrimitiveHashHelper.hashStep(result, 31, this.overlay);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple59039c);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple420076);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple2c014e);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple35035e);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple110120);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple23023f);
        result = PrimitiveHashHelper.hashStep(result, 31, this.gray030a0e);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple290049);
        result = PrimitiveHashHelper.hashStep(result, 31, this.yellow4a3d1b);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purpleBe54ff);
        result = PrimitiveHashHelper.hashStep(result, 31, this.purpleA462d7);
        result = PrimitiveHashHelper.hashStep(result, 31, this.grayB2b2b2);
        result = PrimitiveHashHelper.hashStep(result, 31, this.grayE4e4e4);
        // This is the last field folded by hashStep; purpleA33ff9 is combined on the return line.
        result = PrimitiveHashHelper.hashStep(result, 31, this.purple7700d1);
        // The last value is added without a further multiplication
        return Long.hashCode(this.purpleA33ff9) + result;
    }

    /**
     * Renders every colour as label=value via ColorStop.asString, in constructor order, wrapped in
     * MeridianV4Colors(...).
     */
    @Override
    public String toString() {
        // Printed labels use the underscored parameter-style names, so yellowFacc01 appears as
        // yellow_FACC01. Each call ends with the label for the value that the next call appends.
        StringBuilder builder = StringFormatter.builderOf("MeridianV4Colors(yellow_FACC01=", ColorStop.asString(this.yellowFacc01), ", yellow_F8E58F=", ColorStop.asString(this.yellowF8e58f), ", darkGreen=");
        // appendAll adds a value, a label, a value and the next label. Each line therefore covers
        // two fields and leaves the string ready for the following value.
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.darkGreen), ", lightGreen=", ColorStop.asString(this.lightGreen), ", green_17BB00=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.green17bb00), ", red_AD0A0C=", ColorStop.asString(this.redAd0a0c), ", lightGrey_A1ABAE=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.lightGreyA1abae), ", lightGrey=", ColorStop.asString(this.lightGrey), ", blue_E5E5E5=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.blueE5e5e5), ", darkGrey=", ColorStop.asString(this.darkGrey), ", darkRed=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.darkRed), ", red_D11101=", ColorStop.asString(this.redD11101), ", background=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.background), ", transparent=", ColorStop.asString(this.transparent), ", black=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.black), ", white=", ColorStop.asString(this.white), ", red_C10202=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.redC10202), ", red_FF0000=", ColorStop.asString(this.redFf0000), ", yellow_FACC00=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.yellowFacc00), ", blue_0091FF=", ColorStop.asString(this.blue0091ff), ", grey_414042=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.grey414042), ", red_E50101=", ColorStop.asString(this.redE50101), ", grey_999FA7=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.grey999fa7), ", grey_CACACA=", ColorStop.asString(this.greyCacaca), ", red_BC0D08=");
        // The dark_blue_80000000 label prints the darkBlue80000000 field, whose value is the one
        // that differs between the light and dark palettes.
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.redBc0d08), ", dark_blue_262626=", ColorStop.asString(this.darkBlue262626), ", dark_blue_80000000=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.darkBlue80000000), ", blue_16232A=", ColorStop.asString(this.blue16232a), ", yellow_735E1E=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.yellow735e1e), ", overlay=", ColorStop.asString(this.overlay), ", purple_59039C=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.purple59039c), ", purple_420076=", ColorStop.asString(this.purple420076), ", purple_2C014E=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.purple2c014e), ", purple_35035E=", ColorStop.asString(this.purple35035e), ", purple_110120=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.purple110120), ", purple_23023F=", ColorStop.asString(this.purple23023f), ", gray_030A0E=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.gray030a0e), ", purple_290049=", ColorStop.asString(this.purple290049), ", yellow_4A3D1B=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.yellow4a3d1b), ", purple_BE54FF=", ColorStop.asString(this.purpleBe54ff), ", purple_A462D7=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.purpleA462d7), ", gray_B2B2B2=", ColorStop.asString(this.grayB2b2b2), ", gray_E4E4E4=");
        PrimitiveHashHelper.appendAll(builder, ColorStop.asString(this.grayE4e4e4), ", purple_7700D1=", ColorStop.asString(this.purple7700d1), ", purple_A33FF9=");
        // Appends the final value and the closing parenthesis and returns the finished string; no
        // trailing separator is left.
        return CollectionUtils.finish(builder, ColorStop.asString(this.purpleA33ff9), ")");
    }
}
