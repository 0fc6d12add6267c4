/*
 * Robolectric tests that drive the app's pass screens against a BusStandInServer, started on
 * Device.PORT before each test and stopped after it. Most tests sign in as the operator through
 * Device, tap "Get pass book", and then reach the four ViewPager pages: custom templates,
 * templates, recent and summary, held by the fragment tagged "passesFragmentTag". Results are
 * checked in three places: the views, the greenDAO tables through the application's DaoSession,
 * and the requests the server recorded. Background work is awaited with Device.idleUntil, which
 * spins the main looper, and scheduled jobs are run directly by runJob. The fields main and book
 * are filled by operatorMain and getPassBook, so the view helpers and the serial assertions need
 * those calls first.
 */
package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.android.apps.busagent.greendao._PassDao;
import com.dalvarel.android.apps.busagent.greendao._PassTemplateDao;
import com.dalvarel.android.apps.busagent.passes.CreatePassActivity;
import com.dalvarel.android.apps.busagent.passes.CreatePassTemplate;
import com.dalvarel.android.apps.busagent.passes.CustomPassTemplateEditorBottomSheetDialogFragment;
import com.dalvarel.android.apps.busagent.passes.CustomPassTemplatesListFragment;
import com.dalvarel.android.apps.busagent.passes.PassBookView;
import com.dalvarel.android.apps.busagent.passes.PassCreateBottomSheeDialogFragment;
import com.dalvarel.android.apps.busagent.passes.PassCreateView;
import com.dalvarel.android.apps.busagent.passes.PassDetailsBottomSheetDialogFragment;
import com.dalvarel.android.apps.busagent.passes.PassTemplatesListFragment;
import com.dalvarel.android.apps.busagent.passes.PassUpdateBottomSheeDialogFragment;
import com.dalvarel.android.apps.busagent.passes.PassesService;
import com.dalvarel.android.apps.busagent.passes.PassesServiceImpl;
import com.dalvarel.android.apps.busagent.passes.PassesSummaryFragment;
import com.dalvarel.android.apps.busagent.passes.RecentPassesListFragment;
import com.dalvarel.android.apps.busagent.passes.ViewPassActivity;
import com.dalvarel.android.apps.busagent.passes._Pass;
import com.dalvarel.android.apps.busagent.passes._PassBook;
import com.dalvarel.android.apps.busagent.passes._PassTemplate;
import com.dalvarel.android.apps.busagent.trips.RouteNodeSpinner;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassBook;
import com.dalvarel.api.bus.model.PassOptions;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;
import com.google.android.gms.iid.InstanceID;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;


import standin.BusStandInServer;

@RunWith(RobolectricTestRunner.class)
public class PassesTest {
    /**
     * Formats a day as the summary rows print it: four-digit year, month and day joined by dashes.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    /**
     * Computed once when the class loads and used as the issue day of passes created during the
     * summary test.
     */
    private static final String TODAY = DAY.format(new Date());
    /**
     * A new server is started for each test, so the requests it records belong to the current test
     * only.
     */
    private BusStandInServer server;
    /**
     * Stays null until a test signs in; text(int), page and the service calls all read it.
     */
    private MainActivity main;
    /** "operator-200-<pass book id>", as the home shows it. */
    private String book;

    /**
     * Device's sign-in helpers talk to this same server through Device.PORT.
     */
    @Before
    public void startServer() throws Exception {
        server = BusStandInServer.start(Device.PORT);
    }

    @After
    public void stopServer() {
        // Stopping releases the fixed port, which the next test's start binds again.
        server.stop();
    }

    /** Signs in as user-baraka and picks the operator account "Pwani Express" in the account list. */
    private MainActivity operatorMain() throws Exception {
        // Stored in the field so the view helpers can find this activity's views.
        main = Device.signedInAsOperator(server);
        return main;
    }

    /** The operator's main screen once "Get pass book" got this device its pass book. */
    private void withPassBook() throws Exception {
        // Order matters: getPassBook clicks a button on the main screen that this call sets up.
        operatorMain();
        getPassBook();
    }

    private void getPassBook() {
        // With the permission already granted, the click goes straight on to fetching a pass book;
        // without it, the app first asks for READ_PHONE_STATE, as the first test checks.
        shadowOf(Device.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(main.findViewById(R.id.fragment_passbooks_home_nopassbook_button));
        // Waits until the home shows a book id such as "operator-200-5", then caches it so later
        // assertions can build serials like "operator-200-5-1".
        Device.idleUntil(() -> text(R.id.passbook).length() > 0);
        book = text(R.id.passbook);
    }

    /** Clicks and runs the main looper, as a finger lifted after a tap would let it. */
    private static void click(View view) {
        // The listener runs synchronously; the idle that follows runs whatever it posted to the
        // main looper, such as fragment transactions or dialogs.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Searches the decor view, so it finds views inside any fragment or page the activity
        // shows.
        return text(main.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws NullPointerException if no view has the id, and ClassCastException if the view is
        // not a TextView; either fails the test at once.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText skips key events, but text watchers on the field still see the change.
     */
    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static DaoSession db() {
        // The same session the app writes through, so the tests read and change the app's own
        // rows.
        return ((BusAgentApplication) Device.app()).getDaoSession();
    }

    private static <T extends Fragment> T child(Fragment owner, Class<T> type) {
        // Polls until a child of that type exists, because child fragments are added by posted
        // transactions; if there are several, the first in the manager's list is returned.
        Device.idleUntil(() -> owner.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(owner.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private <T extends Fragment> T page(int position, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        // Pages are children of the passes fragment, so the lookup waits until the pager has
        // created the page at that position.
        return child(main.getSupportFragmentManager().findFragmentByTag("passesFragmentTag"), type);
    }

    private static RecyclerView listOf(Fragment fragment, int rows) {
        RecyclerView list = fragment.getView().findViewById(android.R.id.list);
        // Both checks are needed: the adapter can hold its rows before the RecyclerView has laid
        // any of them out, and getChildAt would then return null.
        Device.idleUntil(() -> list.getAdapter().getItemCount() >= rows && list.getChildCount() > 0);
        return list;
    }

    /** The text of a view of a row, scrolled into view (which loads further pages). */
    private static String row(RecyclerView list, int position, int id) {
        Device.idleUntil(() -> {
            // The position is clamped to the last loaded row. Asking for row 5 while 5 rows are
            // loaded scrolls to row 4, which makes the list load its next page; the loop repeats
            // until row 5 has a holder.
            list.scrollToPosition(Math.min(position, list.getAdapter().getItemCount() - 1));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again, after the loop has proved it exists.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** The rows of the pass details view, "Name=value;". */
    private static String details(View sheet) {
        // Child 0 of each row is read as the name and child 1 as the value, giving text such as
        // "SN=operator-200-5-1;Operator=Pwani Express;".
        ViewGroup rows = sheet.findViewById(R.id.pass_details);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            all.append(((TextView) row.getChildAt(0)).getText()).append('=')
                    .append(((TextView) row.getChildAt(1)).getText()).append(';');
        }
        return all.toString();
    }

    private static List<_Pass> storedPasses() {
        // Ascending serials make get(0) the first pass issued, and keep lists in issue order for
        // the comparisons.
        return db().get_PassDao().queryBuilder().orderAsc(_PassDao.Properties.PassSerial).list();
    }

    private int passBookId() {
        // Takes the first book the service lists; in tests with a single book, that is the one
        // getPassBook obtained.
        return PassesService.Factory.create(main).getPassBooks().get(0).getPassBookId();
    }

    /** Issues a pass on the shown pass book through the service, as the create sheet does. */
    private Pass issue(String firstName, long fare, String currency) {
        // Amounts are scaled integers: 150000000 is shown as 15,000.00, and a discount of 50000000
        // is 5,000.00.
        PassOptions options = new PassOptions().setOperatorId("operator-200").setPassBookId(passBookId())
                .setOperatorName("Pwani Express").setOriginName("Morogoro Bus Stand").setDestinationName("Dodoma Bus Terminal")
                .setFareAmount(fare).setFareCurrencyCode(currency).setDiscountAmount(0L).setPassengerFirstName(firstName);
        AtomicReference<Pass> issued = new AtomicReference<>();
        PassesService.Factory.create(main).issuePass(options, callback(issued));
        // Returns whatever the callback stored by the time issuePass returns, and null if it has
        // not called back yet.
        return issued.get();
    }

    private void update(int serial, PassOptions change) {
        change.setOperatorId("operator-200").setPassBookId(passBookId()).setPassSerialNumber(serial);
        // The result is dropped; a failure still throws through the callback's onError.
        PassesService.Factory.create(main).updatePass(change, callback(new AtomicReference<>()));
    }

    private static <T> AsyncCallback<T> callback(AtomicReference<T> result) {
        return new AsyncCallback<T>() {
            @Override
            public void onResult(T value) {
                result.set(value);
            }

            @Override
            public void onError(Exception ex) {
                // Rethrowing as an AssertionError makes any service error fail the test, instead
                // of being swallowed by the callback.
                throw new AssertionError(ex);
            }
        };
    }

    /** A template as the template lists hand it on. */
    private static CreatePassTemplate template() {
        CreatePassTemplate template = new CreatePassTemplate();
        template.setOperatorId("operator-200");
        template.setOperatorName("Pwani Express");
        template.setOriginName("Morogoro Bus Stand");
        template.setDestinationName("Dodoma Bus Terminal");
        // With the scale above, 150000000 is the 15,000.00 TZS fare that the form checks paid
        // amounts against.
        template.setFareAmount(150000000L);
        template.setFareCurrencyCode("TZS");
        return template;
    }

    /** Runs the scheduled request of a tag as the platform's alarm service would. */
    private static void runJob(String tag) {
        // Waits until the app has scheduled a request for the tag, since scheduling can happen off
        // the main thread.
        Device.idleUntil(() -> !JobManager.instance().getAllJobRequestsForTag(tag).isEmpty());
        // Runs only the first request the iterator yields when several are scheduled for the tag.
        JobRequest request = JobManager.instance().getAllJobRequestsForTag(tag).iterator().next();
        // A created PlatformAlarmServiceExact serves as the context, so the job runs here,
        // synchronously, instead of waiting for an alarm.
        JobProxy.Common common = new JobProxy.Common(Robolectric.buildService(PlatformAlarmServiceExact.class).create().get(),
                new JobCat("test"), request.getJobId());
        // The run has to report SUCCESS, so a job that fails or asks to be rescheduled fails the
        // test.
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true), Bundle.EMPTY));
    }

    /** Issues a pass from the template Morogoro - Dodoma (15,000.00 TZS) with the create sheet. */
    private View issueFromTemplateList(String phone, String email, String paid) {
        PassTemplatesListFragment templates = page(1, PassTemplatesListFragment.class);
        // Row 2 of the three synced templates is Morogoro ~ Dodoma, as
        // anEmptyTemplateListSyncsTheOperatorsTemplates checks; its button opens the create sheet.
        click(listOf(templates, 3).getChildAt(2).findViewById(R.id.button));
        View form = child(templates, PassCreateBottomSheeDialogFragment.class).getView();
        type(form, R.id.editTextFirstName, "Zawadi");
        type(form, R.id.editTextMiddleName, "Ali");
        type(form, R.id.editTextLastName, "Mrisho");
        type(form, R.id.editTextPhone, phone);
        type(form, R.id.editTextEmail, email);
        // An empty phone, email or paid amount is accepted, and an empty paid amount means no
        // discount.
        type(form, R.id.editTextFarePrice, paid);
        click(form.findViewById(R.id.buttonSavePass));
        // Saving replaces the form with a details sheet under the same templates page; its view is
        // what the callers check.
        return child(templates, PassDetailsBottomSheetDialogFragment.class).getView();
    }

    @Test
    public void passBookHomeAsksForPhoneStateAndGetsAPassBook() throws Exception {
        operatorMain();
        // Before any book exists, the home shows its empty view with the "Get pass book" button.
        assertTrue(main.findViewById(R.id.fragment_passbooks_home_nopassbook_view).isShown());
        click(main.findViewById(R.id.fragment_passbooks_home_nopassbook_button));
        // The permission is not granted yet, so the click asks for READ_PHONE_STATE instead of
        // fetching.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Set after the refused request, so the createPassBook body checked below must carry this
        // device id.
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        getPassBook();
        assertTrue(book.startsWith("operator-200-"));
        assertEquals("Pwani Express", text(R.id.operator));
        // A new book has issued no pass, so its last serial ends in -0.
        assertEquals(book + "-0", text(R.id.last_pass_serial));
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().endsWith("bus/passes/createPassBook")
                && r.body().contains("\"operatorId\":\"operator-200\"") && r.body().contains("356938035643809")));
        // The limit the app stores is the server's 1440 minutes, one day.
        assertEquals(Integer.valueOf(1440), PassesService.Factory.create(main).getPassBooks().get(0).getOffLineMinutesLimit());

        // one tap shows a tab's page; a page two away loses its view and gets it back
        ViewPager pager = main.findViewById(R.id.pager);
        // Ends on tab 0, so the swipes below start from the first page.
        for (int tab : new int[] {1, 2, 3, 0}) {
            ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
            Device.idleUntil(() -> {
                // Each 16 ms step plus computeScroll moves the smooth scroll forward until it has
                // settled on the page; with a 480 px pager, tab 2 ends at a scrollX of 960.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                pager.computeScroll();
                return pager.getScrollX() == tab * pager.getWidth();
            });
            assertEquals(tab, pager.getCurrentItem());
        }
        // Jumps such as 1 to 3 and 3 to 0 put pages more than one away from the current one, where
        // a ViewPager with the default offscreen limit of 1 destroys their views.
        for (int swipe : new int[] {1, 2, 3, 1, 0, 3, 0}) {
            pager.setCurrentItem(swipe);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Page 0 has to show a view again after losing it during the jumps.
        assertTrue(page(0, CustomPassTemplatesListFragment.class).getView().isShown());
        assertEquals(3, listOf(page(1, PassTemplatesListFragment.class), 3).getAdapter().getItemCount());
    }

    @Test
    public void anotherPassBookStoredWithoutACreatedTimeGetsItsOwnPages() throws Exception {
        withPassBook();
        page(1, PassTemplatesListFragment.class);
        _PassBook other = db().get_PassBookDao().loadAll().get(0);
        // A null row id makes insert assign a new key, and the id plus one gives a book distinct
        // from the loaded one.
        other.setPassBookRowId(null);
        other.setPassBookId(other.getPassBookId() + 1);
        other.setCreatedDate(null); // as savePassBook keeps a server book that came without one
        db().get_PassBookDao().insert(other);
        ((PassBookView) main.findViewById(R.id.fragment_passbooks_home_passbook_view))
                .setPassBook(PassesService.Factory.create(main).getPassBook("operator-200", other.getPassBookId()));
        View details = issueFromTemplateList("", "", "");
        assertTrue(details(details).startsWith("SN=operator-200-" + other.getPassBookId() + "-1;"));
    }

    @Test
    public void aNonOperatorAccountGetsNoPassBook() throws Exception {
        // user-amina signs in without the operator pick that signedInAsOperator makes.
        main = Device.signedIn(server, "user-amina");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_passes, 0);
        Device.idleUntil(() -> main.findViewById(R.id.fragment_passbooks_home_nopassbook_button) != null);
        shadowOf(Device.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(main.findViewById(R.id.fragment_passbooks_home_nopassbook_button));
        // The app refuses on the device and never calls createPassBook, as the next check
        // confirms.
        assertEquals("Passes are only available to bus operators", ShadowToast.getTextOfLatestToast());
        assertFalse(server.getRequests().stream().anyMatch(r -> r.path().endsWith("createPassBook")));
    }

    @Test
    public void anEmptyTemplateListSyncsTheOperatorsTemplates() throws Exception {
        withPassBook();
        // The page starts with no stored template, so listing it makes the app query the server
        // for the operator's templates.
        RecyclerView list = listOf(page(1, PassTemplatesListFragment.class), 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Morogoro Bus Stand ~ Dodoma Bus Terminal", text(list.getChildAt(2), R.id.journeyTextView));
        assertEquals("15,000.00 TZS", text(list.getChildAt(2), R.id.button));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().contains("bus/passes/queryPassTemplates?operatorId=operator-200")));
    }

    @Test
    public void theTemplatesSyncJobReplacesStaleTemplates() throws Exception {
        operatorMain();
        _PassTemplateDao templates = db().get_PassTemplateDao();
        // One row that marks a server copy and one that marks a custom template, set up before the
        // job runs.
        for (String id : new String[] {"tpl-old", "Bagamoyo\u2192DAR"}) {
            _PassTemplate template = new _PassTemplate();
            template.setTemplateId(id);
            template.setOperatorId("operator-200");
            template.setSyncVersion(id.startsWith("tpl") ? 1 : Long.MAX_VALUE); // a server one, a custom one
            templates.insert(template);
        }
        runJob("PassTemplatesSyncJob");
        // The stale server copy is gone, the custom one is kept, and the three server templates
        // are added; sorting makes the comparison independent of load order.
        assertEquals(Arrays.asList("Bagamoyo\u2192DAR", "tpl-dar-dod", "tpl-dar-mor", "tpl-mor-dod"),
                templates.loadAll().stream().map(_PassTemplate::getTemplateId).sorted().collect(Collectors.toList()));
    }

    @Test
    public void theTemplatesSyncJobOfALaunchBeforeSignInFetchesNothing() {
        // No one has signed in, yet the job must still succeed and send no template query.
        runJob("PassTemplatesSyncJob");
        assertFalse(server.getRequests().stream().anyMatch(r -> r.path().contains("queryPassTemplates")));
    }

    @Test
    public void issuingAPassStoresItShowsItAndSchedulesASync() throws Exception {
        withPassBook();
        View details = issueFromTemplateList("+255 700-000 404", " Zawadi@Example.COM ", "10,000.00");
        assertTrue(details(details).startsWith("SN=" + book + "-1;Operator=Pwani Express;From=Morogoro Bus Stand;"
                + "To=Dodoma Bus Terminal;Name=Zawadi Ali Mrisho;Phone=+255700000404;Email=zawadi@example.com;Date="));
        // The price shows the template fare, not the paid amount; the agent is the operator name
        // and the user's name on two lines.
        assertTrue(details(details).contains("Price=15,000.00 TZS;Agent=Pwani Express\nBaraka Mushi;"));
        assertEquals(book + "-1", text(R.id.last_pass_serial));
        _Pass stored = storedPasses().get(0);
        assertEquals(Integer.valueOf(1), stored.getPassSerial());
        // Paying 10,000.00 of a 15,000.00 fare leaves a 5,000.00 discount, stored scaled as
        // 50000000.
        assertEquals(Long.valueOf(50000000), stored.getOptions().getDiscountAmount());
        assertEquals("user-baraka", stored.getAgentUserId());
        // Issuing schedules an upload; theSyncJobUploadsUnsyncedPassesAndMergesTheAnswer runs that
        // job.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("PassesSyncJob").isEmpty());
        // Recent, loaded empty beside the templates, lists the pass once
        RecyclerView recent = listOf(page(2, RecentPassesListFragment.class), 1);
        // A second idle lets a late load or update arrive, so the count below also catches a pass
        // listed twice.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recent.getAdapter().getItemCount());
    }

    @Test
    public void serialNumbersFollowThePassBookAndSurviveItsRefresh() throws Exception {
        withPassBook();
        // Serials start at 1 and rise by one on the same book.
        assertEquals(Integer.valueOf(1), issue("Amani", 150000000L, "TZS").getPassSerialNumber());
        assertEquals(Integer.valueOf(2), issue("Bahati", 150000000L, "TZS").getPassSerialNumber());
        assertEquals(book + "-2", text(R.id.last_pass_serial));
        // the server knows no pass of the book yet: its copy must not reset the local counter
        AtomicReference<PassBook> refreshed = new AtomicReference<>();
        PassesService.Factory.create(main).fetchPassBook("operator-200", callback(refreshed));
        // Waits until the server's copy, with a last serial of 0, has been delivered.
        Device.idleUntil(() -> refreshed.get() != null && refreshed.get().getLastPassSerial() == 0);
        // 3 rather than 1 shows that the server's lower serial did not reset the local counter.
        assertEquals(Integer.valueOf(3), issue("Chiku", 150000000L, "TZS").getPassSerialNumber());
    }

    @Test
    public void aPassBookFetchDoesNotWaitForASyncOnTheNetwork() throws Exception {
        withPassBook();
        // Port 0 picks any free port, and the socket never answers until the test writes, so the
        // sync stays blocked.
        try (ServerSocket slowServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The 3 s read timeout limits how long the blocked sync can hang if the reply is never
            // written.
            Bus bus = new Bus.Builder(AndroidHttp.newCompatibleTransport(), AndroidJsonFactory.getDefaultInstance(),
                    request -> request.setReadTimeout(3000)).setRootUrl("http://127.0.0.1:" + slowServer.getLocalPort() + "/").build();
            FutureTask<Integer> sync = new FutureTask<>(() -> new PassesServiceImpl(main).syncPassesWithBus(bus, 50, true));
            new Thread(sync).start();
            // accept returns once the sync thread has sent its request, so the fetch below runs
            // while the sync is in flight.
            try (Socket request = slowServer.accept()) { // the sync now waits for its answer
                AtomicReference<PassBook> fetched = new AtomicReference<>();
                PassesService.Factory.create(main).fetchPassBook("operator-200", callback(fetched));
                // Read right after the call, so the first callback must already have delivered the
                // local book.
                assertEquals(book, "operator-200-" + fetched.get().getPassBookId());
                // A minimal 200 reply with an empty JSON object lets the blocked sync finish.
                request.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 2\r\n\r\n{}"
                        .getBytes(StandardCharsets.US_ASCII));
                // The sync returns 0 here, matching the empty reply it got.
                assertEquals(Integer.valueOf(0), sync.get());
                fetched.set(null);
                Device.idleUntil(() -> fetched.get() != null); // the server's copy
            }
        }
    }

    @Test
    public void theCreateFormChecksEmailPhoneAndPaidAmount() throws Exception {
        withPassBook();
        // The form is built directly, without a sheet, and onSaveClick is called on it below.
        PassCreateView form = new PassCreateView(main);
        form.setTemplate(template());
        form.setPassBookId(passBookId());
        // Each entry holds an email, a phone, a paid amount and the toast expected for it;
        // 16,000.00 is refused because it exceeds the 15,000.00 fare.
        String[][] refused = {{"bad@", "", "", "Invald email bad@"}, {"", "12-ab", "", "Invald phone 12-ab"},
                {"", "", "16,000.00", "Invald price 16,000.00"}};
        for (String[] entry : refused) {
            type(form, R.id.editTextEmail, entry[0]);
            type(form, R.id.editTextPhone, entry[1]);
            type(form, R.id.editTextFarePrice, entry[2]);
            form.onSaveClick(null);
            assertEquals(entry[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused saves may store a pass.
        assertTrue(storedPasses().isEmpty());
        // Each save stores a pass with a discount of fare minus paid: 0 gives the whole 150000000,
        // 12,500.00 gives 25000000, and an empty amount gives 0.
        for (String paid : new String[] {"0", "12,500.00", ""}) {
            type(form, R.id.editTextFarePrice, paid);
            form.onSaveClick(null);
        }
        assertEquals(Arrays.asList(150000000L, 25000000L, 0L), storedPasses().stream()
                .map(p -> p.getOptions().getDiscountAmount()).collect(Collectors.toList()));
    }

    @Test
    public void customTemplatesAreMadeListedAndEdited() throws Exception {
        withPassBook();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("passesFragmentTag");
        CustomPassTemplatesListFragment custom = page(0, CustomPassTemplatesListFragment.class);
        click(custom.getView().findViewById(R.id.new_custom_template_button));
        View editor = child(home, CustomPassTemplateEditorBottomSheetDialogFragment.class).getView();
        // The switch turns on manual entry, so the origin is typed text rather than a route node.
        click(editor.findViewById(R.id.origin_manual_switch));
        type(editor, R.id.origin_name_edit_text, "Bagamoyo");
        RouteNodeSpinner destination = editor.findViewById(R.id.destination_selector);
        // The spinner's nodes load asynchronously, and selecting "DAR" before its adapter exists
        // would fail.
        Device.idleUntil(() -> destination.getAdapter() != null);
        destination.setSelectedNodeId("DAR");
        type(editor, R.id.price_edit_text, "5,000.00");
        ((Spinner) editor.findViewById(R.id.currency_selector)).setSelection(1);
        click(editor.findViewById(R.id.buttonSavePassTemplate));

        RecyclerView list = listOf(custom, 1);
        assertEquals("Bagamoyo ~ Dar es Salaam Bus Terminal", text(list.getChildAt(0), R.id.journeyTextView));
        assertEquals("5,000.00 KES", text(list.getChildAt(0), R.id.button));
        click(list.getChildAt(0).findViewById(R.id.edit_button));
        // Waits until the fragment tagged "tag" holds a new view, so the editor opened for editing
        // is not the one used for creating.
        Device.idleUntil(() -> home.getChildFragmentManager().findFragmentByTag("tag").getView() != editor);
        View edit = home.getChildFragmentManager().findFragmentByTag("tag").getView();
        assertEquals("5,000.00", text(edit, R.id.price_edit_text));
        type(edit, R.id.price_edit_text, "6,000.00");
        click(edit.findViewById(R.id.buttonSavePassTemplate));
        assertEquals("6,000.00 KES", text(list.getChildAt(0), R.id.button));
        // Exactly one custom row, so saving the edit updated the template instead of adding a
        // second one.
        assertEquals(1, db().get_PassTemplateDao().queryBuilder()
                .where(_PassTemplateDao.Properties.SyncVersion.eq(Long.MAX_VALUE)).count());
    }

    @Test
    public void recentPassesAreNewestFirstPagedAndLive() throws Exception {
        withPassBook();
        for (int i = 1; i <= 6; i++) {
            issue("P" + i, 150000000L, "TZS");
        }
        RecentPassesListFragment recent = page(2, RecentPassesListFragment.class);
        // The first page holds five rows, so the sixth pass is only loaded by scrolling.
        RecyclerView list = listOf(recent, 5);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(book + "-6", row(list, 0, R.id.serial));
        // Position 5 is beyond the first page, so row scrolls until the next page has loaded.
        assertEquals(book + "-1", row(list, 5, R.id.serial));

        issue("P7", 150000000L, "TZS");
        // The new pass appears at the top without any refresh.
        assertEquals(book + "-7", row(list, 0, R.id.serial));
        update(7, new PassOptions().setPassengerPhone("+255700000777"));
        // The update reaches the visible row, and the count shows that no row was added for it.
        Device.idleUntil(() -> "+255700000777".equals(row(list, 0, R.id.passenger_phone)));
        assertEquals(7, list.getAdapter().getItemCount());

        // Tapping the row opens the details sheet with the updated phone.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));
        assertTrue(details(child(recent, PassDetailsBottomSheetDialogFragment.class).getView())
                .contains("Name=P7;Phone=+255700000777;"));
    }

    @Test
    public void pagesSurviveTwoTurnsOfThePhoneAndLoadsEndingAfterThem() throws Exception {
        withPassBook();
        page(2, RecentPassesListFragment.class);
        // Visiting Recent and then moving two pages away leaves Recent restored without its view
        // after a turn.
        page(0, CustomPassTemplatesListFragment.class);
        // with no template stored, the turned templates page syncs them, which ends after the next turn
        db().get_PassTemplateDao().deleteAll();
        List<Runnable> loads = new ArrayList<>();
        // Queued AsyncTask work is kept instead of run, so the loads started by both recreations
        // are still pending after them.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        for (int turn = 0; turn < 2; turn++) {
            main.recreate(); // the second one destroys the Recent page restored without its view
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The pending loads finish after both turns, delivering to fragments that may be gone; the
        // test passes if nothing throws.
        loads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editingAPassStoresAndShowsTheChangeForTheNextSync() throws Exception {
        withPassBook();
        View details = issueFromTemplateList("+255700000404", "zawadi@example.com", "10,000.00");
        Fragment sheet = child(page(1, PassTemplatesListFragment.class), PassDetailsBottomSheetDialogFragment.class);
        click(details.findViewById(R.id.button_edit));
        View form = child(sheet, PassUpdateBottomSheeDialogFragment.class).getView();
        // The form opens with the amount paid, 10,000.00, not the fare.
        assertEquals("10,000.00", text(form, R.id.editTextFarePrice));
        // The recent list is held before the edit, to check that the visible row updates itself.
        RecyclerView recent = listOf(child(main.getSupportFragmentManager().findFragmentByTag("passesFragmentTag"),
                RecentPassesListFragment.class), 1);
        // Spaces are stripped on save, giving 0700000505.
        type(form, R.id.editTextPhone, "0700 000 505");
        click(form.findViewById(R.id.buttonSavePass));
        Device.idleUntil(() -> details(details).contains("Phone=0700000505;"));
        assertEquals("0700000505", text(recent.findViewHolderForAdapterPosition(0).itemView, R.id.passenger_phone));
        // a second edit starts from the edited pass
        click(details.findViewById(R.id.button_edit));
        // The second form has to show the edited phone, not the one the pass was issued with.
        Device.idleUntil(() -> "0700000505".equals(text(child(sheet, PassUpdateBottomSheeDialogFragment.class).getView(), R.id.editTextPhone)));

        _Pass stored = storedPasses().get(0);
        assertEquals("0700000505", stored.getPassengerPhone());
        // The edit marks the pass unsynced, so the next sync sends it again.
        assertFalse(stored.isSynced());
        PassOptions toSync = stored.getOptions();
        // The options to upload keep the original origin, fare and discount, and carry only the
        // new phone.
        assertEquals(Arrays.asList("0700000505", "Morogoro Bus Stand", 150000000L, 50000000L), Arrays.asList(
                toSync.getPassengerPhone(), toSync.getOriginName(), toSync.getFareAmount(), toSync.getDiscountAmount()));
    }

    @Test
    public void emailingAPassOpensTheMailAppAndCountsTheOutcome() throws Exception {
        withPassBook();
        // An empty paid amount leaves no discount, and the email address is needed for the mail
        // intent.
        View details = issueFromTemplateList("", "zawadi@example.com", "");
        click(details.findViewById(R.id.button_email));
        // The first tap starts a SENDTO intent, which counts as one start and one success.
        Intent mail = Device.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:zawadi@example.com", mail.getDataString());
        assertEquals("Pwani Express " + book + "-1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("SN: " + book + "-1\nMorogoro Bus Stand ~ Dodoma Bus Terminal\n"));

        // With activity checking on, starting an intent that no app resolves throws, and the
        // second tap records it as a failure.
        shadowOf(Device.app()).checkActivities(true); // no mail app
        click(details.findViewById(R.id.button_email));
        _Pass stored = storedPasses().get(0);
        // Two starts: one success and one failure.
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(stored.getEmailStartCount(), stored.getEmailSuccessCount(), stored.getEmailFailCount()));
        RecyclerView recent = listOf(page(2, RecentPassesListFragment.class), 1);
        ((AsyncRecyclerViewAdapater<?, ?>) recent.getAdapter()).refresh(); // pulled down
        // After a refresh, the row shows the single successful send.
        Device.idleUntil(() -> "1".equals(row(recent, 0, R.id.email_sent_count)));
    }

    @Test
    public void theSyncJobUploadsUnsyncedPassesAndMergesTheAnswer() throws Exception {
        withPassBook();
        issue("Amani", 150000000L, "TZS");
        issue("Bahati", 120000000L, "TZS");
        _PassBook local = db().get_PassBookDao().loadAll().get(0);
        // Cleared so that the 200 checked below can only come from merging the server's answer.
        local.setOffLinePassCountLimit(null);
        db().get_PassBookDao().update(local);

        runJob("PassesSyncJob");
        BusStandInServer.Request sync = server.getRequests().get(server.getRequests().size() - 1);
        assertTrue(sync.path().endsWith("bus/passes/syncPassBookPasses"));
        // The request carries no Authorization header; the device is identified by its instance id
        // header instead.
        assertNull(sync.headers().get("Authorization"));
        assertEquals(InstanceID.getInstance(main).getId(), sync.headers().get("X-InstanceId"));
        assertTrue(sync.body().contains("\"passengerFirstName\":\"Amani\"") && sync.body().contains("\"passengerFirstName\":\"Bahati\""));
        for (_Pass pass : storedPasses()) {
            assertTrue(pass.isSynced());
            // Each pass gets the transaction id from the server's answer and is marked synced.
            assertTrue(pass.getIouTransactionId().startsWith("IOU"));
        }
        assertEquals(Integer.valueOf(200), db().get_PassBookDao().loadAll().get(0).getOffLinePassCountLimit());

        // an edit makes the pass unsynced again, and the next run sends the whole pass
        update(1, new PassOptions().setPassengerLastName("Mushi"));
        runJob("PassesSyncJob");
        sync = server.getRequests().get(server.getRequests().size() - 1);
        // The whole pass is sent, including the unchanged fare, which the JSON carries as the
        // quoted string "150000000".
        assertTrue(sync.body().contains("\"passengerLastName\":\"Mushi\"") && sync.body().contains("\"fareAmount\":\"150000000\""));
        // Bahati stayed synced, so the second upload leaves it out.
        assertFalse(sync.body().contains("Bahati"));
        assertTrue(storedPasses().get(0).isSynced());
    }

    @Test
    public void theSummaryTotalsThePassesPerIssueDayAndCurrencyOverThreeWeeks() throws Exception {
        withPassBook();
        issue("Amani", 150000000L, "TZS");
        issue("Bahati", 120000000L, "TZS");
        issue("Chiku", 50000000L, "KES");
        // One day in milliseconds, 86,400,000.
        long day = 24L * 3600 * 1000;
        // One pass from a day ago, inside the window, and one from 30 days ago, outside it.
        for (long issued : new long[] {System.currentTimeMillis() - day, System.currentTimeMillis() - 30 * day}) {
            _Pass pass = new _Pass();
            pass.setIssued(new Date(issued));
            pass.setCurrencyCode("TZS");
            // 70000000 is 7,000.00.
            pass.setFareAmount(70000000L);
            db().get_PassDao().insert(pass);
        }
        RecyclerView rows = (RecyclerView) page(3, PassesSummaryFragment.class).getView();
        // Three rows: today in TZS, today in KES, and yesterday in TZS; the 30-day-old pass adds
        // none.
        Device.idleUntil(() -> rows.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shown.add(text(rows.getChildAt(i), R.id.dateTextView) + " " + text(rows.getChildAt(i), R.id.amountTextView));
        }
        // Today's TZS total is 15,000.00 plus 12,000.00, which is 27,000.00; the two rows for
        // today may come in either order, so they are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList(TODAY + " 27,000.00 TZS", TODAY + " 5,000.00 KES")), new HashSet<>(shown.subList(0, 2)));
        // Yesterday's single pass gives 7,000.00 TZS in the third row.
        assertEquals(DAY.format(new Date(System.currentTimeMillis() - day)) + " 7,000.00 TZS", shown.get(2));
        assertEquals("Pwani Express", text(rows.getChildAt(0), R.id.operatorTextView));
        assertEquals("Pwani Express\nBaraka Mushi", text(rows.getChildAt(0), R.id.agentTextView));
    }

    @Test
    public void createPassActivityIssuesAPassAndViewPassActivityShowsIt() throws Exception {
        withPassBook();
        // The template goes in as a Parcelable extra, the way the template lists pass it on.
        Intent intent = new Intent(main, CreatePassActivity.class).putExtra("template", (Parcelable) template());
        ActivityController<CreatePassActivity> controller = Robolectric.buildActivity(CreatePassActivity.class, intent).setup();
        CreatePassActivity create = controller.get();
        // the form's view is taken down, the screen saves its state, and the view is put back
        Fragment form = create.getSupportFragmentManager().findFragmentByTag("BasePassEditFragment");
        create.getSupportFragmentManager().beginTransaction().detach(form).commitNow();
        // Saving state while the form is detached, then putting it back, checks that the form
        // survives losing its view.
        controller.pause().stop().saveInstanceState(new Bundle()).restart().resume();
        create.getSupportFragmentManager().beginTransaction().attach(form).commitNow();
        type(create.getWindow().getDecorView(), R.id.editTextFirstName, "Neema");
        type(create.getWindow().getDecorView(), R.id.editTextPhone, "+255 700 000 606");
        // Saving starts ViewPassActivity, which the next started intent has to be.
        click(create.findViewById(R.id.buttonSavePass));

        Intent view = Device.nextStarted();
        View shown = Device.start(ViewPassActivity.class, view).get().getWindow().getDecorView();
        // The pass loads asynchronously, so the test waits for a name before checking the fields.
        Device.idleUntil(() -> text(shown, R.id.passenger_name).length() > 0);
        assertEquals(book + "-1", text(shown, R.id.serial));
        assertEquals("Pwani Express", text(shown, R.id.operator_textView));
        // The phone is shown with its spaces removed.
        assertEquals("+255700000606", text(shown, R.id.phone));
        assertEquals("Morogoro Bus Stand", text(shown, R.id.origin_name));
        assertEquals("15,000.00 TZS", text(shown, R.id.fare));
        controller.pause().stop().destroy();

        // left before its pass is loaded, the screen takes its progress dialog with it
        List<Runnable> loads = new ArrayList<>();
        // Holds the load so the screen is destroyed before its pass arrives.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Device.start(ViewPassActivity.class, view).pause().stop().destroy();
        // Destroying the screen dismisses the progress dialog it showed while loading.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The held load then finishes against the destroyed screen, and the test passes if nothing
        // throws.
        loads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
