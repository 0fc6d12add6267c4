/*
 * Exposes the paper width from which the image and QR code encoders size their output.
 */
package com.dalvarel.apps.posprint;

public interface HasPaperWidth {
    int getPaperWidth();
}
