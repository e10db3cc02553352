/*
 * Exposes a shared static two-element g array, created once when the class is initialized, holding
 * a cJ and then a cK.
 */
package com.google.android.gms.common;

final class cI {
	
	static final g[] ayI = new g[] {new cJ(g.dE("")), new cK(g.dE(""))};
}
