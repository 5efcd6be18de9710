/*
 * Appends to a shared StringBuilder from a one-argument callback. Index 0 hands each Byte to
 * CodecsKt.appendEncodedByte and returns its result. Any other index appends the string followed
 * by a newline.
 */
package de.zalvenex.mobile.io.ktor.http;

import kotlin.jvm.functions.Function1;

import core.UnitValue;

public final class BuilderSink implements Function1 {
    public final int caseIndex;
    public final StringBuilder builder;

    public BuilderSink(int i, StringBuilder sb) {
        this.caseIndex = i;
        this.builder = sb;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                byte byteValue = (Byte) obj;
                StringBuilder builder = this.builder;
                return CodecsKt.appendEncodedByte(builder, byteValue);
            default:
                String str = (String) obj;
                // Every string is terminated with a newline, so the inputs "a" then "b" add
                // "a\nb\n", including a trailing newline.
                this.builder.append(str).append('\n');
                return UnitValue.INSTANCE;
        }
    }
}
