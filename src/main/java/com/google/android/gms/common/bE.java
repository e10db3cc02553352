/*
 * Holds ayI, a two-element g array built at class load from a bF and a bG, both ch subclasses that
 * are fed g.dE bytes.
 */
package com.google.android.gms.common;

final class bE {
    static final g[] ayI = {new bF(g.dE("")), new bG(g.dE(""))};
}
