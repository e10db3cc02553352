/*
 * Holds a static one-element g array whose entry is a dm built from g.dE bytes.
 */
package com.google.android.gms.common;

final class dl {
    static final g[] ayI = new g[]{new dm(g.dE(""))};
}
