package com.android.messaging.pushparser;

/**
 * A parsed WAP push message (SI, SL or CO body).
 */
public class ParsedMessage {
    /**
     * The push message type given when the message was created.
     */
    public String type;

    public ParsedMessage(String type) {
        this.type = type;
    }
}
