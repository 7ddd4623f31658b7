/*
 * Holds an int value and a boolean flag, with valueSet recording which was set last: setValue
 * marks it true and setFlag clears it.
 */
package cn.evvitra.ad.inland.ad;

public final class ValueHolder {
    public int value;
    public boolean valueSet;
    public boolean flag;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.valueSet = true;
        this.value = value;
    }

    public final void setFlag(boolean flag) {
        this.valueSet = false;
        this.flag = flag;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final boolean isValueSet() {
        return valueSet;
    }
}
