/*
 * Holds a fixed two-entry g array of bk and bl, built once at class initialization.
 */
package com.google.android.gms.common;

final class bj {
    static final g[] ayI = new g[]{new bk(g.dE("")), new bl(g.dE(""))};
}
