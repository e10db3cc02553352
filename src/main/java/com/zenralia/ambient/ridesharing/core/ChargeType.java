package com.zenralia.ambient.ridesharing.core;

/**
 * The kind of a Charge, after the charge lists of a RideReceipt. A Charge sends it as its ordinal,
 * so the order of the constants is part of the parcel format.
 */
public enum ChargeType {
    FARE,
    TOLL,
    SURCHARGE
}
