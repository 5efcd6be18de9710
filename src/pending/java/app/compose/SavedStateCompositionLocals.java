/*
 * Resolves one CompositionLocal when the class loads, by reflectively loading a static getter from
 * the Compose UI platform class and invoking it. If the getter carries a ComposeAnnotation,
 * returns something other than a CompositionLocal, or any step throws, a newly built
 * CompositionLocal2 is stored instead.
 */
package app.compose;

import androidx.savedstate.SavedStateRegistryOwner;

import core.ComposeAnnotation;
import core.LoadFailure;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import runtime.CompositionLocal;
import runtime.CompositionLocal2;

public abstract class SavedStateCompositionLocals {
    public static final CompositionLocal localSavedStateRegistryOwner = getLocalSavedStateRegistryOwner();

    private static final CompositionLocal getLocalSavedStateRegistryOwner() {
        Object obj;
        try {
            Method method = SavedStateRegistryOwner.class.getClassLoader()
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner", (Class<?>[]) null);
            Annotation[] annotations = method.getAnnotations();
            // a getter carrying this annotation is not used; the fallback local is created instead
            boolean annotated = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof ComposeAnnotation) {
                    annotated = true;
                    break;
                }
            }

            if (annotated) {
                obj = null;
            } else {
                obj = method.invoke(null);
                if (!(obj instanceof CompositionLocal)) {
                    obj = null;
                }
            }

        } catch (Throwable e) {
            // Any throwable, such as a missing class or method or a failing call, is wrapped
            // rather than propagated, so loading this class does not fail on it.
            obj = new LoadFailure(e);
        }
        // A LoadFailure and a null both end up as null here, and the next line replaces null with
        // the fallback local.
        CompositionLocal result = (CompositionLocal) (!(obj instanceof LoadFailure) ? obj : null);
        return result == null ? new CompositionLocal2(new de.zalvenex.mobile.io.ktor.http.c_2(26)) : result;
    }
}
