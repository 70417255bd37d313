package com.belbezo.shougame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
