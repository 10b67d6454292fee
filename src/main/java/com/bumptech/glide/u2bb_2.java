package com.bumptech.glide;

import android.content.Context;
import android.os.Build;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.ArrayPool;
import cache.LruArrayPool;
import cache.LruMemoryCache;
import cache.MemoryCache;
import cache.MemoryCacheAdapter;

import engine.Engine;

import executor.GlideExecutor;

import manager.DefaultLogger;
import manager.Logger;
import manager.RequestManagerRetriever;

import memory.BitmapPool;
import memory.ConnectivityMonitor;
import memory.DefaultConnectivityMonitorFactory;
import memory.LruBitmapPool;
import memory.MemorySizeCalculator;

import request.RequestListener;
import request.RequestOptions;

import util.Suppliers;

/**
 * 该构造器主要用来构造Glide需要的核心组件、对象、操作等。
 */
public final class u2bb_2 {

    /**
     * 引擎
     */
    public Engine ms_ʻ;

    public ArrayPool ms_ʼ;

    public MemoryCache ms_ʽ;

    /**
     * 数据处理线程
     */
    public GlideExecutor ms_ʾ;

    public ConnectivityMonitor.Factory ms_ʿ;

    /**
     * 内存缓存的大小和图片池大小计算器
     */
    public MemorySizeCalculator ms_ˈ;

    /**
     * 默认使用{@link DefaultLogger}
     */
    public Logger ms_ˉ;

    @Nullable
    public RequestManagerRetriever.RequestManagerFactory ms_ˑ;

    public BitmapPool ms_ͺ;

    /**
     * 动画线程
     */
    public GlideExecutor ms_ـ;

    public boolean ms_ᐧ;

    /**
     * 全局请求监听集合
     */
    @Nullable
    public List<RequestListener<Object>> ms_ᐨ;

    /**
     * 磁盘缓存线程
     */
    public GlideExecutor ms_ι;

    /**
     * Keyed by transcode class. ms_ʿ overwrites any earlier entry for the same class, and it also
     * accepts null.
     */
    public final Map<Class<?>, u2d1_2<?, ?>> ms_ˏ = new ArrayMap<>();

    public final com.bumptech.glide.u2bd_2.u2cf_2 ms_ᐝ = new com.bumptech.glide.u2bd_2.u2cf_2();

    /**
     * 日志输出级别
     */
    public int ms_ˌ = android.util.Log.INFO;

    /**
     * By default each call returns a new RequestOptions. ms_ι replaces this with a supplier
     * wrapped by Suppliers.memoize.
     */
    public u141d_2.u2cf_2 ms_ˍ = new u141d_2.u2cf_2() {
        @Override
        @NonNull
        public RequestOptions ms_ˏ() {
            return new RequestOptions();
        }
    };

    @NonNull
    public u2bb_2 ms_ʹ(@Nullable MemorySizeCalculator memorySizeCalculator) {
        this.ms_ˈ = memorySizeCalculator;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ʻ(@Nullable GlideExecutor animationExecutor) {
        this.ms_ـ = animationExecutor;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ʼ(@Nullable MemoryCache memoryCache) {
        this.ms_ʽ = memoryCache;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ʽ(@Nullable ArrayPool arrayPool) {
        this.ms_ʼ = arrayPool;
        return this;
    }

    /**
     * A null options falls back to a new RequestOptions, built inside the supplier given to ms_ι.
     */
    @NonNull
    public u2bb_2 ms_ʾ(@Nullable final RequestOptions options) {
        return ms_ι(new u141d_2.u2cf_2() {
            @Override
            @NonNull
            public RequestOptions ms_ˏ() {
                return options != null ? options : new RequestOptions();
            }
        });
    }

    @NonNull
    public <T> u2bb_2 ms_ʿ(@NonNull Class<T> transcodeClazz, @Nullable u2d1_2<?, T> options) {
        ms_ˏ.put(transcodeClazz, options);
        return this;
    }

    @NonNull
    public u2bb_2 ms_ˈ(@Nullable ConnectivityMonitor.Factory connectivityMonitorFactory) {
        this.ms_ʿ = connectivityMonitorFactory;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ˉ(@Nullable GlideExecutor sourceExecutor) {
        this.ms_ʾ = sourceExecutor;
        return this;
    }

    /**
     * ms_ˌ, ms_ˑ and ms_ᐨ each record a marker class and its flag in ms_ᐝ. ms_ᐝ(Context) reads
     * them back through ms_ʻ().
     */
    public u2bb_2 ms_ˌ(boolean enabled) {
        ms_ᐝ.ms_ʼ(new u2bb_3(), enabled);
        return this;
    }

    public u2bb_2 ms_ˍ(Engine engine) {
        this.ms_ʻ = engine;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ˏ(@NonNull RequestListener<Object> listener) {
        // The list is created when the first listener arrives and keeps listeners in the order
        // they were added.
        if (ms_ᐨ == null) {
            ms_ᐨ = new ArrayList<>();
        }
        ms_ᐨ.add(listener);
        return this;
    }

    public u2bb_2 ms_ˑ(boolean enabled) {
        // The flag is forced off below Android 10 (Q), whatever the caller passes.
        ms_ᐝ.ms_ʼ(new u2bc_2(), enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
        return this;
    }

    @NonNull
    public u2bb_2 ms_ͺ(@Nullable Logger logger) {
        this.ms_ˉ = logger;
        return this;
    }

    public void ms_ՙ(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
        this.ms_ˑ = factory;
    }

    /**
     * Same as ms_ٴ; it sets the disk cache executor.
     */
    @Deprecated
    public u2bb_2 ms_י(@Nullable GlideExecutor executor) {
        return ms_ٴ(executor);
    }

    @NonNull
    public u2bb_2 ms_ـ(boolean isActiveResourceEnabled) {
        this.ms_ᐧ = isActiveResourceEnabled;
        return this;
    }

    @NonNull
    public u2bb_2 ms_ٴ(@Nullable GlideExecutor diskCacheExecutor) {
        this.ms_ι = diskCacheExecutor;
        return this;
    }

    /**
     * Every component left null by the setters gets a default here. The executors and the size
     * calculator come first, because the pools, caches and engine are built from them.
     */
    @NonNull
    public u141d_2 ms_ᐝ(@NonNull Context context) {
        if (ms_ι == null) {
            ms_ι = GlideExecutor.newDiskCacheExecutor();
        }
        if (ms_ʾ == null) {
            ms_ʾ = GlideExecutor.newSourceExecutor();
        }
        if (ms_ـ == null) {
            ms_ـ = GlideExecutor.newAnimationExecutor();
        }

        if (ms_ˈ == null) {
            ms_ˈ = new MemorySizeCalculator.Builder(context).build();
        }
        if (ms_ˉ == null) {
            ms_ˉ = new DefaultLogger();
        }
        if (ms_ʼ == null) {
            int memoryCacheSize = ms_ˈ.getMemoryCacheSize();
            // A size of 0 or less picks MemoryCacheAdapter instead of an LRU pool.
            if (memoryCacheSize > 0) {
                ms_ʼ = new LruArrayPool(memoryCacheSize);
            } else {
                ms_ʼ = new MemoryCacheAdapter();
            }
        }
        if (ms_ʽ == null) {
            ms_ʽ = new LruMemoryCache(ms_ˈ.getArrayPoolSizeInBytes());
        }
        if (ms_ͺ == null) {
            ms_ͺ = new LruBitmapPool(ms_ˈ.getBitmapPoolSize());
        }
        if (ms_ʿ == null) {
            ms_ʿ = new DefaultConnectivityMonitorFactory(context);
        }

        // 引擎
        if (ms_ʻ == null) {
            // A caller-supplied engine is used as is; the pool and executors above only reach a
            // default Engine.
            ms_ʻ = new Engine(ms_ͺ, ms_ʿ, ms_ʾ, ms_ι,
                    GlideExecutor.newUnlimitedSourceExecutor(), ms_ـ, ms_ᐧ);
        }

        // After building, ms_ᐨ is an unmodifiable or empty list, so calling ms_ˏ on this builder
        // afterwards throws UnsupportedOperationException.
        List<RequestListener<Object>> listeners = this.ms_ᐨ;
        this.ms_ᐨ = listeners == null ? Collections.<RequestListener<Object>>emptyList() :
                Collections.unmodifiableList(listeners);
        com.bumptech.glide.u2bd_2 experiments = this.ms_ᐝ.ms_ʻ();
        // ms_ˑ may still be null here and is passed on unchanged.
        RequestManagerRetriever managerRetriever = new RequestManagerRetriever(ms_ˑ, experiments);
        return new u141d_2(
                context, ms_ʻ, ms_ͺ, ms_ʼ, ms_ʽ, managerRetriever, ms_ˉ,
                ms_ˌ, ms_ˍ, ms_ˏ, this.ms_ᐨ, experiments);
    }

    @NonNull
    public u2bb_2 ms_ᐧ(int logLevel) {
        // Only VERBOSE through ERROR (2 to 6) are accepted; ASSERT (7) or any other value throws.
        if (logLevel < android.util.Log.VERBOSE || logLevel > android.util.Log.ERROR) {
            throw new IllegalArgumentException("Log level must be one of"
                    + " Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.ms_ˌ = logLevel;
        return this;
    }

    public u2bb_2 ms_ᐨ(boolean enabled) {
        ms_ᐝ.ms_ʼ(new u2bd_2(), enabled);
        return this;
    }

    @NonNull
    public u2bb_2 ms_ι(@NonNull u141d_2.u2cf_2 factory) {
        ms_ˍ = Suppliers.memoize(factory);
        return this;
    }

    @NonNull
    public u2bb_2 ms_ﹳ(@Nullable BitmapPool bitmapPool) {
        this.ms_ͺ = bitmapPool;
        return this;
    }

    /**
     * The calculator is built right away, so later changes to the builder have no effect on it.
     */
    @NonNull
    public u2bb_2 ms_ﾞ(@NonNull MemorySizeCalculator.Builder builder) {
        return ms_ʹ(builder.build());
    }

    public static final class u2bd_2 implements com.bumptech.glide.u2bd_2.u141d_2 {}

    public static final class u2bb_3 implements com.bumptech.glide.u2bd_2.u141d_2 {}

    public static final class u2bc_2 implements com.bumptech.glide.u2bd_2.u141d_2 {}

    public static final class u1fbe_2 implements com.bumptech.glide.u2bd_2.u141d_2 {}

    public static final class u37a_2 implements com.bumptech.glide.u2bd_2.u141d_2 {
        public final int ms_ˏ;

        public u37a_2(int value) {
            this.ms_ˏ = value;
        }
    }

}
