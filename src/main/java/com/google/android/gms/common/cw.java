/*
 * Builds a shared one-element g array holding a cx, at class initialisation.
 */
package com.google.android.gms.common;

final class cw {
    static final g[] ayI;

    static {
        ayI = new g[] {new cx(g.dE(""))};
    }
}
