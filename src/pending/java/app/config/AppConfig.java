package app.config;

import de.zalvenex.mobile.io.ktor.http.c_2;

import runtime.LazyValue2;

/**
 * Holds two mutable label strings and one shared lazily built client; the labels start empty and
 * anything may overwrite them.
 */
public abstract class AppConfig {
    public static String primaryLabel = "";
    public static String secondaryLabel = "";

    public static final LazyValue2 client = new LazyValue2(new c_2(15));
}
