/*
 * Packs many small, unrelated conversions into one class, picking the behavior by an int code
 * fixed at construction. Each interface method switches on that code, so one instance acts as a
 * Bundle-to-Cue converter, Cue-to-Bundle converter, cursor reader, JSON parser, extractor lookup,
 * component factory, color transfer function or task listener, depending on which method the
 * caller uses and which code it passed. Cases 2 and 3 of apply are an inverse pair sharing the
 * same bundle keys and span type codes 1 to 4. The code is the only state, so instances carry
 * nothing between calls.
 */
package app.bridge2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;

import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.core.authentication.ValidateTCTokenStep;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Supplier;

import report.InsertIdsDaoFour;
import report.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import loading.ConstructorSupplier;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import events.EventSink;

import text.Cue;
import text.CustomSpanBundler;
import text.HorizontalTextInVerticalContextSpan;
import text.RubySpan;
import text.TextEmphasisSpan;
import text.VoiceSpan;

import util.Assertions;

import color.ColorComponentConverter;
import color.TransferFunctions;

import components.ComponentFactory;

import injection.ComponentContainer;

import config.ConfigEntry;

import transport.Priority;
import transport.Provider;

import scheduling.PriorityMapping;

import runtime.BackendContext;

import common.NamedValue;

import formats.SimpleExtractor;

public final class ObjectParserFactory implements FrameSource, EventSink, ConstructorSupplier, Function, Provider, Supplier, ExtractorsFactory, OnCompleteListener, ComponentFactory, ColorComponentConverter {
    /**
     * Selects the branch in each switch below; codes that a method does not list fall through to
     * its default branch.
     */
    public final int type;

    /**
     * The code cannot change later, since the field is final.
     */
    public ObjectParserFactory(int i) {
        this.type = i;
    }


    private final void handleTask(Task task) {
    }


    /**
     * Dispatches on type; each case casts obj to the input it expects, so a mismatched object
     * fails with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        boolean hasLine;
        float line;
        int lineType;
        Bitmap bitmap;
        boolean hasWindowColor = false;
        boolean windowColorSet = true;
        switch (this.type) {
            case 2:
                Bundle bundle = (Bundle) obj;
                CharSequence charSequence = bundle.getCharSequence(Cue.FIELD_TEXT);
                if (charSequence != null) {
                    // Custom spans are rebuilt only when the text itself is present; without text
                    // the span list is ignored.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Cue.FIELD_CUSTOM_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        Iterator it = parcelableArrayList.iterator();
                        while (it.hasNext()) {
                            Bundle spanBundle = (Bundle) it.next();
                            int start = spanBundle.getInt(CustomSpanBundler.FIELD_START_INDEX);
                            int end = spanBundle.getInt(CustomSpanBundler.FIELD_END_INDEX);
                            int flags = spanBundle.getInt(CustomSpanBundler.FIELD_FLAGS);
                            // A missing type reads as -1, which matches none of the codes below,
                            // so such a span is dropped like any unknown code.
                            int spanType = spanBundle.getInt(CustomSpanBundler.FIELD_TYPE, -1);
                            BaseBundle params = spanBundle.getBundle(CustomSpanBundler.FIELD_PARAMS);
                            // Codes match those written by case 3: 1 ruby, 2 text emphasis, 3
                            // horizontal-in-vertical, 4 voice.
                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType != 3) {
                                        if (spanType != 4) {
                                        } else {
                                            // Calling getClass on the params bundle throws
                                            // NullPointerException when the span carries no
                                            // params, before any span is set.
                                            params.getClass();
                                            spannable.setSpan(new VoiceSpan(Objects.requireNonNull(params.getString(VoiceSpan.FIELD_NAME))), start, end, flags);
                                        }
                                    } else {
                                        spannable.setSpan(new HorizontalTextInVerticalContextSpan(), start, end, flags);
                                    }
                                } else {
                                    params.getClass();
                                    spannable.setSpan(new TextEmphasisSpan(params.getInt(TextEmphasisSpan.FIELD_MARK_SHAPE), params.getInt(TextEmphasisSpan.FIELD_MARK_FILL), params.getInt(TextEmphasisSpan.FIELD_POSITION)), start, end, flags);
                                }
                            } else {
                                params.getClass();
                                spannable.setSpan(new RubySpan(Objects.requireNonNull(params.getString(RubySpan.FIELD_TEXT)), params.getInt(RubySpan.FIELD_POSITION)), start, end, flags);
                            }
                        }
                        charSequence = spannable;
                    }
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
                // A parcelled bitmap is used first, then encoded bytes; finding either clears the
                // text, so a bitmap cue never keeps text. Case 3 writes only bytes, so a round
                // trip takes the byte branch.
                bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(Cue.FIELD_BITMAP_BYTES);
                    if (byteArray == null) {
                        bitmap = null;
                    } else {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        charSequence = null;
                    }
                } else {
                    // A bitmap cue carries no text
                    charSequence = null;
                }
                // line and lineType are read only as a pair; if either key is missing both fall
                // back to their unset markers.
                if (bundle.containsKey(Cue.FIELD_LINE) && bundle.containsKey(Cue.FIELD_LINE_TYPE)) {
                    hasLine = true;
                } else {
                    hasLine = false;
                }
                // -3.4028235E38f equals -Float.MAX_VALUE and marks absent float fields such as
                // line, position and size; Integer.MIN_VALUE plays the same role for int fields.
                float position = -3.4028235E38f;
                if (hasLine) {
                    line = bundle.getFloat(Cue.FIELD_LINE);
                } else {
                    line = -3.4028235E38f;
                }
                if (hasLine) {
                    lineType = bundle.getInt(Cue.FIELD_LINE_TYPE);
                } else {
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(Cue.FIELD_LINE_ANCHOR) ? bundle.getInt(Cue.FIELD_LINE_ANCHOR) : Integer.MIN_VALUE;
                if (bundle.containsKey(Cue.FIELD_POSITION)) {
                    position = bundle.getFloat(Cue.FIELD_POSITION);
                }
                int positionAnchor = bundle.containsKey(Cue.FIELD_POSITION_ANCHOR) ? bundle.getInt(Cue.FIELD_POSITION_ANCHOR) : Integer.MIN_VALUE;
                // Text size follows the same pair rule as line: both the size and its type must be
                // present.
                boolean hasTextSize = bundle.containsKey(Cue.FIELD_TEXT_SIZE) && bundle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE);
                float textSize = hasTextSize ? bundle.getFloat(Cue.FIELD_TEXT_SIZE) : -3.4028235E38f;
                int textSizeType = hasTextSize ? bundle.getInt(Cue.FIELD_TEXT_SIZE_TYPE) : Integer.MIN_VALUE;
                float size = bundle.containsKey(Cue.FIELD_SIZE) ? bundle.getFloat(Cue.FIELD_SIZE) : -3.4028235E38f;
                float bitmapHeight = bundle.containsKey(Cue.FIELD_BITMAP_HEIGHT) ? bundle.getFloat(Cue.FIELD_BITMAP_HEIGHT) : -3.4028235E38f;
                // Default used when no color key exists; the cue only reports a window color when
                // the key is present and the set flag is true. For example a bundle from case 3
                // always has the key, so the flag alone decides.
                int windowColor = -16777216;
                if (bundle.containsKey(Cue.FIELD_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Cue.FIELD_WINDOW_COLOR);
                    hasWindowColor = true;
                }
                if (!bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                // Vertical type defaults to Integer.MIN_VALUE, while shear and z index default to
                // 0 rather than to a marker.
                return new Cue(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet && hasWindowColor, windowColor, bundle.containsKey(Cue.FIELD_VERTICAL_TYPE) ? bundle.getInt(Cue.FIELD_VERTICAL_TYPE) : Integer.MIN_VALUE, bundle.containsKey(Cue.FIELD_SHEAR_DEGREES) ? bundle.getFloat(Cue.FIELD_SHEAR_DEGREES) : 0.0f, bundle.containsKey(Cue.FIELD_Z_INDEX) ? bundle.getInt(Cue.FIELD_Z_INDEX) : 0);
            // Inverse of case 2: writes every field of the cue so that reading the bundle back
            // finds each key, including fields still at their unset markers.
            case 3:
                Cue cue = (Cue) obj;
                Bitmap cueBitmap = cue.bitmap;
                Bundle cueBundle = new Bundle();
                CharSequence cueText = cue.text;
                if (cueText != null) {
                    cueBundle.putCharSequence(Cue.FIELD_TEXT, cueText);
                    // Only the four span classes listed are collected, each tagged with the code
                    // case 2 expects; spans of other classes are not added to the list.
                    if (cueText instanceof Spanned) {
                        Spanned spanned = (Spanned) cueText;
                        String startIndexKey = CustomSpanBundler.FIELD_START_INDEX;
                        ArrayList customSpans = new ArrayList();
                        for (RubySpan rubySpan : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                            Bundle rubyParams = new Bundle();
                            rubyParams.putString(RubySpan.FIELD_TEXT, rubySpan.rubyText);
                            rubyParams.putInt(RubySpan.FIELD_POSITION, rubySpan.position);
                            customSpans.add(CustomSpanBundler.spanToBundle(spanned, rubySpan, 1, rubyParams));
                        }
                        for (TextEmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                            Bundle emphasisParams = new Bundle();
                            emphasisParams.putInt(TextEmphasisSpan.FIELD_MARK_SHAPE, emphasisSpan.markShape);
                            emphasisParams.putInt(TextEmphasisSpan.FIELD_MARK_FILL, emphasisSpan.markFill);
                            emphasisParams.putInt(TextEmphasisSpan.FIELD_POSITION, emphasisSpan.position);
                            customSpans.add(CustomSpanBundler.spanToBundle(spanned, emphasisSpan, 2, emphasisParams));
                        }
                        for (HorizontalTextInVerticalContextSpan verticalSpan : spanned.getSpans(0, spanned.length(), HorizontalTextInVerticalContextSpan.class)) {
                            customSpans.add(CustomSpanBundler.spanToBundle(spanned, verticalSpan, 3, null));
                        }
                        for (VoiceSpan voiceSpan : spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {
                            Bundle voiceParams = new Bundle();
                            voiceParams.putString(VoiceSpan.FIELD_NAME, voiceSpan.name);
                            customSpans.add(CustomSpanBundler.spanToBundle(spanned, voiceSpan, 4, voiceParams));
                        }
                        // The list key is omitted when no such spans exist, which case 2 treats
                        // the same as having no custom spans.
                        if (!customSpans.isEmpty()) {
                            cueBundle.putParcelableArrayList(Cue.FIELD_CUSTOM_SPANS, customSpans);
                        }
                    }
                }
                cueBundle.putSerializable(Cue.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
                cueBundle.putSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                cueBundle.putFloat(Cue.FIELD_LINE, cue.line);
                cueBundle.putInt(Cue.FIELD_LINE_TYPE, cue.lineType);
                cueBundle.putInt(Cue.FIELD_LINE_ANCHOR, cue.lineAnchor);
                cueBundle.putFloat(Cue.FIELD_POSITION, cue.position);
                cueBundle.putInt(Cue.FIELD_POSITION_ANCHOR, cue.positionAnchor);
                cueBundle.putInt(Cue.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
                cueBundle.putFloat(Cue.FIELD_TEXT_SIZE, cue.textSize);
                cueBundle.putFloat(Cue.FIELD_SIZE, cue.size);
                cueBundle.putFloat(Cue.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
                cueBundle.putBoolean(Cue.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
                cueBundle.putInt(Cue.FIELD_WINDOW_COLOR, cue.windowColor);
                cueBundle.putInt(Cue.FIELD_VERTICAL_TYPE, cue.verticalType);
                cueBundle.putFloat(Cue.FIELD_SHEAR_DEGREES, cue.shearDegrees);
                cueBundle.putInt(Cue.FIELD_Z_INDEX, cue.zIndex);
                // The bitmap is stored as PNG bytes, never as a parcel; PNG is lossless so the
                // quality argument 0 has no effect, and a failed compress trips checkState.
                if (cueBitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Assertions.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    cueBundle.putByteArray(Cue.FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return cueBundle;
            // Maps the time value Long.MIN_VALUE + 1 to 0 and returns any other time unchanged,
            // boxed as a Long.
            case 4:
                long time = ((ConfigEntry) obj).time;
                return time == -9223372036854775807L ? 0L : time;
            // Reads from the cursor's current position to its end without closing it; an empty
            // cursor gives an empty list. Column 0 is not read, column 1 holds the required
            // backend name, 2 an int priority and 3 optional Base64 extras.
            case 5:
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    Priority intToPriority2 = PriorityMapping.valueOf(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT; a null column gives null bytes instead of an empty
                    // array.
                    byte[] bytes = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(new BackendContext(backendName, bytes, intToPriority2));
                }
                return contexts;
            case 6:
                return new ParameterId((Integer) obj);
            // Encodes the report with the shared encoder and returns its UTF-8 bytes.
            case 11:
                InsertIdsDaoFour report = (InsertIdsDaoFour) obj;
                return JsonListParser.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            // Formats as name, colon, space, value; for example name a and value 1 give "a: 1".
            case 16:
                NamedValue namedValue = (NamedValue) obj;
                return namedValue.name + ": " + namedValue.value;
            // Every other code, including 0, returns the cue's z index.
            default:
                return ((Cue) obj).zIndex;
        }
    }


    /**
     * Finds extractor constructors by class name through reflection; an absent class raises
     * ClassNotFoundException and a missing constructor NoSuchMethodException.
     */
    public Constructor createExtractor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Class<? extends Extractor> nTracksClazz ;


        switch (this.type) {
            // Code 13 asks the library class's static isAvailable first and returns the FLAC
            // extractor's int-argument constructor only when it answers true; otherwise the result
            // is null, which callers must handle.
            case 13:

                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    nTracksClazz =
                            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
                    return nTracksClazz.getConstructor(int.class);
                }
                return null;

            // Any other code returns the MIDI extractor's no-argument constructor without an
            // availability check.
            default:

                nTracksClazz =
                        Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);

                return nTracksClazz.getConstructor();
        }

    }

    /**
     * Code 0 reads one JSON object into a Dispatchers value; every other code hands the reader to
     * JsonListParser.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (this.type) {
            // Keys may come in any order and unknown keys are skipped; a repeated key overwrites
            // the earlier value.
            case 0:
                long baseAddress = 0L;
                long size = 0L;
                // Bit 1: baseAddress seen, bit 2: size seen
                byte seenFields = 0;
                String uuid = null;
                String name = null;
                reader.beginObject();

                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "name":
                            name = reader.nextString();

                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = reader.nextLong();
                            seenFields = (byte) (seenFields | 2);
                            break;
                        // uuid is optional: it stays null when absent, and when present is
                        // Base64-decoded with flag 2, Base64.NO_WRAP, then turned into text with
                        // InsertIdsDaoFour.CHARSET.
                        case "uuid":
                            String nextString = reader.nextString();
                            byte[] decode = Base64.decode(nextString, 2);
                            uuid = new String(decode, InsertIdsDaoFour.CHARSET);
                            break;
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            seenFields = (byte) (seenFields | 1);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // baseAddress, size and name are required, checked through the two seen bits since
                // 0 is a valid long. For example an object with only name and size leaves
                // seenFields at 2, so the builder gets " baseAddress" and the parse throws
                // IllegalStateException.
                if (seenFields == 3 && name != null) {
                    return new Dispatchers(baseAddress, name, uuid, size);
                }
                StringBuilder sb = new StringBuilder();
                if ((seenFields & 1) == 0) {
                    sb.append(" baseAddress");
                }
                if ((seenFields & 2) == 0) {
                    sb.append(" size");
                }
                if (name == null) {
                    sb.append(" name");
                }
                throw new IllegalStateException(de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.i("Missing required properties:", sb));
            default:
                return JsonListParser.parse(reader);
        }
    }

    /**
     * Ignores type and returns a new one-element array on each call.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new SimpleExtractor()};
    }

    /**
     * Codes 22 and 23 pick c and b; every other code picks a.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 22:
                return TransportRegistrar.c(container);
            case 23:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }


    /**
     * Each branch is odd-symmetric: the curve is applied to the magnitude and copySign restores
     * the sign, so -x maps to the negative of x's result.
     */
    @Override
    public double convertColorComponent(double d) {
        float[] coefficients;
        switch (this.type) {
            // Exact inverse of case 26: the thresholds correspond (0.04045 times the linear factor
            // is about 0.0031308), the linear part divides by the factor case 26 multiplies by,
            // and the power part undoes case 26's 2.4 exponent with its reciprocal. At 1 the
            // result is (1 - 0.0521327) / 0.9478673 = 1.
            case 25:
                double encoded = Math.abs(d);
                if (encoded >= 0.0031308049535603718d) {
                    encoded = (Math.pow(encoded, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    encoded /= 0.07739938080495357d;
                }
                return Math.copySign(encoded, d);
            // Power curve from 0.04045 up, linear below; at d = 1, 0.9478673 + 0.0521327 = 1 and 1
            // raised to 2.4 stays 1.
            case 26:
                double abs = Math.abs(d);
                if (abs >= 0.04045d) {
                    abs = Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d);
                } else {
                    abs *= 0.07739938080495357d;
                }
                return Math.copySign(abs, d);
            // Codes 27 and 28 call inverseResponse and response with the standard parameters; all
            // other codes call extendedResponse with the extended parameters.
            case 27:
                coefficients = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.inverseResponse(TransferFunctions.STANDARD_PARAMS, d);
            case 28:
                coefficients = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.response(TransferFunctions.STANDARD_PARAMS, d);
            default:
                coefficients = TransferFunctions.COEFFICIENTS;
                return TransferFunctions.extendedResponse(TransferFunctions.EXTENDED_PARAMS, d);
        }
    }

    /**
     * Returns ValidateTCTokenStep.b() whatever the type.
     */
    @Override
    public Object get() {
        return ValidateTCTokenStep.b();
    }




    /**
     * Code 19 ignores the task; any other code logs only on success, so a failed task passes
     * silently.
     */
    @Override
    public void onComplete(Task task) {

       switch (this.type) {
            case 19:
                break;
            default:
                if (task.isSuccessful()) {
                    // Task completed successfully
                    Log.d("TEST_", "task successful");
                }
                break;
        }
    }
}
