/*
 * Holds one shared static array with two elements, a bw and a bx, each built from g.dE output.
 */
package com.google.android.gms.common;

final class bv {
	/**
	 * The final modifier fixes only the reference; the array's slots can still be reassigned.
	 */
	static final g[] ayI = new g[] {
		new bw(
			g.dE("")
		),
		new bx(
			g.dE("")
		),
	};
}
