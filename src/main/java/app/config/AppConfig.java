package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds two mutable label strings and one shared lazily built client; the labels start empty and
 * anything may overwrite them.
 */
public abstract class AppConfig {
    public static String primaryLabel = "";
    public static String secondaryLabel = "";

    // Built on first use, against the base URL (primaryLabel) set by then.
    public static final Lazy<Retrofit> client = LazyKt.lazy(() -> new Retrofit.Builder().baseUrl(primaryLabel).addConverterFactory(GsonConverterFactory.create()).build());
}
