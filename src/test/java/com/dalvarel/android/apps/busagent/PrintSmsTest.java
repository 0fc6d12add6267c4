package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Binder;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.android.internal.telephony.ISms;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.passes.PassDetailsBottomSheetDialogFragment;
import com.dalvarel.android.apps.busagent.passes.PassesService;
import com.dalvarel.android.apps.busagent.sms.SmsSenderServiceImpl;
import com.dalvarel.android.apps.busagent.sms._Sms;
import com.dalvarel.android.apps.busagent.trips.TripViewActivity;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.api.bus.model.BusTripSegmetPassengerBooking;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassBook;
import com.dalvarel.api.bus.model.PassOptions;
import com.dalvarel.api.bus.model.SafariDateTime;
import com.dalvarel.apps.posprint.BluetoothPrinterDialogFragment;
import com.dalvarel.apps.posprint.TestPrintActivity;
import com.dalvarel.apps.posprint.printers.sunmi.V1ServiceConnectionPrinterDialogFragment;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.BuiltInPrinterService;
import standin.BusStandInServer;
import standin.PairedBluetoothPrinter;

@RunWith(RobolectricTestRunner.class)
public class PrintSmsTest {
    private BusStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = BusStandInServer.start(Device.PORT);
        installSmsService();
    }

    @After
    public void tearDown() {
        server.stop();
        Map<String, ?> services = ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices");
        services.remove("isms");
        ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms", null);
    }

    // The phone around the app: its printers, its SMS service, the user's print settings.

    static BuiltInPrinterService installBuiltInPrinter() {
        BuiltInPrinterService service = Robolectric.setupService(BuiltInPrinterService.class);
        ComponentName name = new ComponentName(BuiltInPrinterService.PACKAGE, BuiltInPrinterService.class.getName());
        shadowOf(Device.app().getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(Device.app().getPackageManager()).addIntentFilterForService(name,
                new IntentFilter(BuiltInPrinterService.ACTION));
        Intent intent = new Intent(BuiltInPrinterService.ACTION).setPackage(BuiltInPrinterService.PACKAGE);
        shadowOf(Device.app()).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
        return service;
    }

    /** The telephony "isms" service SmsManager.getDefault() asks for its subscription. */
    static void installSmsService() {
        Binder binder = new Binder();
        ISms isms = (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[] {ISms.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPreferredSmsSubscription": return 1;
                        case "asBinder": return binder;
                        case "hashCode": return 1;
                        case "equals": return proxy == args[0];
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L : null;
                    }
                });
        ShadowServiceManager.addBinderService("isms", ISms.class, isms);
    }

    /** What the user enters in the print settings of the signed-in account (SettingsActivity). */
    static void setPrintSettings(String accountId) {
        Device.app().getSharedPreferences("_account_settings_" + accountId, 0).edit()
                .putString("pref_key_print_header_text", "!Mji Safari Agency")
                .putString("pref_key_print_footer_text", "Karibu tena")
                .putBoolean("pref_key_print_logo", true).commit();
    }

    static void choosePrinter(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Printer", shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
    }

    static BusTrip trip() {
        SafariDateTime departure = new SafariDateTime().setYear(2026).setMonth(12).setDay(20).setHourOfDay(6).setMinute(0);
        return new BusTrip().setTripId("trip-1").setAccountName("Mji Safari Agency").setCreatorId("user-amina")
                .setCurrencyCode("TZS").setPrice(240000000L).setPaidAmount(240000000L).setBalance(0L)
                .setPassengers(new ArrayList<>(Arrays.asList(passenger("Neema", "+255700000404"),
                        passenger("Juma", "+255700000505"))))
                .setSegments(Arrays.asList(new BusTripSegment().setProviderName("Pwani Express")
                        .setSafariName("Dar - Dodoma Morning").setOriginName("Dar es Salaam Bus Terminal")
                        .setOriginCity("Dar es Salaam").setDestinationName("Morogoro Bus Stand")
                        .setDestinationCity("Morogoro").setBoardingPointName("Ubungo gate 4")
                        .setDeparture(departure).setReporting(departure).setArrival(departure)
                        .setPassengers(Arrays.asList(seat("A1"), seat("A2")))));
    }

    static BusTripPassenger passenger(String firstName, String phone) {
        return new BusTripPassenger().setFirstName(firstName).setLastName("Mushi").setPhone(phone)
                .setEmail(firstName.toLowerCase() + "@example.com").setPassengerUri("http://127.0.0.1:8765/p/" + firstName);
    }

    static BusTripSegmetPassenger seat(String seat) {
        return new BusTripSegmetPassenger().setPrice(120000000L).setCurrencyCode("TZS").setFareClassName("Adult")
                .setBooking(new BusTripSegmetPassengerBooking().setBookingId("bk-" + seat).setSeatNumber(seat).setActive(true));
    }

    /** A pass issued by user-baraka from operator-200's pass book, shown in its details sheet. */
    static PassDetailsBottomSheetDialogFragment issuedPassSheet(AppCompatActivity main) {
        PassesService passes = PassesService.Factory.create(main);
        AtomicReference<PassBook> book = new AtomicReference<>();
        passes.fetchPassBook("operator-200", new Callback<>(book));
        Device.idleUntil(() -> book.get() != null);
        AtomicReference<Pass> pass = new AtomicReference<>();
        passes.issuePass(new PassOptions().setOperatorId("operator-200").setOperatorName("Pwani Express")
                .setPassBookId(book.get().getPassBookId()).setOriginName("Dar es Salaam Bus Terminal")
                .setDestinationName("Morogoro Bus Stand").setFareAmount(120000000L).setFareCurrencyCode("TZS")
                .setPassengerFirstName("Neema").setPassengerLastName("Ali").setPassengerPhone("+255700000404"),
                new Callback<>(pass));
        PassDetailsBottomSheetDialogFragment.show(pass.get(), main.getSupportFragmentManager(), "pass");
        Device.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("pass") != null);
        return (PassDetailsBottomSheetDialogFragment) main.getSupportFragmentManager().findFragmentByTag("pass");
    }

    static int[] passPrintCounts() {
        try (Cursor c = ((BusAgentApplication) Device.app()).getDaoSession().getDatabase()
                .rawQuery("SELECT PRINT_START_COUNT, PRINT_SUCCESS_COUNT, PRINT_FAIL_COUNT FROM Pass", null)) {
            c.moveToFirst();
            return new int[] {c.getInt(0), c.getInt(1), c.getInt(2)};
        }
    }

    static List<_Sms> smsRows() {
        return ((BusAgentApplication) Device.app()).getDaoSession().get_SmsDao().loadAll();
    }

    /** An SMS-STATUS-REPORT pdu for +255700000404 with the given status (0 delivered, 0x41 failed). */
    static byte[] statusReport(int status) {
        return new byte[] {0, 0x06, 1, 0x0C, (byte) 0x91, 0x52, 0x75, 0, 0, 0x40, 0x40,
                0x62, 0x21, 0x02, 0x60, 0, 0, 0, 0x62, 0x21, 0x02, 0x60, 0, 0, 0, (byte) status};
    }

    /** A print job's thread waits for the printer, which the test holds. */
    static boolean printJobWaits() {
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("AsyncTask") && t.getState() == Thread.State.BLOCKED);
    }

    static final class Callback<T> implements AsyncCallback<T> {
        private final AtomicReference<T> out;

        Callback(AtomicReference<T> out) {
            this.out = out;
        }

        @Override
        public void onResult(T result) {
            out.set(result);
        }

        @Override
        public void onError(Exception ex) {
            throw new AssertionError(ex);
        }
    }

    // J14, and the ESC/POS stream of a ticket on the Bluetooth printer
    @Test
    public void printsATripTicketOnTheBluetoothPrinter() throws Exception {
        Device.signedIn(server, "user-amina");
        setPrintSettings("agent-100");
        installBuiltInPrinter();
        PairedBluetoothPrinter printer = PairedBluetoothPrinter.pair();
        TripViewActivity view = Device.start(TripViewActivity.class,
                TripViewActivity.createTripIntent(Device.app(), trip())).get();

        view.findViewById(R.id.fab_print).performClick();
        choosePrinter("V1 Printer");
        Intent enable = Device.nextStarted();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(view).receiveResult(enable, Activity.RESULT_OK, null);
        byte[] bytes = printer.received();

        // Per passenger: the logo (96x48, centred on 384 dots and 24 more rows: 3 bands), header,
        // trip lines, the QR code of the passenger's uri (384x384: 16 bands), footer. An image sets
        // 24-dot line spacing (ESC 3 24), sends each band as a bit image (ESC * 33), its width (2
        // bytes, little endian), 3 bytes per column and a line feed, then restores it (ESC 2).
        String stream = new String(bytes, StandardCharsets.ISO_8859_1);
        String image = "\u001b3\u0018\u001b*!\u0080\u0001";
        int band = 3 + 2 + 384 * 3 + 1;
        assertTrue(stream.startsWith(image));
        assertEquals('\n', stream.charAt(3 + band - 1));
        assertTrue(stream.startsWith("\u001b2Mji Safari Agency\nPwani Express\nTrip ID: trip-1\nName: Neema Mushi\n", 3 + 3 * band));
        assertTrue(stream.contains("Seat: A1 (#bk-A1)\n"));
        int qr = stream.indexOf('\n', stream.indexOf("Printed: ")) + 1;
        assertTrue(stream.startsWith(image, qr));
        assertTrue(stream.startsWith("\u001b2Karibu tena\n", qr + 3 + 16 * band));
        assertTrue(stream.indexOf("Name: Juma Mushi\n") > qr + 3 + 16 * band);
        assertTrue(stream.endsWith("Karibu tena\n"));
    }

    // J34: declining to turn Bluetooth on closes the print dialog, which cannot be cancelled
    @Test
    public void decliningBluetoothClosesThePrintDialog() {
        installBuiltInPrinter();
        TripViewActivity view = Device.start(TripViewActivity.class,
                TripViewActivity.createTripIntent(Device.app(), trip())).get();

        view.findViewById(R.id.fab_print).performClick();
        choosePrinter("V1 Printer");
        shadowOf(view).receiveResult(Device.nextStarted(), Activity.RESULT_CANCELED, null);
        Device.idleUntil(() -> view.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof BluetoothPrinterDialogFragment));
    }

    // J34: a print on the built-in printer goes out once when the screen stops and comes back
    // meanwhile, and its dialog closes when it ends while the screen is stopped
    @Test
    public void aPrintGoesOutOnceAcrossAStopAndMayEndWhileStopped() throws Exception {
        BuiltInPrinterService printer = installBuiltInPrinter();
        ActivityController<TripViewActivity> controller = Device.start(TripViewActivity.class,
                TripViewActivity.createTripIntent(Device.app(), trip()));
        BooleanSupplier closed = () -> controller.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof V1ServiceConnectionPrinterDialogFragment);

        controller.get().findViewById(R.id.fab_print).performClick();
        synchronized (printer.printed) { // the printer takes nothing until the screen is back
            choosePrinter("V1 Printer (Fast)");
            Device.idleUntil(PrintSmsTest::printJobWaits);
            controller.pause().stop().restart().resume();
        }
        AtomicBoolean jobsDone = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> jobsDone.set(true)); // runs after every print job
        Device.idleUntil(() -> jobsDone.get() && closed.getAsBoolean());
        assertEquals(2, printer.printed.stream().filter(s -> s.startsWith("text Trip ID: ")).count());

        controller.get().findViewById(R.id.fab_print).performClick();
        synchronized (printer.printed) {
            choosePrinter("V1 Printer (Fast)");
            Device.idleUntil(PrintSmsTest::printJobWaits);
            controller.pause().stop();
        }
        Device.idleUntil(closed);
        controller.restart().resume();
        assertEquals(4, printer.printed.stream().filter(s -> s.startsWith("text Trip ID: ")).count());
    }

    // J26 on the built-in printer, whose dialog reports the outcome
    @Test
    public void printsAPassTicketOnTheBuiltInPrinterAndRecordsIt() throws Exception {
        MainActivity main = Device.signedInAsOperator(server);
        setPrintSettings("operator-200");
        BuiltInPrinterService printer = installBuiltInPrinter();
        PassDetailsBottomSheetDialogFragment sheet = issuedPassSheet(main);

        sheet.getView().findViewById(R.id.button_print).performClick();
        choosePrinter("V1 Printer (Fast)");
        Device.idleUntil(() -> passPrintCounts()[1] == 1);

        assertArrayEquals(new int[] {1, 1, 0}, passPrintCounts());
        List<String> printed = printer.printed;
        assertEquals(Arrays.asList("raw ", "bitmap 96x48"), printed.subList(0, 2));
        List<String> text = printed.stream().filter(s -> s.startsWith("text ")).collect(Collectors.toList());
        assertEquals(Arrays.asList("text Mji Safari Agency\n", "text Pwani Express\n"), text.subList(0, 2));
        assertTrue(text.get(2).startsWith("text Serial #: operator-200-"));
        assertTrue(text.contains("text Name: Neema Ali\n"));
        assertEquals("text Karibu tena\n", text.get(text.size() - 1));
        assertEquals("align 4", printed.get(printed.size() - 1));
    }

    // J34: the printers present are looked up at each print
    @Test
    public void saysSoWhenThereIsNoPrinterAndOffersThoseFound() {
        TripViewActivity view = Device.start(TripViewActivity.class,
                TripViewActivity.createTripIntent(Device.app(), trip())).get();

        view.findViewById(R.id.fab_print).performClick();
        AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No printer", shadowOf(none).getTitle().toString());
        assertEquals("No suitable printer was found", shadowOf(none).getMessage().toString());

        installBuiltInPrinter();
        view.findViewById(R.id.fab_print).performClick();
        AlertDialog select = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Printer", shadowOf(select).getTitle().toString());
        assertEquals(Arrays.asList("V1 Printer (Fast)", "V1 Printer"),
                Arrays.stream(shadowOf(select).getItems()).map(CharSequence::toString).collect(Collectors.toList()));
    }

    // J15
    @Test
    public void sendsATripBySms() {
        TripViewActivity view = Device.start(TripViewActivity.class,
                TripViewActivity.createTripIntent(Device.app(), trip())).get();

        view.findViewById(R.id.fab_textsms).performClick();

        List<_Sms> rows = smsRows();
        assertEquals(2, rows.size());
        List<Intent> opened = Arrays.asList(Device.nextStarted(), Device.nextStarted());
        for (_Sms row : rows) {
            Intent sms = opened.stream().filter(i -> i.getDataString().equals("smsto:" + row.getPhone())).findFirst().get();
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals(row.getBody(), sms.getStringExtra("sms_body"));
            assertTrue((sms.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals("trip", row.getType());
            assertEquals("trip-1", row.getReference());
        }
        assertEquals("+255700000505", rows.get(1).getPhone());
        assertTrue(rows.get(1).getBody().startsWith("#bk-A2\nPwani Express - Dar - Dodoma Morning\nName: Juma Mushi(#1)"));
    }

    // J27
    @Test
    public void sendsAPassBySmsOnceAllowed() throws Exception {
        MainActivity main = Device.signedInAsOperator(server);
        PassDetailsBottomSheetDialogFragment sheet = issuedPassSheet(main);

        sheet.getView().findViewById(R.id.button_sms).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.SEND_SMS}, request.requestedPermissions);
        assertEquals(0, smsRows().size());
        shadowOf(Device.app()).grantPermissions(Manifest.permission.SEND_SMS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        _Sms row = smsRows().get(0);
        assertEquals("pass", row.getType());
        assertEquals("+255700000404", row.getPhone());
        assertTrue(row.getBody().contains("Pwani Express\n"));
        Intent sms = Device.nextStarted();
        assertEquals("smsto:+255700000404", sms.getDataString());
        assertEquals(row.getBody(), sms.getStringExtra("sms_body"));
        assertEquals("Sms being sent ...", ShadowToast.getTextOfLatestToast());
    }

    // J33 and the message split: each part reports to the row's masks, bit i for part i
    @Test
    public void recordsTheSentAndDeliveredPartsOfAnSms() throws Exception {
        BusTrip trip = trip();
        trip.getPassengers().remove(1);
        new SmsSenderServiceImpl(Device.app()).sendTripSms(trip, AsyncCallback.EMPTY);

        _Sms row = smsRows().get(0);
        ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("+255700000404", sent.getDestinationAddress());
        assertEquals(2, row.getPartCount());
        assertEquals(row.getBody(), String.join("", sent.getParts()));

        sent.getSentIntents().get(0).send(Device.app(), Activity.RESULT_OK, null);
        sent.getSentIntents().get(1).send(Device.app(), Activity.RESULT_OK, null);
        Device.idleUntil(() -> row.getSentMask() == 0b11);
        assertEquals(Boolean.TRUE, row.getSent());
        sent.getDeliveryIntents().get(1).send(Device.app(), Activity.RESULT_OK,
                new Intent().putExtra("pdu", statusReport(0)));
        Device.idleUntil(() -> row.getDeliveredMask() == 0b10);
        assertEquals(Boolean.TRUE, row.getDelivered());
    }

    @Test
    public void recordsAFailedSendAndAFailedDelivery() throws Exception {
        new SmsSenderServiceImpl(Device.app()).sendTripSms(trip(), AsyncCallback.EMPTY);
        _Sms row = smsRows().get(1);
        ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();

        sent.getSentIntents().get(1).send(Device.app(), SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        Device.idleUntil(() -> Boolean.FALSE.equals(row.getSent()));
        assertEquals(0, row.getSentMask());
        sent.getDeliveryIntents().get(0).send(Device.app(), Activity.RESULT_OK,
                new Intent().putExtra("pdu", statusReport(0x41)));
        Device.idleUntil(() -> Boolean.FALSE.equals(row.getDelivered()));
        assertEquals(0b01, row.getSentMask());
        assertEquals(0, row.getDeliveredMask());
    }

    // J35
    @Test
    public void testPrintOpensWithItsLayout() {
        TestPrintActivity activity = Robolectric.buildActivity(TestPrintActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof android.widget.LinearLayout);
    }
}
