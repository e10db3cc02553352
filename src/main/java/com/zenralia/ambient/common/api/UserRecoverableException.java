/*
 * Failure the user may recover from, exposing a PendingIntent for the recovery step; built with
 * status code 0 and no message.
 */
package com.zenralia.ambient.common.api;

import android.app.PendingIntent;

public class UserRecoverableException extends AmbientException {
    private PendingIntent mRecoveryIntent;

    /**
     * Returns the stored recovery intent.
     */
    public final PendingIntent getRecoveryIntent() {
        return this.mRecoveryIntent;
    }

    protected UserRecoverableException() {
        super(0);
    }
}
