/*
 * A mutable set of up to 32 boolean flags packed into one int, where flag n is bit n of the value
 * getBits() returns.
 */
package com.io.dcloud.customView;

public class BitFlagSet {
    /**
     * 初始构造
     */
    public BitFlagSet() {
        this(0);
    }

    /**
     * 携带初始数值
     */
    public BitFlagSet(int value) {
        bits = value;
    }

    /**
     * 设置位1
     */
    public void setBit(int n) {
        assignBit(n, true);
    }

    /**
     * 设置0/1
     */
    public void assignBit(int n, boolean value) {
        // Negative indexes throw; for n of 32 or more Java masks the shift count to its low five
        // bits, so n = 33 touches bit 1.
        if (n < 0) throw new IndexOutOfBoundsException("index < 0 : " + n);
        if (value) enableBit(n);
        else disableBit(n);
    }

    /**
     * 当0就变1
     * 当1就变0
     */
    public void toggleBit(int n) {
        if (n < 0) throw new IndexOutOfBoundsException("index < 0 : " + n);
        bits ^= (1 << n);
    }

    /**
     * 返回该位是否为1
     */
    public boolean getBit(int n) {
        if (n < 0) throw new IndexOutOfBoundsException("index < 0 : " + n);
        // Example: with bits 5 (binary 101), getBit(2) masks with 4, gets 4 and returns true;
        // getBit(1) gets 0 and returns false.
        return (bits & (1 << n)) == 0 ? false : true;
    }

    /**
     * 得到标记
     */
    public int getBits() {
        return bits;
    }

    /**
     * All bits off.
     */
    public void clearAll() {
        bits = 0;
    }

    private void enableBit(int n) {
        bits |= (1 << n);
    }

    private void disableBit(int n) {
        bits &= ~(1 << n);
    }

    private int bits;
}
