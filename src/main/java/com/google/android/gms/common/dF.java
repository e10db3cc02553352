/*
 * Holds a static, fixed two-entry g array: one dG and one dH instance.
 */
package com.google.android.gms.common;

final class dF {

    static final g ayI[] = {
        new dG(g.dE("")),
        new dH(g.dE(""))
    };
}
