package com.zenralia.ambient.ridesharing.core;

import com.zenralia.ambient.common.api.AmbientException;
import com.zenralia.ambient.common.api.StatusCodes;

public class SurgePricingException extends AmbientException {

    private double surgeMultiplier;
    private String surgeConfirmationId;
    private String surgeConfirmationUrl;

    public SurgePricingException(String message) {
        super(message, StatusCodes.SURGE_PRICING);
    }

    public SurgePricingException(String message, double surgeMultiplier,
                                 String surgeConfirmationUrl, String surgeConfirmationId) {
        super(message, StatusCodes.SURGE_PRICING);
        this.surgeMultiplier = surgeMultiplier;
        this.surgeConfirmationUrl = surgeConfirmationUrl;
        this.surgeConfirmationId = surgeConfirmationId;
    }

    public final double getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public final String getSurgeConfirmationId() {
        return surgeConfirmationId;
    }

    public final String getSurgeConfirmationUrl() {
        return surgeConfirmationUrl;
    }
}
