/*
 * Checks the default memory sizes that GlideBuilderCopy gives Glide's bitmap pool and array pool,
 * compared with a fresh MemorySizeCalculator built from the same context. The bitmap pool's
 * maximum size is read directly. The array pool's limit is probed by putting arrays in and taking
 * them back out.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The builder copy's defaults: each pool gets its own share of memory. */
@RunWith(RobolectricTestRunner.class)
public class GlideBuilderTest {

    @Test
    public void defaultPoolsTakeTheirOwnSizes() {
        Context context = RuntimeEnvironment.getApplication();
        // A calculator built from the same context yields the sizes the builder copy is expected
        // to apply.
        MemorySizeCalculator sizes = new MemorySizeCalculator.Builder(context).build();
        Glide glide = new GlideBuilderCopy().build(context);
        assertEquals(sizes.getBitmapPoolSize(), ((LruBitmapPool) glide.getBitmapPool()).getMaxSize());
        // The array pool keeps an array of up to half its own size, not half the memory cache's.
        ArrayPool arrays = glide.getArrayPool();
        // With array pool size S, an array of S/2 bytes must be kept and handed back as the very
        // same instance; for S = 4,194,304 that is 2,097,152 bytes.
        byte[] kept = new byte[sizes.getArrayPoolSizeInBytes() / 2];
        arrays.put(kept);
        assertSame(kept, arrays.get(kept.length, byte[].class));
        // One byte over that limit is not kept, so get returns a newly allocated array instead of
        // this one.
        byte[] tooLarge = new byte[kept.length + 1];
        arrays.put(tooLarge);
        assertNotSame(tooLarge, arrays.get(tooLarge.length, byte[].class));
    }
}
