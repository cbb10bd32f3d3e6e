package com.briritor.yinhezhanjianweilai.qihu;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
