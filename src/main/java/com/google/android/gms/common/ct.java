/*
 * Builds a shared two-element g array, cu then cv, once at class initialisation.
 */
package com.google.android.gms.common;

final class ct {
    static final g[] ayI;

    static {
        ayI = new g[] {new cu(g.dE("")), new cv(g.dE(""))};
    }
}
