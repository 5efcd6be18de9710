/*
 * Holds publicly assignable parts of a loading setup, such as engine, pools, memory store,
 * executors and factories. It also holds a fixed int of 4, a fresh TypeConverters, an ArrayMap and
 * an i built with variant 0, whose map therefore uses the default HashMap capacity.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import cache.CacheSizeCalculator;
import cache.MemoryStore;

import config.ConfigStore;

import converters.TypeConverters;

import executor.TaskExecutor;

import app.functions.ContentWrapper;

import java.util.List;

import load.LoadEngine;

import manager.ManagerFactory;

import pool.BitmapStore;
import pool.BufferPool;

public final class g_2 {
    public LoadEngine c;
    public BitmapStore d;
    public BufferPool e;
    public MemoryStore f;
    public TaskExecutor g;
    public TaskExecutor h;
    public ContentWrapper i;
    public CacheSizeCalculator j;
    public ConfigStore k;
    public ManagerFactory n;
    public TaskExecutor o;
    public List p;
    public final ArrayMap a = new ArrayMap();
    public final i b = new i(0);
    public final int l;
    public final TypeConverters m;

    public g_2() {
        l = 4;
        m = new TypeConverters();
    }
}
