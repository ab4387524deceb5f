/*
 * Keeps a lazily created, process-wide instance that holds a boolean flag. It remembers the first
 * value ever set and calls onFlagChanged whenever a set changes the flag.
 */
package com.dorvilix.chaohaoyun.core;

public class Settings {

    public boolean flag;
    public Boolean firstValue;

    public static volatile Settings INSTANCE = null;

    public static Settings getInstance() {
        // Uses double-checked locking; the volatile INSTANCE keeps other threads from seeing a
        // half-built object.
        if (INSTANCE == null) {
            synchronized (Settings.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Settings();
                }
            }
        }
        return INSTANCE;
    }

    /** 开关值发生变化时调用。 */
    public final void onFlagChanged() {

    }

    public void setFlag(boolean flag) {
        if (firstValue == null) {
            firstValue = flag;
        }
        // flag starts false, so the first setFlag(true) also counts as a change.
        if (this.flag != flag) {
            onFlagChanged();
        }
        this.flag = flag;
    }

    public static boolean isSupported() {
        return true;
    }

}
