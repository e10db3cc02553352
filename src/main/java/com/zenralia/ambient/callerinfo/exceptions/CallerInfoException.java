package com.zenralia.ambient.callerinfo.exceptions;

/**
 * Error raised by a caller info plugin, carrying an error code.
 */
@SuppressWarnings("serial")
public class CallerInfoException extends Exception {
    private int mErrorCode;

    public CallerInfoException() {
    }

    public CallerInfoException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    /**
     * Returns the code carried by this exception, an int that defaults to 0.
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
