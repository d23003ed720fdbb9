/*
 * Robolectric tests that drive the app's community screens by tapping real views against a test
 * server, then check lists, detail pages, RSVP counts, follow state, course searches, comments and
 * the web addresses that get opened. Each test logs in with logIn(newTeacher()) and reaches its
 * screen through communityHome(), materials() or the main screen's Community tab. The helpers look
 * up views only inside the fragment being shown, and they scroll RecyclerViews one item at a time
 * to read rows. Because data loads asynchronously, tests poll with waitUntil rather than asserting
 * right away. The inherited server object is used to seed users and comments, and one test locks
 * on it to hold back responses.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.AnnouncementsActivity;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.fragment.announcements.AnnouncementsDetailsFragment;
import com.dorraria.gabayguro.android.fragment.announcements.AnnouncementsFragment;
import com.dorraria.gabayguro.android.fragment.announcements.EventsDetailsFragment;
import com.dorraria.gabayguro.android.fragment.announcements.EventsFragment;
import com.dorraria.gabayguro.android.fragment.community.CommunityHomeFragment;
import com.dorraria.gabayguro.android.fragment.community.WorkspaceDetailsFragment;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.main.QuickLinksFragment;
import com.dorraria.gabayguro.android.fragment.main.WorkSpaceFragment;

import org.junit.Test;
import android.widget.EditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.fragment.community.AllCommentsFragment;
import com.dorraria.gabayguro.android.fragment.community.AllCoursesFragment;
import com.dorraria.gabayguro.android.fragment.community.AllRecommendedFragment;
import com.dorraria.gabayguro.android.fragment.community.CommunityFragment;
import com.dorraria.gabayguro.android.fragment.community.CourseDetailsFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Community home, event calendar, events and RSVP, announcements, portals. */
public class CommunityTest extends AppTest {

    /** A view of the shown fragment (the activity's title bar reuses some ids). */
    private <T extends View> T v(FragmentActivity a, int id) { return view(current(a).getView(), id); }

    /**
     * Like v, both t and tap resolve ids against the root view of whichever fragment current(a)
     * returns at call time, so call them only after shown(...) has confirmed the expected screen.
     */
    private String t(FragmentActivity a, int id) { return text(current(a).getView(), id); }

    private void tap(FragmentActivity a, int id) { click(current(a).getView(), id); }

    /** The shown row holding this text, scrolling the list to each item in turn. */
    private View row(RecyclerView rv, String text) {
        // The bound is re-read on every pass, so a list that shrinks during the scan ends the loop
        // early. The first match in adapter order wins, which means duplicate texts give the
        // earliest row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = at(rv, i);
            if (r != null && withText(r, text) != null) return r;
        }
        // Null when no bound row contains the text, including when the adapter is empty; clickRow
        // keeps polling this result until it turns non-null.
        return null;
    }

    /** The item's row once scrolled to, or null while the list no longer has it. */
    private View at(RecyclerView rv, int i) {
        // Scrolling and then idling lets layout bind a ViewHolder for position i; an off-screen
        // item otherwise has no holder, and findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(i);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // A null result means no holder was found, for example when the adapter changed between
        // reading the count and scrolling.
        return h == null ? null : h.itemView;
    }

    /**
     * Returns one entry per adapter position, in order, with null wherever a row couldn't be
     * found. The size therefore always equals the item count, so a missing row makes a list
     * comparison fail instead of silently dropping out. The three home events read as [Teachers'
     * Day, Science Fair, Reading Month].
     */
    private List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = at(rv, i);
            l.add(r == null ? null : text(r, id));
        }
        return l;
    }

    /**
     * Reads only the adapter's item count without scrolling, which makes it cheap to call inside a
     * polling condition.
     */
    private static int count(RecyclerView rv) { return rv.getAdapter().getItemCount(); }

    /**
     * After the wait, the row is searched a second time, so the click goes to the view found and
     * scrolled into place at click time. The click lands on that row's adapterCON child, not on
     * the row itself.
     */
    private void clickRow(FragmentActivity a, int rvId, String text) {
        RecyclerView rv = v(a, rvId);
        waitUntil("row " + text, () -> row(rv, text) != null);
        click(row(rv, text), R.id.adapterCON);
    }

    private void waitFollowing(CommunityActivity c, String text) {
        // The button's visibility and its text are checked in the same poll, so a matching text on
        // a hidden button doesn't end the wait.
        waitUntil(text, () -> v(c, R.id.followingBTN).getVisibility() == View.VISIBLE && text.equals(t(c, R.id.followingBTN)));
    }

    private void waitText(FragmentActivity a, int id, String text) {
        // The comparison is exact, so any extra whitespace keeps the wait going; the portal test
        // trims descTXT separately for this reason.
        waitUntil(text, () -> text.equals(t(a, id)));
    }

    private WebView webDialog(Fragment host, String tag) {
        // The dialog is looked up in the host fragment's child fragment manager, under the TAG
        // constant the tests pass in, and its WebView is read only once that fragment exists.
        waitUntil("web dialog", () -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return host.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.webView);
    }

    /** Home ▸ Quick links ▸ Community. */
    private CommunityActivity communityHome() {
        // Fresh login, then Home, Quick links and the "Community" row; the activity returned is
        // already showing CommunityHomeFragment.
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        tap(main, R.id.quickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        shown(links, QuickLinksFragment.class);
        clickRow(links, R.id.sliderRV, "Community");
        CommunityActivity community = follow(CommunityActivity.class);
        shown(community, CommunityHomeFragment.class);
        return community;
    }

    @Test
    public void communityHomeShowsAnnouncementEventsAndThisWeek() {
        CommunityActivity home = communityHome();
        RecyclerView events = v(home, R.id.eventsRV);
        // Each wait on the item count comes before texts(...), because texts reads only as many
        // rows as the adapter holds at the moment it is called.
        waitUntil("three events", () -> events.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Teachers' Day", "Science Fair", "Reading Month"), texts(events, R.id.titleTXT));
        RecyclerView news = v(home, R.id.announcementRV);
        waitUntil("one announcement", () -> news.getAdapter().getItemCount() == 1);
        assertEquals(List.of("New training portal"), texts(news, R.id.titleTXT));
        waitText(home, R.id.nameTXT, "Teachers' Day");
        assertEquals(View.VISIBLE, v(home, R.id.eventCON).getVisibility());
        // "MMMM yyyy" gives the full English month name and a four-digit year, which is then
        // uppercased to match the header text.
        String month = new java.text.SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new java.util.Date()).toUpperCase();
        assertEquals(month, t(home, R.id.titleTXT));
        // The title bar lives outside the fragment, so it is read through getActivityTitleTXT()
        // rather than t.
        assertEquals("Community", home.getActivityTitleTXT().getText().toString());
    }

    /** Pages the strip one week and waits for that week's answer. */
    private void week(FragmentActivity home, int button) {
        tap(home, button);
        // A page counts as loaded once communitySRL has stopped refreshing after the tap.
        waitUntil("week loaded", () -> !((SwipeRefreshLayout) v(home, R.id.communitySRL)).isRefreshing());
    }

    @Test
    public void weekStripPagesByWeekAndDayTapsShowTheCard() {
        CommunityActivity home = communityHome();
        waitText(home, R.id.nameTXT, "Teachers' Day");
        waitUntil("home loaded", () -> count(v(home, R.id.eventsRV)) == 3 && count(v(home, R.id.announcementRV)) == 1);
        // Three pages forward land on the week whose card shows "Reading Month", and three pages
        // back (below) return to the current week, where the card shows "Teachers' Day".
        for (int i = 0; i < 3; i++) week(home, R.id.nextBTN);
        waitText(home, R.id.nameTXT, "Reading Month");
        GridView grid = v(home, R.id.gridView);
        // Tapping the fourth cell (index 3) of that later week is expected to hide the event card,
        // since that day has no event.
        grid.getChildAt(3).performClick();
        idle();
        assertEquals(View.GONE, v(home, R.id.eventCON).getVisibility());

        for (int i = 0; i < 3; i++) week(home, R.id.prevBTN);
        waitText(home, R.id.nameTXT, "Teachers' Day");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6,
        // which the test uses as the strip's child index. For example, a Wednesday is 4 and maps
        // to child 3.
        int today = Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_WEEK) - 1;
        GridView strip = v(home, R.id.gridView);
        // Scans from cell 0 for the first day without a visible event marker; this relies on at
        // least one day of the current week having no event.
        int empty = 0;
        while (strip.getChildAt(empty).findViewById(R.id.eventIV).getVisibility() == View.VISIBLE) empty++;
        strip.getChildAt(empty).performClick();
        idle();
        assertEquals(View.GONE, v(home, R.id.eventCON).getVisibility());
        // Today's cell must show the marker, because Teachers' Day is expected on the current day.
        View cell = strip.getChildAt(today);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.eventIV).getVisibility());
        cell.performClick();
        idle();
        assertEquals(View.VISIBLE, v(home, R.id.eventCON).getVisibility());
        assertEquals("Teachers' Day", t(home, R.id.nameTXT));
        // Tapping the card's adapterCON opens that event's details in the same activity.
        tap(home, R.id.adapterCON);
        shown(home, EventsDetailsFragment.class);
        waitText(home, R.id.titleTXT, "Teachers' Day");
    }

    @Test
    public void allEventsThenDetailsAndItsPortal() {
        CommunityActivity home = communityHome();
        // Both viewEventsBTN here and viewAllBTN in the RSVP test lead to EventsFragment.
        tap(home, R.id.viewEventsBTN);
        shown(home, EventsFragment.class);
        RecyclerView events = v(home, R.id.eventsRV);
        waitUntil("events", () -> events.getAdapter().getItemCount() == 3);
        assertEquals("Events", home.getActivityTitleTXT().getText().toString());

        clickRow(home, R.id.eventsRV, "Reading Month");
        EventsDetailsFragment details = shown(home, EventsDetailsFragment.class);
        waitText(home, R.id.titleTXT, "Reading Month");
        assertEquals("Reading activities all month.", t(home, R.id.detailsTXT));
        // A multi-day event shows a range: a word, a day number, a comma and a four-digit year,
        // then " - " and the same pattern again. A single-day event such as Teachers' Day shows
        // only one date, as checked further down.
        assertTrue(t(home, R.id.durationTXT).matches("Event Date: \\w+ \\d+, \\d{4} - \\w+ \\d+, \\d{4}"));
        assertTrue(t(home, R.id.interestedNumTXT).startsWith("Interested: "));
        assertEquals(View.VISIBLE, v(home, R.id.portalBTN).getVisibility());
        tap(home, R.id.portalBTN);
        // Robolectric's shadow of a WebView reports the last URL passed to loadUrl, which confirms
        // the portal address was loaded into the dialog.
        assertEquals("https://reading.example/", shadowOf(webDialog(details, EventsDetailsFragment.TAG)).getLastLoadedUrl());

        // Back pops the details page off and returns to the events list.
        home.onBackPressed();
        shown(home, EventsFragment.class);
        clickRow(home, R.id.eventsRV, "Teachers' Day");
        shown(home, EventsDetailsFragment.class);
        waitText(home, R.id.titleTXT, "Teachers' Day");
        // The portal button is hidden for an event that has no portal address.
        assertEquals(View.GONE, v(home, R.id.portalBTN).getVisibility());
        assertTrue(t(home, R.id.durationTXT).matches("Event Date: \\w+ \\d+, \\d{4}"));
    }

    @Test
    public void rsvpInterestedSwitchToGoingThenWithdraw() {
        CommunityActivity home = communityHome();
        tap(home, R.id.viewAllBTN);
        shown(home, EventsFragment.class);
        // While the test holds server's monitor, the details request can't be answered, so the
        // interested tap inside this block happens before any data has arrived.
        synchronized (server) {
            clickRow(home, R.id.eventsRV, "Science Fair");
            shown(home, EventsDetailsFragment.class);
            // A tap before the details arrive (the server holds them) does nothing.
            tap(home, R.id.interestedBTN);
        }
        waitText(home, R.id.titleTXT, "Science Fair");
        // "Interested: " is 12 characters long and "Going: " is 7, so the substrings leave only
        // the number; "Interested: 4" gives 4. Changing either label breaks this parse.
        int interested = Integer.parseInt(t(home, R.id.interestedNumTXT).substring(12));
        int going = Integer.parseInt(t(home, R.id.goingNumTXT).substring(7));

        // A first tap marks the user interested, raising that count by one and hiding the going
        // button.
        tap(home, R.id.interestedBTN);
        waitText(home, R.id.interestedNumTXT, "Interested: " + (interested + 1));
        assertEquals(View.GONE, v(home, R.id.goingBTN).getVisibility());

        // Tapping again opens a popup, and choosing "Going" moves the vote: going goes up by one,
        // interested returns to its base value, and the interested button is hidden.
        tap(home, R.id.interestedBTN);
        tapPopupItem("Going");
        waitText(home, R.id.goingNumTXT, "Going: " + (going + 1));
        assertEquals("Interested: " + interested, t(home, R.id.interestedNumTXT));
        assertEquals(View.GONE, v(home, R.id.interestedBTN).getVisibility());

        // Choosing "Not going" clears the vote, so both counts return to their starting values and
        // both buttons show again.
        tap(home, R.id.goingBTN);
        tapPopupItem("Not going");
        waitText(home, R.id.goingNumTXT, "Going: " + going);
        assertEquals(View.VISIBLE, v(home, R.id.interestedBTN).getVisibility());
        assertEquals(View.VISIBLE, v(home, R.id.goingBTN).getVisibility());
    }

    @Test
    public void communityAnnouncementsListAndDetails() {
        CommunityActivity home = communityHome();
        // The full community announcements list holds two items, while the home strip showed only
        // one.
        tap(home, R.id.viewBTN);
        AnnouncementsActivity news = follow(AnnouncementsActivity.class);
        shown(news, AnnouncementsFragment.class);
        RecyclerView list = v(news, R.id.chatRV);
        waitUntil("community announcements", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("New training portal", "Community meet-up"), texts(list, R.id.titleTXT));

        clickRow(news, R.id.chatRV, "Community meet-up");
        shown(news, AnnouncementsDetailsFragment.class);
        waitText(news, R.id.articleTitleTXT, "Community meet-up");
        assertEquals("Join the teachers' community meet-up.", t(news, R.id.articleDetails));
    }

    @Test
    public void announcementWithAWebAddressOpensItInTheWebView() {
        CommunityActivity home = communityHome();
        clickRow(home, R.id.announcementRV, "New training portal");
        Fragment f = current(home);
        // An announcement that carries a web address opens it in a web dialog of the home
        // fragment. nextStarted() being null confirms that no activity was started instead.
        assertEquals("https://training.example/", shadowOf(webDialog(f, CommunityHomeFragment.TAG)).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    @Test
    public void portalDetailsAndItsWebsite() {
        MainActivity main = logIn(newTeacher());
        // The main screen's Community tab swaps in WorkSpaceFragment within MainActivity rather
        // than starting a new activity.
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        clickRow(main, R.id.quickLinkRV, "DepEd Commons");
        CommunityActivity portal = follow(CommunityActivity.class);
        WorkspaceDetailsFragment details = shown(portal, WorkspaceDetailsFragment.class);
        waitText(portal, R.id.nameTXT, "DepEd Commons");
        // trim() makes the comparison ignore leading and trailing whitespace in the description
        // text.
        assertEquals("Open educational resources.", t(portal, R.id.descTXT).trim());
        tap(portal, R.id.urlTXT);
        // A toast naming the portal is shown when the address is tapped, along with the web
        // dialog.
        assertEquals("You will now be redirected to DepEd Commons", toast());
        assertEquals("https://commons.example/", shadowOf(webDialog(details, WorkspaceDetailsFragment.TAG)).getLastLoadedUrl());
    }

    @Test
    public void smartExclusivePortalAsksAnUnverifiedTeacherToVerify() {
        MainActivity main = logIn(newTeacher());
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        // For the newly created teacher, this portal row starts ProfileActivity rather than
        // CommunityActivity; the target is checked by its class name string.
        clickRow(main, R.id.quickLinkRV, "* Teacher Insurance");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals("com.dorraria.gabayguro.android.activity.ProfileActivity", next.getComponent().getClassName());
    }

    @Test
    public void generalAnnouncementsAndDetails() {
        MainActivity main = logIn(newTeacher());
        shown(main, HomeFragment.class);
        // Tapping a home announcement opens its details page directly, without going through the
        // list.
        clickRow(main, R.id.announcementRV, "School year opening");
        AnnouncementsActivity details = follow(AnnouncementsActivity.class);
        shown(details, AnnouncementsDetailsFragment.class);
        waitText(details, R.id.articleTitleTXT, "School year opening");
        assertEquals("Classes open next month.", t(details, R.id.articleDetails));

        tap(main, R.id.viewAllBTN);
        AnnouncementsActivity news = follow(AnnouncementsActivity.class);
        shown(news, AnnouncementsFragment.class);
        RecyclerView list = v(news, R.id.chatRV);
        // The whole comparison sits inside the wait because texts rescans the list on each poll.
        // The general list holds these three titles in this order.
        waitUntil("all announcements", () -> texts(list, R.id.titleTXT).equals(List.of("New training portal", "Community meet-up", "School year opening")));
        clickRow(news, R.id.chatRV, "Community meet-up");
        shown(news, AnnouncementsDetailsFragment.class);
        waitText(news, R.id.articleTitleTXT, "Community meet-up");
    }

    /** Community tab ▸ quick link "Learning Materials". */
    private CommunityActivity materials() {
        MainActivity main = logIn(newTeacher());
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        clickRow(main, R.id.quickLinkRV, "Learning Materials");
        CommunityActivity c = follow(CommunityActivity.class);
        shown(c, CommunityFragment.class);
        return c;
    }

    /**
     * Opens a course from the recommended list (otherRV) and waits until its details page shows
     * the title.
     */
    private void course(CommunityActivity c, String title) {
        clickRow(c, R.id.otherRV, title);
        shown(c, CourseDetailsFragment.class);
        waitText(c, R.id.nameTXT, title);
    }

    /**
     * Setting the text fires the field's listeners; idle then lets their work run before the
     * caller checks results.
     */
    private void search(CommunityActivity c, String text) {
        ((EditText) v(c, R.id.searchET)).setText(text);
        idle();
    }

    @Test
    public void learningMaterialsShowsFollowedAndRecommendedCourses() {
        CommunityActivity c = materials();
        // otherCountBTN shows the recommended count (3) and courseCountBTN the followed count (0);
        // placeholder1 is visible while nothing is followed.
        waitText(c, R.id.otherCountBTN, "3");
        waitText(c, R.id.courseCountBTN, "0");
        assertEquals(View.VISIBLE, v(c, R.id.placeholder1).getVisibility());
        RecyclerView rec = v(c, R.id.otherRV);
        waitUntil("recommended", () -> rec.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Classroom Management 101", "Teaching with Modules", "Assessment Basics"), texts(rec, R.id.nameTXT));
        assertEquals("Learning Materials", c.getActivityTitleTXT().getText().toString());
    }

    @Test
    public void allCoursesAndKeywordSearch() {
        CommunityActivity c = materials();
        tap(c, R.id.layoutViewCourseCommunity);
        shown(c, AllCoursesFragment.class);
        RecyclerView rv = v(c, R.id.coursesRV);
        waitUntil("all courses", () -> rv.getAdapter().getItemCount() == 3);
        // Lowercase "assess" is expected to narrow the list to "Assessment Basics", so the search
        // ignores case.
        search(c, "assess");
        waitUntil("search result", () -> texts(rv, R.id.nameTXT).equals(List.of("Assessment Basics")));
    }

    @Test
    public void recommendedCoursesSearchOnlyAfterThreeLetters() {
        CommunityActivity c = materials();
        tap(c, R.id.layoutViewRecCommunity);
        shown(c, AllRecommendedFragment.class);
        RecyclerView rv = v(c, R.id.coursesRV);
        waitUntil("recommended", () -> rv.getAdapter().getItemCount() == 3);
        // "Tea" would match "Teaching with Modules" if a search ran, so the count staying at 3
        // shows that three letters don't trigger one. "Teaching" does filter the list.
        search(c, "Tea");
        waitUntil("requests done", () -> !((SwipeRefreshLayout) v(c, R.id.coursesSRL)).isRefreshing());
        assertEquals(3, count(rv));
        search(c, "Teaching");
        waitUntil("search result", () -> texts(rv, R.id.nameTXT).equals(List.of("Teaching with Modules")));
    }

    @Test
    public void courseDetailsAndOpeningAMaterial() {
        CommunityActivity c = materials();
        course(c, "Classroom Management 101");
        assertEquals("Keep a class focused and engaged.", t(c, R.id.descTXT));
        assertEquals("Learning Team", t(c, R.id.contributorTXT));
        waitFollowing(c, "Follow");
        clickRow(c, R.id.materialRV, "Guide.pdf");
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The material opens through an ACTION_VIEW intent with the PDF MIME type and a URI ending
        // in the file's static path.
        assertTrue(open.getData().toString().endsWith("/files/static/Guide.pdf"));
    }

    @Test
    public void followThenUnfollowChangesTheFollowingList() {
        CommunityActivity c = materials();
        course(c, "Classroom Management 101");
        waitFollowing(c, "Follow");
        tap(c, R.id.followingBTN);
        // Passing true to answerDialog confirms the dialog; the follow takes effect only after
        // that.
        answerDialog("Are you sure to follow this course?", true);
        waitForToast("You are now following this course.");
        waitFollowing(c, "Following");

        c.onBackPressed();
        shown(c, CommunityFragment.class);
        // After the follow, the followed count goes from 0 to 1 and the recommended count from 3
        // to 2, and the course now appears in communityRV.
        waitText(c, R.id.courseCountBTN, "1");
        waitText(c, R.id.otherCountBTN, "2");
        clickRow(c, R.id.communityRV, "Classroom Management 101");
        shown(c, CourseDetailsFragment.class);
        waitFollowing(c, "Following");
        tap(c, R.id.followingBTN);
        // Declining the unfollow dialog leaves the button reading "Following".
        answerDialog("Are you sure to unfollow this course?", false);
        assertEquals("Following", t(c, R.id.followingBTN));
        tap(c, R.id.followingBTN);
        answerDialog("Are you sure to unfollow this course?", true);
        waitForToast("You unfollowed this course.");
        waitFollowing(c, "Follow");
    }

    @Test
    public void recommendedSearchLeavesOutFollowedCourses() {
        CommunityActivity c = materials();
        course(c, "Classroom Management 101");
        waitFollowing(c, "Follow");
        tap(c, R.id.followingBTN);
        answerDialog("Are you sure to follow this course?", true);
        waitFollowing(c, "Following");
        c.onBackPressed();
        shown(c, CommunityFragment.class);
        tap(c, R.id.layoutViewRecCommunity);
        shown(c, AllRecommendedFragment.class);
        RecyclerView rv = v(c, R.id.coursesRV);
        // Following a course takes it out of the recommended list, leaving 2 items.
        waitUntil("recommended", () -> rv.getAdapter().getItemCount() == 2);
        // "Class" matches only the followed course, so the recommended search is expected to
        // return nothing.
        search(c, "Class");
        // Requiring that refreshing has stopped as well keeps a count of zero from being accepted
        // before the search has actually finished.
        waitUntil("followed course left out", () -> rv.getAdapter().getItemCount() == 0 && !((SwipeRefreshLayout) v(c, R.id.coursesSRL)).isRefreshing());
    }

    @Test
    public void postACommentAndAnEmptyOneIsRefused() {
        CommunityActivity c = materials();
        course(c, "Assessment Basics");
        tap(c, R.id.viewAllBTN);
        shown(c, AllCommentsFragment.class);
        assertEquals("Engagements", c.getActivityTitleTXT().getText().toString());
        // unique(...) makes the comment text distinct, so row(rv, note) can't match any other
        // comment.
        String note = unique("Rubrics help ");
        ((EditText) v(c, R.id.commentET)).setText("  " + note + " ");
        tap(c, R.id.sendBTN);
        RecyclerView rv = v(c, R.id.engagementRV);
        waitUntil("comment listed", () -> row(rv, note) != null);
        // The count is checked after a small upward scroll and a settle, so scrolling the list
        // must neither add nor drop any comment.
        settle();
        rv.scrollBy(0, -1);
        settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals("", t(c, R.id.commentET));
        // The poster's name shown on the row is expected to be the logged-in teacher's name.
        assertEquals("Ana Reyes", ((TextView) row(rv, note).findViewById(R.id.nameTXT)).getText().toString());

        ((EditText) v(c, R.id.commentET)).setText("   ");
        tap(c, R.id.sendBTN);
        waitForToast("The comment field is required.");
    }

    @Test
    public void tappingACommentersAvatarOpensAChatWithThem() {
        String me = newTeacher();
        // addUser returns the new user's numeric id, which is later compared with the userID in
        // the chat bundle.
        int other = server.addUser(unique("ben"), "secret123", "Ben", "Cruz", "teacher", unique("ben") + "@school.ph", "+639171234567");
        String theirs = unique("Ask me "), mine = unique("My note ");
        // One comment by each user is posted on the same course before login, so both are already
        // loaded when that course opens.
        server.postComment(other, 2, theirs);
        server.postComment(server.userId(me), 2, mine);
        MainActivity main = logIn(me);
        click(main, R.id.communityCon);
        shown(main, WorkSpaceFragment.class);
        clickRow(main, R.id.quickLinkRV, "Learning Materials");
        CommunityActivity c = follow(CommunityActivity.class);
        shown(c, CommunityFragment.class);
        course(c, "Teaching with Modules");
        RecyclerView rv = v(c, R.id.engagementRV);
        waitUntil("comments", () -> row(rv, mine) != null && row(rv, theirs) != null);

        // Tapping your own avatar starts nothing.
        row(rv, mine).findViewById(R.id.profileCIV).performClick();
        idle();
        assertNull(nextStarted());

        row(rv, theirs).findViewById(R.id.profileCIV).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        // The chat bundle carries the other user's id and a chat name built from that user's first
        // and last names.
        assertEquals(other, chat.getFragmentBundle().getInt("userID"));
        assertEquals("Ben Cruz", chat.getFragmentBundle().getString("chatName"));
    }
}
