/*
 * Exposes a shared static two-element g array, created once when the class is initialized, holding
 * a cM and then a cN.
 */
package com.google.android.gms.common;

final class cL {
	
	static final g[] ayI = new g[] {new cM(g.dE("")), new cN(g.dE(""))};
}
