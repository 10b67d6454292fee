/*
 * Fluent builder that collects Glide's core parts (executors, pools, caches, engine, request
 * defaults and experiment flags) and assembles a Glide instance from them. The setters only store
 * values, and null from any of them means a default is chosen later. build(Context) fills every
 * empty field in dependency order: executors and the memory size calculator first, then the pools
 * and caches sized by that calculator, then the engine built from them. build writes those
 * defaults back into the builder's fields and freezes the listener list, so a second build reuses
 * the same components.
 */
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.module.GlideModule;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

/**
 * 该构造器主要用来构造Glide需要的核心组件、对象、操作等。
 */
public final class GlideBuilderCopy {

    /**
     * 引擎
     */
    public Engine engine;

    /**
     * Left null, build picks an LRU pool or an adapter depending on the calculator's bitmap pool
     * size.
     */
    public BitmapPool bitmapPool;

    /**
     * Left null, build sizes an LruArrayPool from the calculator's array pool size.
     */
    public ArrayPool arrayPool;

    /**
     * 磁盘缓存线程
     */
    public GlideExecutor diskCacheExecutor;

    /**
     * Left null, build uses an InternalCacheDiskCacheFactory on the context passed to build.
     */
    public DiskCache.Factory diskCacheFactory;

    /**
     * 内存缓存的大小和图片池大小计算器
     */
    public MemorySizeCalculator memorySizeCalculator;

    /**
     * 默认使用{@link DefaultConnectivityMonitorFactory}
     */
    public ConnectivityMonitorFactory connectivityMonitorFactory;

    /**
     * Handed to RequestManagerRetriever as is, even when null.
     */
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;

    /**
     * Left null, build sizes an LruResourceCache from the calculator's memory cache size.
     */
    public MemoryCache memoryCache;

    /**
     * 动画线程
     */
    public GlideExecutor animationExecutor;

    /**
     * Read only when build creates the default Engine; false unless set.
     */
    public boolean isActiveResourceRetentionAllowed;

    /**
     * 全局请求监听集合
     */
    @Nullable
    public List<RequestListener<Object>> defaultRequestListeners;

    /**
     * 数据处理线程
     */
    public GlideExecutor sourceExecutor;

    /**
     * Keyed by transcode class. setDefaultTransitionOptions overwrites any earlier entry for the
     * same class, and it also accepts null.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions = new ArrayMap<>();

    /**
     * Collects the experiment flags recorded by the set methods below; build turns it into the
     * GlideExperiments handed to Glide.
     */
    public final GlideExperiments.Builder glideExperimentsBuilder = new GlideExperiments.Builder();

    /**
     * 日志输出级别
     */
    public int logLevel = android.util.Log.INFO;

    /**
     * By default each call returns a new RequestOptions. setDefaultRequestOptions replaces this
     * factory.
     */
    public Glide.RequestOptionsFactory defaultRequestOptionsFactory = new Glide.RequestOptionsFactory() {
        @Override
        @NonNull
        public RequestOptions build() {
            // A fresh object on each call, so no two callers share an instance.
            return new RequestOptions();
        }
    };

    @NonNull
    public GlideBuilderCopy setMemorySizeCalculator(@Nullable MemorySizeCalculator memorySizeCalculator) {
        // This and the other nullable setters accept null, which makes build create the default
        // for that part again.
        this.memorySizeCalculator = memorySizeCalculator;
        return this;
    }

    @NonNull
    public GlideBuilderCopy setAnimationExecutor(@Nullable GlideExecutor animationExecutor) {
        this.animationExecutor = animationExecutor;
        return this;
    }

    @NonNull
    public GlideBuilderCopy setArrayPool(@Nullable ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
        return this;
    }

    @NonNull
    public GlideBuilderCopy setBitmapPool(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    /**
     * A null options falls back to a new RequestOptions, built inside the factory handed on.
     */
    @NonNull
    public GlideBuilderCopy setDefaultRequestOptions(@Nullable final RequestOptions options) {
        return setDefaultRequestOptions(new Glide.RequestOptionsFactory() {
            @Override
            @NonNull
            public RequestOptions build() {
                // The same options object is returned on every call, so every request starts from
                // one shared instance; only a null options yields a new object each time.
                return options != null ? options : new RequestOptions();
            }
        });
    }

    @NonNull
    public <T> GlideBuilderCopy setDefaultTransitionOptions(@NonNull Class<T> transcodeClazz, @Nullable TransitionOptions<?, T> options) {
        // A null options is stored as the value, and the key stays in the map.
        defaultTransitionOptions.put(transcodeClazz, options);
        return this;
    }

    @NonNull
    public GlideBuilderCopy setDiskCache(@Nullable DiskCache.Factory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    @NonNull
    public GlideBuilderCopy setDiskCacheExecutor(@Nullable GlideExecutor diskCacheExecutor) {
        this.diskCacheExecutor = diskCacheExecutor;
        return this;
    }

    /**
     * setLogRequestOrigins, setImageDecoderEnabledForBitmaps and ms_ᐨ each record a marker class
     * and its flag in glideExperimentsBuilder. build(Context) reads them back through build().
     */
    public GlideBuilderCopy setLogRequestOrigins(boolean enabled) {
        glideExperimentsBuilder.update(new LogRequestOrigins(), enabled);
        return this;
    }

    /**
     * Null makes build create the default Engine again.
     */
    public GlideBuilderCopy setEngine(Engine engine) {
        this.engine = engine;
        return this;
    }

    @NonNull
    public GlideBuilderCopy addGlobalRequestListener(@NonNull RequestListener<Object> listener) {
        // The list is created when the first listener arrives and keeps listeners in the order
        // they were added.
        if (defaultRequestListeners == null) {
            defaultRequestListeners = new ArrayList<>();
        }
        defaultRequestListeners.add(listener);
        return this;
    }

    public GlideBuilderCopy setImageDecoderEnabledForBitmaps(boolean enabled) {
        // The flag is forced off below Android 10 (Q), whatever the caller passes.
        glideExperimentsBuilder.update(new EnableImageDecoderForBitmaps(), enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
        return this;
    }

    @NonNull
    public GlideBuilderCopy setConnectivityMonitorFactory(@Nullable ConnectivityMonitorFactory factory) {
        this.connectivityMonitorFactory = factory;
        return this;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot be chained.
     */
    public void setRequestManagerFactory(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
        this.requestManagerFactory = factory;
    }

    /**
     * Same as setSourceExecutor; it sets the source executor.
     */
    @Deprecated
    public GlideBuilderCopy setResizeExecutor(@Nullable GlideExecutor executor) {
        return setSourceExecutor(executor);
    }

    @NonNull
    public GlideBuilderCopy setIsActiveResourceRetentionAllowed(boolean isActiveResourceEnabled) {
        this.isActiveResourceRetentionAllowed = isActiveResourceEnabled;
        return this;
    }

    @NonNull
    public GlideBuilderCopy setSourceExecutor(@Nullable GlideExecutor sourceExecutor) {
        this.sourceExecutor = sourceExecutor;
        return this;
    }

    /**
     * Every component left null by the setters gets a default here. The executors and the size
     * calculator come first, because the pools, caches and engine are built from them.
     */
    @NonNull
    public Glide build(@NonNull Context context) {
        // Each default is stored in its field, so a later build on this builder reuses it instead
        // of creating another.
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }
        if (diskCacheExecutor == null) {
            diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
        }
        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }
        if (bitmapPool == null) {
            // Example: a calculator reporting 4,000,000 gives an LruBitmapPool of that many bytes.
            int bitmapPoolSize = memorySizeCalculator.getBitmapPoolSize();
            // A size of 0 or less picks BitmapPoolAdapter instead of an LRU pool.
            if (bitmapPoolSize > 0) {
                bitmapPool = new LruBitmapPool(bitmapPoolSize);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }
        if (arrayPool == null) {
            // Unlike the bitmap pool, no fallback for a zero size is chosen here; the array pool
            // always takes the calculator's size.
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }
        if (memoryCache == null) {
            memoryCache = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }
        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheDiskCacheFactory(context);
        }

        // 引擎
        if (engine == null) {
            // A caller-supplied engine is used as is; the pool and executors above only reach a
            // default Engine.
            engine = new Engine(memoryCache, diskCacheFactory, diskCacheExecutor, sourceExecutor,
                    GlideExecutor.newUnlimitedSourceExecutor(), animationExecutor,
                    isActiveResourceRetentionAllowed);
        }

        // After building, defaultRequestListeners is an unmodifiable or empty list, so calling
        // addGlobalRequestListener on this builder afterwards throws UnsupportedOperationException.
        List<RequestListener<Object>> listeners = this.defaultRequestListeners;
        this.defaultRequestListeners = listeners == null ? Collections.<RequestListener<Object>>emptyList() :
                Collections.unmodifiableList(listeners);
        // Reads every flag recorded by the experiment setters up to this call.
        GlideExperiments experiments = this.glideExperimentsBuilder.build();
        // requestManagerFactory may still be null here and is passed on unchanged.
        RequestManagerRetriever managerRetriever = new RequestManagerRetriever(requestManagerFactory);
        // The module list is always empty here; the transition options map and the request options
        // factory go in as currently set.
        return new Glide(
                context, engine, memoryCache, bitmapPool, arrayPool, managerRetriever,
                connectivityMonitorFactory, logLevel, defaultRequestOptionsFactory,
                defaultTransitionOptions, this.defaultRequestListeners,
                Collections.<GlideModule>emptyList(), null, experiments);
    }

    @NonNull
    public GlideBuilderCopy setLogLevel(int logLevel) {
        // Only VERBOSE through ERROR (2 to 6) are accepted; ASSERT (7) or any other value throws.
        if (logLevel < android.util.Log.VERBOSE || logLevel > android.util.Log.ERROR) {
            throw new IllegalArgumentException("Log level must be one of"
                    + " Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = logLevel;
        return this;
    }

    public GlideBuilderCopy ms_ᐨ(boolean enabled) {
        // Records the u2bd_2 marker with the given flag, in the same way as setLogRequestOrigins
        // records its marker.
        glideExperimentsBuilder.update(new u2bd_2(), enabled);
        return this;
    }

    @NonNull
    public GlideBuilderCopy setDefaultRequestOptions(@NonNull Glide.RequestOptionsFactory factory) {
        // A null factory throws from checkNotNull, unlike the nullable setters, and the previous
        // factory stays in place.
        defaultRequestOptionsFactory = Preconditions.checkNotNull(factory);
        return this;
    }

    @NonNull
    public GlideBuilderCopy setMemoryCache(@Nullable MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    /**
     * The calculator is built right away, so later changes to the builder have no effect on it.
     */
    @NonNull
    public GlideBuilderCopy setMemorySizeCalculator(@NonNull MemorySizeCalculator.Builder builder) {
        return setMemorySizeCalculator(builder.build());
    }

    /**
     * Marker types used as keys for experiment flags; the set methods above record instances of
     * u2bd_2, LogRequestOrigins and EnableImageDecoderForBitmaps.
     */
    public static final class u2bd_2 implements GlideExperiments.Experiment {}

    public static final class LogRequestOrigins implements GlideExperiments.Experiment {}

    public static final class EnableImageDecoderForBitmaps implements GlideExperiments.Experiment {}

    public static final class u1fbe_2 implements GlideExperiments.Experiment {}

    public static final class ManualOverrideHardwareBitmapMaxFdCount implements GlideExperiments.Experiment {
        public final int fdCount;

        public ManualOverrideHardwareBitmapMaxFdCount(int value) {
            this.fdCount = value;
        }
    }

}
