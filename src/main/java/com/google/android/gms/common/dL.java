/*
 * Holds a static one-element g array with a dM, built at class initialization.
 */
package com.google.android.gms.common;

final class dL {
    static final g[] ayI = {new dM(g.dE(""))};
}
