/*
 * Subclass of ch that passes its constructor bytes to the superclass and answers FM with the
 * result of g.dE on a string literal.
 */
package com.google.android.gms.common;

final class bu extends ch {
	bu(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] FM() {
		return g.dE("");
	}
}
