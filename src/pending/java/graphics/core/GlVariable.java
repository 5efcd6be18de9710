/*
 * Holds a kind code with a width and height pair, built either directly from numbers or from a GL
 * attribute or uniform location lookup. getSize wraps the pair in a BallDrawables, and
 * getFormatFlag maps selected height values to flag constants. The two mapping methods return
 * their argument unchanged after an optional range check.
 */
package graphics.core;

import android.opengl.GLES20;

import androidx.fragment.app.g0;

import app.actions.GameRefreshContinuation;

import drawables.BallDrawables;

import formatting.StringFormatter;

import cursor.CursorUtil;

import location.LocationChecker;

public final class GlVariable implements CursorUtil {

    public final int kind;

    public int height, width;

    public GlVariable(int kind) {
        this.kind = kind;
    }

    public GlVariable(int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    public BallDrawables getSize() {
        return new BallDrawables(this.width, this.height);
    }

    /**
     * Only heights 2, 5, 29, 42, 22 and 23 map to nonzero results (10, 11, 12, 16, 1073741824 and
     * 15). For example, height 29 fails the first two tests and returns 12, while any other height
     * returns 0.
     */
    public int getFormatFlag() {
        int i = 2;
        if(height != i){
            i = 5;
            if(height!=i){
                i = 29;
                if(height!=i){
                    i = 42;
                    if(height!=i){
                        i = 22;
                        if(height!=i){
                            i = 23;
                            if(height!=i){
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    // Looks up an attribute location (ordinal 0) or a uniform location (ordinal 1) in the program.
    public GlVariable(int programHandle, int type, String uniformName) {
        int location;
        int buildInt = StringFormatter.ordinal(type);
        // Any ordinal other than 0 or 1 throws g0 before any GL call is made.
        if(buildInt != 0){
            if(buildInt != 1){
                throw new g0(0);
            }
            location = GLES20.glGetUniformLocation(programHandle, uniformName);
        }else {
            location = GLES20.glGetAttribLocation(programHandle, uniformName);
        }
        // The location is stored in both width and height, with kind fixed at 1, so toString takes
        // the default branch for these objects.
        this.kind = 1;
        this.width = location;
        LocationChecker.check(location, uniformName);
        this.height = location;
    }

    @Override
    public int mapFromWidth(int i) {
        // The check runs only when i lies within 0..width inclusive; values outside that range
        // skip it and are still returned as is.
        if (0 <= i && i <= this.width) {
            GameRefreshContinuation.validateAgainstHeight(i, this.height, i);
        }
        return i;
    }

    @Override
    public int mapFromHeight(int i) {
        // Mirror of mapFromWidth, with the range taken from height and the check done against
        // width.
        if (0 <= i && i <= this.height) {
            GameRefreshContinuation.validateAgainstWidth(i, this.width, i);
        }
        return i;
    }

    @Override
    public String toString() {
        // Only kind 11 gets the custom form: width 3 and height 4 give "<3 4>", where char 62 is
        // the closing angle bracket.
        switch (this.kind) {
            case 11:
                final StringBuilder builder = new StringBuilder();
                builder.append("<");
                builder.append(this.width);
                builder.append(' ');
                builder.append(this.height);
                builder.append((char)62);
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
