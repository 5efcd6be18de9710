/*
 * Declares a single method that turns a JSON reader's input into an object.
 */
package app.bridge2;

import android.util.JsonReader;

import java.io.IOException;

public interface FrameSource {
    Object parse(JsonReader jsonReader) throws IOException;
}
