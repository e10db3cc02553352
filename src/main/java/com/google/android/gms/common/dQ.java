/*
 * Holds a static one-element g array with a dR, built at class initialization.
 */
package com.google.android.gms.common;

final class dQ {
    static final g[] ayI = {new dR(g.dE(""))};
}
