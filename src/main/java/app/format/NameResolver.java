package app.format;

import android.content.Context;
import android.content.res.Resources;

import java.util.LinkedHashMap;

/**
 * Turns resource ids or names into display strings, with optional overrides in aliases.
 */
public final class NameResolver {
    /**
     * This map is shared by all callers and starts empty. Entries added anywhere change the
     * results of both resolve methods.
     */
    public static LinkedHashMap<String, String> aliases;

    static {
        aliases = new LinkedHashMap<>();
    }

    private NameResolver() { }

    public static final NameResolver instance = new NameResolver();

    /**
     * Returns the alias for the resource's entry name if one exists, otherwise the name itself.
     * The result is an empty string when context is null or no name was found. getString is tried
     * only when the entry name comes back null.
     */
    public static String resolveResourceName(int resId, Context context) {
        Resources resources = context != null ? context.getResources() : null;
        String res = resources != null ? resources.getResourceEntryName(resId) : null;
        if (res == null && context != null) {
            Resources fallbackResources = context.getResources();
            if (fallbackResources != null) {
                res = fallbackResources.getString(resId);
            }
        }
        // A null res is a valid key for LinkedHashMap, so this lookup does not throw when no name
        // was found.
        String alias = aliases.get(res);
        return alias == null ? (res == null ? "" : res) : alias;
    }

    /**
     * A translator bound to context: each call resolves a resource id through resolveResourceName.
     */
    public static kotlin.jvm.functions.Function1<Object, String> translator(Context context) {
        return resId -> resolveResourceName((Integer) resId, context);
    }

    /** The resource's display string through the shared instance (CasinoTransactionAdapter's labels). */
    public String compose(Context context, int resId) {
        return resolveResourceName(resId, context);
    }

    /**
     * Returns name unchanged when no alias exists, including when name is null.
     */
    public static String resolveAlias(String name) {
        String alias = aliases.get(name);
        return alias == null ? name : alias;
    }

    /** A text by its key, as the tournament composables ask for it: the key's alias, else the key itself. */
    public static String localizedString(String key) {
        return resolveAlias(key);
    }
}
