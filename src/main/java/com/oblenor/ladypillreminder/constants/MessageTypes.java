/*
 * Holds integer codes identifying message kinds; EMPTY_NAME is code 1.
 */
package com.oblenor.ladypillreminder.constants;

public class MessageTypes {

    public static final int EMPTY_NAME = 1;

}
