/*
 * Holds the raw byte sequences that sessions and image encoders write, so each command is defined
 * in one place and shared.
 */
package com.dalvarel.apps.posprint;

public class Builder {

    public static final byte[] TAB = {0x9};
    public static final byte[] LINE_FEED = {0x0A};
    public static final byte[] LINE_SPACING_DEFAULT = {0x1B, 0x32};
    public static final byte[] BOLD_OFF = {};
    public static final byte[] BOLD_ON = {};
    public static final byte[] EMPTY_COMMAND = {};
    public static final byte[] BLANK_COMMAND = {};
    public static final byte[] INIT = {0x1B, 0x40};
}
