/*
 * Subclass of ch that passes its constructor bytes to the superclass and answers FM with the
 * result of g.dE on a string literal.
 */
package com.google.android.gms.common;

final class bz extends ch {
	bz(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] FM() {
		// Each call runs g.dE again; nothing is cached in this class.
		return g.dE("");
	}
}
