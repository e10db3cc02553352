package com.google.android.gms.common;

final class r extends ch {
    r(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
