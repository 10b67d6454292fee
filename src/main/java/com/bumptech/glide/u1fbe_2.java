package com.bumptech.glide;

/**
 * Three levels with multipliers 0.5, 1 and 1.5; NORMAL's 1 is the neutral factor.
 */
public enum u1fbe_2 {

    LOW(0.5F),

    NORMAL(1F),

    HIGH(1.5F);

    /**
     * 各等级对应的倍率
     */
    public final float multiplier;

    u1fbe_2(float value) {
        this.multiplier = value;
    }

    public float getMultiplier() {
        return this.multiplier;
    }

}
