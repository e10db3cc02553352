/*
 * Holds a static, fixed two-entry g array: one dD and one dE instance.
 */
package com.google.android.gms.common;

final class dC {

    static final g ayI[] = {
        new dD(g.dE("")), 
        new dE(g.dE(""))
    };
}
