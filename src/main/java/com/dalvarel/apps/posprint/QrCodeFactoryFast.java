/*
 * Encodes text as a square QR code matrix sized to the paper's dot width and sends it to the
 * printer as the same 24-dot bit-image bands used for pictures. printQrCode picks the width and an
 * optional character set hint, and the zxing writer builds the matrix. writeMatrix then streams it
 * band by band.
 */
package com.dalvarel.apps.posprint;

import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class QrCodeFactoryFast {
    private static final byte[] LINE_FEED = Builder.LINE_FEED;
    private static final byte[] EMPTY = new byte[]{};
    private static final byte[] INIT = Builder.INIT;
    // A QR code goes out as the same 24-dot bit-image bands as any image.
    private static byte[] ROW_PREFIX = PrintJobCommandImage3.ROW_PREFIX;
    private static final byte[] HEADER = PrintJobCommandImage3.HEADER;
    private static final byte[] FOOTER = PrintJobCommandImage3.FOOTER;

    public static void writeMatrix(BitMatrix matrix, OutputStream out) throws IOException {
        BufferedOutputStream buffered = new BufferedOutputStream(out);
        buffered.write(HEADER);

        for (int y = 0; y < matrix.getHeight(); y += 24) {
            buffered.write(ROW_PREFIX);
            byte[] rowHeader = new byte[]{(byte) (matrix.getWidth() & 0xFF), (byte) ((matrix.getWidth() & 0xFF00) >> 8)};
            buffered.write(rowHeader);

            for (int x = 0; x < matrix.getWidth(); x++) {
                byte[] columnData = columnBytes(y, x, matrix);
                buffered.write(columnData);
            }
            buffered.write(LINE_FEED);
            // Unlike the image encoder, each band is flushed as soon as it is complete, so the
            // printer receives bands as they are made.
            buffered.flush();
        }
        buffered.write(FOOTER);
        buffered.flush();
    }

    /**
     * Same packing as the image encoder: three bytes per column, the top row of each eight in bit
     * 7, and rows past the bottom left white.
     */
    private static byte[] columnBytes(int y, int x, BitMatrix matrix) {
        byte[] result = new byte[]{0x0, 0x0, 0x0};
        byte data;

        int colCount = 0;
        for (int n = y; n < y + 24 && colCount < 3; n += 8, colCount++) {
            data = 0;
            for (int i = 0; i < 8; i++) {
                if (n + i < matrix.getHeight()) { // Skip rows below the matrix
                    // A set module maps to opaque black and a clear one to opaque white, so isDark
                    // marks only set modules.
                    int pixel = matrix.get(x, n + i) ? Color.BLACK : Color.WHITE;
                    if (isDark(pixel)) {
                        data |= 1 << (7 - i);
                    }
                }
            }

            result[colCount] = data;
        }

        return result;
    }

    private static boolean isDark(int pixel) {
        // Check transparency
        if (((pixel >> 24) & 0xff) != 255) return false;

        int grayscale = (int) (((pixel >> 16) & 0xff) * 0.299 + ((pixel >> 8) & 0xff) * 0.587 + (pixel & 0xff) * 0.114);
        final int threshHold = 127;
        return grayscale < threshHold;
    }

    /**
     * Returns UTF-8 only when some character is above 255; otherwise returns null, and no
     * character set hint is passed.
     */
    public static String charsetFor(CharSequence data) {
        for (int i = 0; i < data.length(); ++i) {
            if (data.charAt(i) > 255) {
                return "UTF-8";
            }
        }
        return null;
    }

    public static void printQrCode(String data, HasPaperWidth printer, OutputStream out) throws WriterException, IOException {
        int width ;
        if (printer.getPaperWidth() == 58) {
            width = 384;
        } else if (printer.getPaperWidth() == 80) {
            width = 560;
        } else {
            // Same widths as images: 58 gives 384 dots, 80 gives 560, and any other w gives (w -
            // 9) * 8.
            width = (printer.getPaperWidth() - 9) * 8;
        }
        Map<EncodeHintType, String> hints = null;
        String charset = charsetFor(data);
        if (charset != null) {
            hints = new HashMap<>(2);
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }

        // Width and height are both the dot width, so on 58 paper the 384 x 384 matrix goes out as
        // 16 bands.
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, width, width, hints);

        writeMatrix(matrix, out);
    }

}
