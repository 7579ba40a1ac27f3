package com.oblenor.ladypillreminder.constants;

/**
 * This class defines constants that identify key-value pairs shared between components.
 */
public class PropKeys {

    /**
     * Sender and receiver must use this exact key string to match.
     */
    public static final String EVENT_ID = "event_id";
}
