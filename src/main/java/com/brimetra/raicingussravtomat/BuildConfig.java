package com.brimetra.raicingussravtomat;

    public final class BuildConfig {
        public static final boolean DEBUG = false;
    }
