/*
 * Holds a static one-element g array containing a single eN built from g.dE("").
 */
package com.google.android.gms.common;

final class eM {
    static final g[] ayI = {new eN(g.dE(""))};
}
