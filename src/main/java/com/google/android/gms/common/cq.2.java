/*
 * Builds a shared two-element g array, cr then cs, once at class initialisation.
 */
package com.google.android.gms.common;

final class cq {
    static final g[] ayI;

    static {
        ayI = new g[] {new cr(g.dE("")), new cs(g.dE(""))};
    }
}
