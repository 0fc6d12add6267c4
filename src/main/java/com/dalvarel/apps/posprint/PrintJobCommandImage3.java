/*
 * Converts a bitmap into 24-dot bit-image bands for the printer. printBitmap fits the image to the
 * paper's dot width. For each band of 24 rows it writes a band prefix, the width as two bytes and
 * three bytes per column, then a line feed, all between a header and footer that set and restore
 * line spacing. The command is also Parcelable, writing its mode and bitmap in the order the
 * parcel constructor reads them back.
 */
package com.dalvarel.apps.posprint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PrintJobCommandImage3 extends PrintJobCommand implements Parcelable {
    private static final byte[] LINE_FEED = Builder.LINE_FEED;
    private static final byte[] EMPTY = new byte[]{};
    private static final byte[] INIT = Builder.INIT;
    // ESC * 33: a band of 24-dot double-density bit image, 3 bytes per column.
    static byte[] ROW_PREFIX = new byte[]{0x1B, 0x2A, 33};
    // ESC 3 24: a line feed advances one band of 24 dots, so bands stack without gaps.
    static final byte[] HEADER = new byte[]{0x1B, 0x33, 24};
    // ESC 2: back to the default line spacing.
    static final byte[] FOOTER = Builder.LINE_SPACING_DEFAULT;

    private int mode = 0;
    private Bitmap bitmap;

    protected PrintJobCommandImage3(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    protected void printTo(Printer printer, OutputStream out) throws IOException {
        printBitmap(bitmap, printer, out);
    }

    public static void printBitmap(Bitmap bitmap, Printer printer, OutputStream out) throws IOException {
        Bitmap resizedBitmap;
        // Paper width picks the dot width: 58 gives 384 and 80 gives 560; any other width w gives
        // (w - 9) * 8, so 76 gives 536.
        if (printer.getPaperWidth() == 58) {
            resizedBitmap = scaleBitmap(bitmap, 384, bitmap.getHeight());
        } else if (printer.getPaperWidth() == 80) {
            resizedBitmap = scaleBitmap(bitmap, 560, bitmap.getHeight());
        } else {
            resizedBitmap = scaleBitmap(bitmap, (printer.getPaperWidth() - 9) * 8, bitmap.getHeight());
        }

        BufferedOutputStream buffered = new BufferedOutputStream(out);
        buffered.write(HEADER);

        // A height that is not a multiple of 24 still gets a last band, whose rows past the bottom
        // are sent as white.
        for (int y = 0; y < resizedBitmap.getHeight(); y += 24) {
            buffered.write(ROW_PREFIX);
            // Little-endian column count: a 384-dot width is 0x0180, sent as 0x80 then 0x01.
            byte[] rowHeader = new byte[]{(byte) (resizedBitmap.getWidth() & 0xFF), (byte) ((resizedBitmap.getWidth() & 0xFF00) >> 8)};
            buffered.write(rowHeader);

            for (int x = 0; x < resizedBitmap.getWidth(); x++) {
                byte[] columnData = columnBytes(y, x, resizedBitmap);
                buffered.write(columnData);
            }
            buffered.write(LINE_FEED);
        }
        buffered.write(FOOTER);
        buffered.flush();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order, int then bitmap, must match the read order in the parcel constructor.
        dest.writeInt(this.mode);
        dest.writeParcelable(this.bitmap, 0);
    }

    protected PrintJobCommandImage3(Parcel in) {
        super(in);
        this.mode = in.readInt();
        this.bitmap = in.readParcelable(PrintJobCommandImage3.class.getClassLoader());
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        Bitmap resizedBitmap = null;

        // Only a wider image is shrunk, by one ratio for both sides: 768 x 400 becomes 384 x 200.
        // An image exactly as wide as the paper takes the other branch and is padded.
        if (bitmap.getWidth() > maxWidth) {
            float ratio = (float) maxWidth / bitmap.getWidth();
            // Create a new Matrix for scaling
            Matrix matrix = new Matrix();

            // Resize the bitmap
            matrix.postScale(ratio, ratio);
            // Recreate the bitmap
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else {
            // Bitmap is narrower than the paper: center it on a white canvas
            Bitmap newResult = Bitmap.createBitmap(maxWidth, bitmap.getHeight() + 24, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(newResult);
            Paint paint = new Paint();

            canvas.drawColor(Color.WHITE);
            // The left offset centers the image: a 200-dot image on 384 dots starts at (384 - 200)
            // / 2 = 92. The canvas is 24 rows taller than the image, so one extra white band
            // follows it.
            canvas.drawBitmap(bitmap, (maxWidth - bitmap.getWidth()) / 2, 0, paint);

            resizedBitmap = newResult;
        }

        return resizedBitmap;
    }

    /**
     * Packs column x of the band starting at row y into three bytes, one per group of eight rows,
     * with the topmost row in bit 7. For y = 24 the bytes cover rows 24-31, 32-39 and 40-47.
     */
    private static byte[] columnBytes(int y, int x, Bitmap bitmap) {
        byte[] result = new byte[]{0x0, 0x0, 0x0};
        byte data;

        int colCount = 0;
        for (int n = y; n < y + 24 && colCount < 3; n += 8, colCount++) {
            data = 0;
            for (int i = 0; i < 8; i++) {
                if (n + i < bitmap.getHeight()) { // Skip rows below the bitmap
                    int pixel = bitmap.getPixel(x, n + i);
                    if (isDark(pixel)) {
                        data |= 1 << (7 - i);
                    }
                }
            }

            result[colCount] = data;
        }

        return result;
    }

    /**
     * Any pixel that is not fully opaque counts as light. Otherwise the weighted luma must be
     * below 127: pure red gives 255 * 0.299 = 76 and prints dark, while gray 128 prints light.
     */
    private static boolean isDark(int pixel) {
        // Check transparency
        if (((pixel >> 24) & 0xff) != 255) return false;

        int grayscale = (int) (((pixel >> 16) & 0xff) * 0.299 + ((pixel >> 8) & 0xff) * 0.587 + (pixel & 0xff) * 0.114);
        final int threshHold = 127;
        return grayscale < threshHold;
    }

    public static final Creator<PrintJobCommandImage3> CREATOR = new Creator<PrintJobCommandImage3>() {
        @Override
        public PrintJobCommandImage3 createFromParcel(Parcel source) {
            return new PrintJobCommandImage3(source);
        }

        @Override
        public PrintJobCommandImage3[] newArray(int size) {
            return new PrintJobCommandImage3[size];
        }
    };
}
