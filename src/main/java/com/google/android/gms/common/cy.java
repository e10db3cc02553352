/*
 * Builds a shared two-element g array, cz then cA, once at class initialisation.
 */
package com.google.android.gms.common;

final class cy {
    static final g[] ayI;

    static {
        ayI = new g[] {new cz(g.dE("")), new cA(g.dE(""))};
    }
}
