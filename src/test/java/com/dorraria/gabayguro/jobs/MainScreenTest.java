/*
 * Walks the main screen after log-in: the bottom tabs, the home feed, the quick-link tiles, the
 * workspace and the offline workspace. Activity launches triggered by taps are not followed but
 * taken from the launch queue. started() then checks each one's target class and the
 * "route_fragment_tag" extra the app uses for routing. Data the screens depend on is created with
 * post(), which calls the API with the logged-in teacher's token, and the screen is then refreshed
 * or reopened. offline() clears the active network so the app sees no connection.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.main.MessengerFragment;
import com.dorraria.gabayguro.android.fragment.main.ProfileFragment;
import com.dorraria.gabayguro.android.fragment.main.QuickLinksFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkspaceOfflineFragment;
import com.dorraria.gabayguro.android.fragment.offline.ExamsFragment;
import com.dorraria.gabayguro.android.fragment.offline.LessonPlanFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourcesFragment;
import com.dorraria.gabayguro.data.preference.Data;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Main screen tabs, home, quick links, workspace, offline workspace, settings. */
public class MainScreenTest extends AppTest {

    /**
     * A null active network is how the app sees no connection.
     */
    private static void offline() {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The next activity the app asked for, not launched: its class and route tag are checked. */
    private Intent started(Class<? extends Activity> type, String tag) {
        // Takes the next queued intent, so each call consumes one launch. drainStarted before the
        // taps clears launches left over from log-in and screen changes.
        Intent i = nextStarted();
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(tag, i.getStringExtra("route_fragment_tag"));
        return i;
    }

    private String name(RecyclerView rv, int position) {
        // The name text of the row at this adapter position.
        return ((TextView) rowAt(rv, position).findViewById(R.id.nameTXT)).getText().toString();
    }

    /** A form POST as the logged-in teacher; the server must answer status true. */
    private static void post(String path, String... kv) {
        // Checks the raw JSON text for "status":true instead of parsing the reply.
        assertTrue(api(Data.getString("authorization"), path, kv).toString().contains("\"status\":true"));
    }

    @Test
    public void bottomTabsSwapTheScreens() {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        click(main, R.id.messageCon);
        shown(main, MessengerFragment.class);
        // The Messenger tab shows the group-add button.
        assertEquals(View.VISIBLE, view(main, R.id.groupAddBTN).getVisibility());
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.notifCon);
        shown(main, ResourcesFragment.class);
        // The tapped tab becomes selected. The no-internet banner stays hidden while online.
        assertTrue(view(main, R.id.notifCon).isSelected());
        click(main, R.id.profileCon);
        shown(main, ProfileFragment.class);
        click(main, R.id.homeCon);
        shown(main, HomeFragment.class);
        assertTrue(view(main, R.id.homeCon).isSelected());
        assertEquals(View.GONE, view(main, R.id.noInternetTXT).getVisibility());
    }

    @Test
    public void offlineTabsAndTopButtonsStayPutWithTheBanner() {
        MainActivity main = logIn(newTeacher());
        Fragment home = shown(main, HomeFragment.class);
        offline();
        // Clears earlier launches, so the null check after the loop sees only launches from these
        // taps. Offline, each tab and top button answers with a toast and leaves the home fragment
        // in place.
        drainStarted();
        for (int id : new int[]{R.id.messageCon, R.id.notifCon, R.id.profileCon, R.id.qrBTN, R.id.settingBTN, R.id.profileBTN}) {
            click(main, id);
            assertEquals("No internet connection.", toast());
            assertSame(home, current(main));
        }
        assertEquals(View.VISIBLE, view(main, R.id.noInternetTXT).getVisibility());
        assertEquals(null, nextStarted());
        // The Workspace tab still works offline and switches to the offline workspace.
        click(main, R.id.communityCon);
        shown(main, WorkspaceOfflineFragment.class);
    }

    @Test
    public void homeShowsPortalsAndLatestAnnouncements() {
        MainActivity main = logIn(newTeacher());
        HomeFragment home = shown(main, HomeFragment.class);
        RecyclerView portals = view(main, R.id.portalRV), news = view(main, R.id.announcementRV);
        // Home has a single portal and, once loaded, three announcements.
        assertEquals("Announcements", name(portals, 0));
        assertEquals(1, portals.getAdapter().getItemCount());
        waitUntil("announcements", () -> news.getAdapter().getItemCount() == 3);
        assertEquals("New training portal", ((TextView) rowAt(news, 0).findViewById(R.id.titleTXT)).getText().toString());
        assertEquals(View.GONE, view(main, R.id.placeholder1).getVisibility());
        assertEquals(View.VISIBLE, view(main, R.id.otherTitleCON).getVisibility());
        waitUntil("slider", () -> ((android.view.ViewGroup) view(main, R.id.sliderCON)).getChildCount() == 1);
        drainStarted();
        // The third announcement starts the details screen with id 1 in the route bundle. The
        // first opens a web view dialog as a child fragment of home instead of starting an
        // activity.
        tapRow(news, 2);
        assertEquals(1, started(com.dorraria.gabayguro.android.activity.AnnouncementsActivity.class, "details")
                .getBundleExtra("route_fragment_bundle").getInt("id"));
        tapRow(news, 0);
        waitUntil("web page", () -> home.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.dorraria.gabayguro.android.dialog.WebViewDialog));
    }

    @Test
    public void quickLinkTilesReachTheirScreens() {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        waitUntil("home portals", () -> ((RecyclerView) view(main, R.id.portalRV)).getAdapter().getItemCount() > 0);
        click(main, R.id.quickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        shown(links, QuickLinksFragment.class);
        RecyclerView grid = view(links, R.id.sliderRV);
        // The grid has eight tiles. Tiles 1, 2 and 4 to 7 each route by tag, and tile 3 has its
        // own test.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Scholarship", name(grid, 7));
        drainStarted();
        tapRow(grid, 1); started(WalletActivity.class, "finance");
        tapRow(grid, 2); started(WalletActivity.class, "wallet");
        tapRow(grid, 4); started(LivelihoodActivity.class, "training");
        tapRow(grid, 5); started(LivelihoodActivity.class, "livelihood");
        tapRow(grid, 6); started(CommunityActivity.class, "community_home");
        tapRow(grid, 7); started(ProfileActivity.class, "verify");
        // Tile 0 has no launch queued at once, so the test waits until one is started before
        // checking it.
        tapRow(grid, 0);
        waitUntil("LNS status", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(LNSActivity.class, "enroll_lns");
    }

    @Test
    public void mwellOpensThePartnerAppElseItsStorePage() {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        click(main, R.id.quickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        shown(links, QuickLinksFragment.class);
        RecyclerView grid = view(links, R.id.sliderRV);
        assertEquals("Mwell", name(grid, 3));
        drainStarted();
        tapRow(grid, 3);
        // With the partner package absent, the tile opens its store page through ACTION_VIEW.
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lf.mpicph", store.getDataString());

        // Registers a launcher activity for the package in the shadow package manager, so the next
        // tap starts that component instead of the store page.
        ComponentName app = new ComponentName("com.lf.mpicph", "com.lf.mpicph.MainActivity");
        shadowOf(links.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(links.getPackageManager()).addIntentFilterForActivity(app, launcher);
        tapRow(grid, 3);
        Intent opened = nextStarted();
        assertEquals(app, opened.getComponent());
    }

    @Test
    public void workspaceShowsPortalsClassesAndRecordsWithPlaceholders() throws Exception {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        click(main, R.id.communityCon);
        WorkSpaceFragment ws = shown(main, WorkSpaceFragment.class);
        assertEquals("Workspace", main.getTitle().toString());
        RecyclerView portals = view(main, R.id.quickLinkRV), classes = view(main, R.id.classesRV), records = view(main, R.id.assessmentRV);
        // A new teacher has no classes or records, so both placeholders show. The portal list
        // fills with three items.
        waitUntil("empty placeholders", () -> view(main, R.id.placeholder2).getVisibility() == View.VISIBLE
                && view(main, R.id.placeholder3).getVisibility() == View.VISIBLE);
        waitUntil("portals", () -> portals.getAdapter().getItemCount() == 3);
        assertEquals("Learning Materials", name(portals, 0));

        // Creates a class and a record through the API, then onRefresh reloads the lists until
        // each holds one item and the placeholders hide.
        post("api/teacher/classroom/create", "name", "Grade 5 Rizal", "description", "Math", "class_type", "subject_class");
        post("api/teacher/record/create", "name", "Quarter 1");
        ws.onRefresh();
        waitUntil("class and record", () -> classes.getAdapter().getItemCount() == 1 && records.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view(main, R.id.placeholder2).getVisibility());
        assertEquals(View.GONE, view(main, R.id.placeholder3).getVisibility());
        drainStarted();
        tapRow(classes, 0);
        started(com.dorraria.gabayguro.android.activity.ClassActivity.class, "details");
    }

    @Test
    public void allWorkspacePortalsOpenFromViewAll() {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        click(main, R.id.viewQuickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        shown(links, QuickLinksFragment.class);
        RecyclerView grid = view(links, R.id.sliderRV);
        waitUntil("portal grid", () -> grid.getAdapter().getItemCount() == 3);
        assertEquals("DepEd Commons", name(grid, 1));
        drainStarted();
        tapRow(grid, 1);
        // The second portal opens the workspace details with id 2.
        assertEquals(2, started(CommunityActivity.class, "workspace_details").getBundleExtra("route_fragment_bundle").getInt("id"));
    }

    private RecyclerView workspacePortals(String username) {
        // Opens this user's workspace and waits for its three portals, then clears earlier
        // launches so the next started() sees only the following tap.
        MainActivity main = mainScreen(username);
        shown(main, HomeFragment.class);
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        RecyclerView portals = view(main, R.id.quickLinkRV);
        waitUntil("portals", () -> portals.getAdapter().getItemCount() == 3);
        drainStarted();
        return portals;
    }

    @Test
    public void smartExclusivePortalNeedsAVerifiedNumber() throws Exception {
        String username = newTeacher();
        RecyclerView portals = workspacePortals(username);
        // The third portal, marked with an asterisk, sends an unverified teacher to the verify
        // screen, while the first portal opens the community screen.
        assertEquals("* Teacher Insurance", name(portals, 2));
        tapRow(portals, 2);
        started(ProfileActivity.class, "verify");
        tapRow(portals, 0);
        started(CommunityActivity.class, "community");

        // Verifies a contact number by sending an OTP and answering with the code the test server
        // recorded for this user. After the workspace is reopened, the same portal opens its
        // details with id 3.
        post("api/profile/otp/send", "contact_number", "+639181234567");
        post("api/profile/otp/verify", "otp", String.valueOf(server.lastOtp(server.userId(username))));
        portals = workspacePortals(username);
        tapRow(portals, 2);
        assertEquals(3, started(CommunityActivity.class, "workspace_details").getBundleExtra("route_fragment_bundle").getInt("id"));
    }

    // With no network the splash opens the offline workspace, whose makers open offline.
    @Test
    public void noNetworkAtLaunchOpensTheOfflineMakers() {
        offline();
        startApp();
        MainActivity main = follow(MainActivity.class);
        shown(main, WorkspaceOfflineFragment.class);
        assertEquals(View.VISIBLE, view(main, R.id.noInternetTXT).getVisibility());
        // The Workspace tab is selected at launch. Each maker button opens OfflineActivity with
        // its own fragment.
        assertTrue(view(main, R.id.communityCon).isSelected());
        click(main, R.id.lessonMakerBTN);
        shown(follow(OfflineActivity.class), LessonPlanFragment.class);
        click(main, R.id.examMakerBTN);
        shown(follow(OfflineActivity.class), ExamsFragment.class);
    }
}
