/*
 * Exposes a shared static two-element g array, created once when the class is initialized, holding
 * a cG and then a cH.
 */
package com.google.android.gms.common;

final class cF {
	
	static final g[] ayI = new g[] {new cG(g.dE("")), new cH(g.dE(""))};
}
