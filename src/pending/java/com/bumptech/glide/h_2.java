/*
 * Wraps a Context together with a buffer pool, converters, an option map, entries, an engine, j_2
 * settings and an int level. It hands out an m_2 produced by a LazySupplier over the n_2 factory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import conversion.BaseConverter;

import converters.TypeConverters;

import java.util.List;
import java.util.Map;

import load.LoadEngine;

import pool.BufferPool;

import request.RequestSettings;

import supplier.LazySupplier;

import transition.TransitionFactories;

public final class h_2 extends ContextWrapper {
    public static final a_2 k;
    public RequestSettings j;
    public final BufferPool a;
    public final BaseConverter c;
    public final TypeConverters d;
    public final List e;
    public final Map f;
    public final LoadEngine g;
    public final j_2 h;
    public final int i;
    public final LazySupplier b;

    static {
        // Every instance shares this single a_2, whose d field is set to the default transition
        // factory.
        a_2 options = new a_2();
        options.d = TransitionFactories.defaultFactory;
        k = options;
    }

    public h_2(Context context, BufferPool bufferPool, n_2 factory, BaseConverter converter, TypeConverters typeConverters,
            Map optionsMap, List entries, LoadEngine engine, j_2 settings, int level) {
        // The wrapper holds the application context of the given Context, not that Context itself.
        super(context.getApplicationContext());
        a = bufferPool;
        c = converter;
        d = typeConverters;
        e = entries;
        f = optionsMap;
        g = engine;
        h = settings;
        i = level;
        b = new LazySupplier(factory);
    }

    public final m_2 a() {
        // Each call reads the supplier and casts its result to m_2.
        return (m_2) b.get();
    }
}
