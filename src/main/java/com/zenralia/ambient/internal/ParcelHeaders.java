package com.zenralia.ambient.internal;

import android.os.Parcel;

/**
 * A helper class for writing and reading parcel headers.
 *
 */
public class ParcelHeaders {
    /**
     * Create a ParcelHeaderReader for reading a header from a Parcel.
     * @param p The parcel to read from.
     * @param header If true, a header with a magic int will be read from the parcel. If false, the
     *               header is expected without the magic int.
     * @return a ParcelHeaderReader for reading a header from a Parcel.
     */
    public static ParcelHeaderReader createReader(Parcel p, boolean header) {
        // A marked reader tolerates a parcel without the marker. The version stays -1 and finish()
        // rewinds to where the marker was expected.
        return new ParcelHeaderReader(p, header);
    }

    /**
     * Create a ParcelHeaderReader for reading a header which doesn't have a magic int.
     * @param p The parcel to read from.
     * @return a ParcelHeaderReader for reading a header which doesn't have a magic int.
     */
    public static ParcelHeaderReader createUnmarkedReader(Parcel p) {
        // No marker check here. The first int is taken as the version, so the writer must be
        // unmarked too.
        return createReader(p, false);
    }


    /**
     * Create a ParcelHeaderWriter which sets the size and version on the parcel.
     * @param version The version to write on the header.
     * @param p The parcel to write to.
     * @param header If true, a header with a magic int will be written to the parcel. If false, the
     *               header won't have the magic int.
     * @return a ParcelHeaderWriter which sets the size and version on the parcel.
     */
    public static ParcelHeaderWriter createWriter(int version, Parcel p, boolean header) {
        // Writer and reader must agree on the marker flag, or the version and size ints are read
        // from the wrong slots.
        return new ParcelHeaderWriter(p, version, header);
    }

    /**
     * Create a ParcelHeaderWriter for writing a header which doesn't have a magic int.
     * @param version The version to write on the header.
     * @param p The parcel to write to.
     * @return a ParcelHeaderWriter for writing a header which doesn't have a magic int.
     */
    public static ParcelHeaderWriter createUnmarkedWriter(int version, Parcel p) {
        // Same as createWriter(version, p, false).
        return new ParcelHeaderWriter(p, version, false);
    }
}
