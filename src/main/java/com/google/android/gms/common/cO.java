/*
 * Holds a static one-element g array containing a cP instance.
 */
package com.google.android.gms.common;

final class cO {
    static final g[] ayI = {new cP(g.dE(""))};

    cO() {
    }
}
