/*
 * Base activity that gives subclasses one start method per destination screen. Each method builds
 * a RouteManager.Route with the target activity class, a fixed activity tag and the caller's
 * fragment tag, adds a Bundle of arguments when the destination takes any, and launches it. Only
 * the landing and main routes pass task-clearing launch flags and finish the current activity; the
 * others leave this activity unfinished. Bundle keys are reused across routes, with "id" carrying
 * whichever numeric identifier the destination takes.
 */
package com.dorraria.gabayguro.android.route;

import android.content.Intent;
import android.os.Bundle;

import com.dorraria.gabayguro.android.activity.AnnouncementsActivity;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.activity.ComingSoonActivity;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.activity.ExamActivity;
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.LessonPlanActivity;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity;
import com.dorraria.gabayguro.vendor.android.base.RouteManager;

public class RouteActivity extends BaseActivity {
    /**
     * The announcement id travels under key "id", and tag is passed through unchanged as the
     * fragment tag.
     */
    public void startAnnouncementsActivity(String tag, int announcementID) {
        Bundle booksBundle = new Bundle();
        booksBundle.putInt("id",announcementID);
        RouteManager.Route.with(this)
                .addActivityClass(AnnouncementsActivity.class)
                .addActivityTag("announcements")
                .addFragmentTag(tag)
                .addFragmentBundle(booksBundle)
                .startActivity();
    }

    /**
     * Same shape as the announcements route: classID goes under "id" and the activity tag is
     * "class".
     */
    public void startClassActivity(String tag, int classID) {
        Bundle classBundle = new Bundle();
        classBundle.putInt("id",classID);
        RouteManager.Route.with(this)
                .addActivityClass(ClassActivity.class)
                .addActivityTag("class")
                .addFragmentTag(tag)
                .addFragmentBundle(classBundle)
                .startActivity();
    }

    /**
     * Carries no arguments; only the activity and fragment tags identify the screen.
     */
    public void startComingSoonActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(ComingSoonActivity.class)
                .addActivityTag("coming")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * Opens CommunityActivity with activity tag "community", passing courseID under "id".
     */
    public void startCoursesActivity(String tag, int courseID) {
        Bundle courseBundle = new Bundle();
        courseBundle.putInt("id",courseID);
        RouteManager.Route.with(this)
                .addActivityClass(CommunityActivity.class)
                .addActivityTag("community")
                .addFragmentTag(tag)
                .addFragmentBundle(courseBundle)
                .startActivity();
    }

    /**
     * Exam route with tags only and no arguments.
     */
    public void startExamActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(ExamActivity.class)
                .addActivityTag("exam")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * Uses the same keys as startMessageActivity: channelID under "id", channelClassID under
     * "userID", fname under "chatName" and lname under "channelName".
     */
    public void startGroupMessageActivity(String tag, int channelID, int channelClassID, String avatarURL, String fname, String lname) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", channelID);
        bundle.putInt("userID", channelClassID);
        bundle.putString("avatarURL", avatarURL);
        bundle.putString("chatName", fname);
        bundle.putString("channelName", lname);
        RouteManager.Route.with(this)
                .addActivityClass(GroupMessageActivity.class)
                .addActivityTag("group_message")
                .addFragmentTag(tag)
                .addFragmentBundle(bundle)
                .startActivity();
    }

    /**
     * The activity tag is "enroll_lns"; no arguments are passed.
     */
    public void startLNSActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(LNSActivity.class)
                .addActivityTag("enroll_lns")
                .addFragmentTag(tag)
                .startActivity();
    }

    public void startLandingActivity(String tag) {
        // CLEAR_TASK together with NEW_TASK makes the launched activity the root of a fresh task
        // and discards every activity already in that task, so Back cannot return to earlier
        // screens.
        RouteManager.Route.with(this)
                .addActivityClass(LandingActivity.class)
                .addActivityTag("landing")
                .addFragmentTag(tag)
                .startActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish() also ends this activity explicitly, so it is not left alive after the route
        // starts.
        finish();
    }

    /**
     * Lesson-plan route with tags only.
     */
    public void startLessonPlanActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(LessonPlanActivity.class)
                .addActivityTag("lesson_plan")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * Livelihood route with tags only.
     */
    public void startLivelihoodActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(LivelihoodActivity.class)
                .addActivityTag("livelihood")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * Uses the same task-clearing launch and finish() as startLandingActivity, here to enter the
     * main screen.
     */
    public void startMainActivity(String tag) {
        RouteManager.Route.with(this)
                .addActivityClass(MainActivity.class)
                .addActivityTag("main")
                .addFragmentTag(tag)
                .startActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * For the one-to-one chat, id and userID are stored as given, fname goes under "chatName" and
     * name under "channelName", matching the group-message keys.
     */
    public void startMessageActivity(String tag, int id, int userID, String avatarURL, String fname, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("userID", userID);
        bundle.putString("avatarURL", avatarURL);
        bundle.putString("chatName", fname);
        bundle.putString("channelName", name);
        RouteManager.Route.with(this)
                .addActivityClass(MessageActivity.class)
                .addActivityTag("message")
                .addFragmentTag(tag)
                .addFragmentBundle(bundle)
                .startActivity();
    }

    /**
     * Offline route with tags only; unlike the landing and main routes, it does not finish this
     * activity.
     */
    public void startOfflineActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(OfflineActivity.class)
                .addActivityTag("offline")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * from is stored under key "from"; a null value is accepted, since Bundle holds null strings.
     */
    public void startProfileActivity(String tag, String from) {
        Bundle profileBundle = new Bundle();
        profileBundle.putString("from", from);
        RouteManager.Route.with(this)
                .addActivityClass(ProfileActivity.class)
                .addActivityTag("profile")
                .addFragmentTag(tag)
                .addFragmentBundle(profileBundle)
                .startActivity();
    }

    /**
     * The id is stored under "id", like the other routes that take an identifier.
     */
    public void startQuickLinksActivity(String tag, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        RouteManager.Route.with(this)
                .addActivityClass(QuickLinksActivity.class)
                .addActivityTag("quick_links")
                .addFragmentTag(tag)
                .addFragmentBundle(bundle)
                .startActivity();
    }

    /**
     * No bundle is attached, so the register screen receives only the two tags.
     */
    public void startRegisterActivity(String tag) {
        RouteManager.Route.with(this)
                .addActivityClass(RegisterActivity.class)
                .addActivityTag("register")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * className is stored under "category", alongside courseID under "id".
     */
    public void startResourcesActivity(String tag, int courseID, String className) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", courseID);
        bundle.putString("category", className);
        RouteManager.Route.with(this)
                .addActivityClass(ResourcesActivity.class)
                .addActivityTag("resources")
                .addFragmentTag(tag)
                .addFragmentBundle(bundle)
                .startActivity();
    }

    /**
     * Opens ScholarshipActivity with activity tag "scholarship" and no arguments.
     */
    public void startScholarActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(ScholarshipActivity.class)
                .addActivityTag("scholarship")
                .addFragmentTag(tag)
                .startActivity();
    }

    /**
     * Wallet route with no arguments; it launches WalletActivity, which WalletFragment requires as
     * its host context.
     */
    public void startWalletActivity(String tag) {
        Bundle bundle = new Bundle();
        RouteManager.Route.with(this)
                .addActivityClass(WalletActivity.class)
                .addActivityTag("wallet")
                .addFragmentTag(tag)
                .startActivity();
    }
}
