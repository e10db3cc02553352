/*
 * Holds one shared static array with two elements, a bz and a bA, each built from g.dE output.
 */
package com.google.android.gms.common;

final class by {
	/**
	 * Built once, when class by is first initialized.
	 */
	static final g[] ayI = new g[] {
		new bz(
			g.dE("")
		),
		new bA(
			g.dE("")
		),
	};
}
