/*
 * Prints multi-line text to a printer session and reads leading marker characters on each line as
 * styling. Lines that start with # are printed unchanged. After the last line the session goes
 * back to default spacing and plain weight.
 */
package com.dalvarel.android.apps.busagent;

import com.google.common.base.Splitter;
import com.dalvarel.apps.posprint.PrinterSession;

import java.io.IOException;

public class CustomTextPrintProcessor {
    public static void print(String text, PrinterSession session) throws IOException {
        // Splits on CRLF, LF or CR; CRLF is tried first, so it ends one line instead of two.
        Iterable<String> lines = Splitter.onPattern("\r\n|\n|\r").split(text);

        for (String line : lines) {
            if (line.startsWith("#")) {
                session.println(line);
                continue;
            }

            boolean closing = false;
            int size = 0;
            boolean opening = false;
            boolean bold = false;

            // leading marker characters set the style of the line
            int i;
            // Markers can repeat and mix in any order, and the first other character ends them.
            // Example: "**!Total" gives size 2, bold, and payload Total.
            for (i = 0; i < line.length(); i++) {
                if (line.charAt(i) == '*') {
                    size++;
                } else if (line.charAt(i) == '<') {
                    // the default, nothing to set
                } else if (line.charAt(i) == '>') {
                    opening = true;
                } else if (line.charAt(i) == '=') {
                    closing = true;
                } else if (line.charAt(i) == '!') {
                    bold = true;
                } else {
                    break;
                }
            }
            String payload = "";
            if (i < line.length()) {
                payload = line.substring(i);
            }

            // Each star adds 5 to the line spacing, so size 2 gives 10.
            int spacing = size * 5;
            session.setLineSpacing(spacing, spacing);


            // closing takes precedence over opening when both markers appear; lines with neither
            // marker call beginDocument.
            if (closing) {
                session.reset();
            } else if (opening) {
                session.endDocument();
            } else {
                session.beginDocument();
            }
            session.setBold(bold);

            session.println(payload);
        }
        // Restores zero spacing and plain weight, then calls beginDocument.
        session.setLineSpacing(0,0);
        session.setBold(false);
        session.beginDocument();
    }
}
