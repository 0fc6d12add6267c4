// Stand-in for a Bluetooth ESC/POS printer paired with the phone at the address V1InnerPrinter prints
// to. Robolectric's Bluetooth shadows play the radio: the printer is a bonded device of the default
// adapter, and the bytes the app writes to its RFCOMM socket are kept until the app closes it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

public class PairedBluetoothPrinter {
    public static final String ADDRESS = "00:11:22:33:44:55";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final Thread reader;

    private PairedBluetoothPrinter(InputStream socketSink) {
        reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = socketSink.read(buffer)) != -1; ) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (IOException ignored) {
                // the connection ended
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Pairs the printer with the phone, whose Bluetooth is on. */
    public static PairedBluetoothPrinter pair() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // The radio hands every RFCOMM connection the same socket: the printer listens on it.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        return new PairedBluetoothPrinter(shadowOf(socket).getOutputStreamSink());
    }

    /** The bytes received, once the app has closed the connection. */
    public byte[] received() throws InterruptedException {
        reader.join(20000);
        synchronized (received) {
            return received.toByteArray();
        }
    }
}
