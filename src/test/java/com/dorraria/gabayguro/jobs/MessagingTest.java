/*
 * Robolectric UI tests that drive the messaging screens against a test server through AppTest
 * helpers. They cover direct chats, sending files and photos, deleting messages, live inbox and
 * thread updates, group creation and administration, member roles and notifications. Each test
 * makes its own users, logs one in through the UI, and checks what the screens show against what
 * another user sees through the API via as(). Small helpers lay out RecyclerViews so their rows
 * exist, wait for exact item counts, open chats from the inbox and feed picker results back into
 * activities. A row can only be read once its list has reached the awaited count and been laid
 * out.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.AddMemberRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.AddMemberDialog;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupAdminFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupCreateFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupInfoFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupMemberFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupThreadFragment;
import com.dorraria.gabayguro.android.fragment.group_messages.GroupUpdateTitleFragment;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.fragment.main.MessagingFragment;
import com.dorraria.gabayguro.android.fragment.main.MessengerFragment;
import com.dorraria.gabayguro.android.fragment.main.NotificationFragment;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.android.fragment.messages.ChatInfoFragment;
import com.dorraria.gabayguro.android.fragment.messages.SearchUserFragment;
import com.dorraria.gabayguro.android.fragment.messages.ThreadFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import dk.nodes.filepicker.FilePickerActivity;


/**
 * Inherits the login, click, wait, toast, view and server helpers from AppTest. Tests make users
 * through newTeacher or teacher rather than reusing fixed accounts.
 */
public class MessagingTest extends AppTest {

    /** Another user's device: calls the server's API with that user's own log-in. */
    private JsonObject as(String username, String path, String... kv) {
        // Logs in again on every call and does not cache the token, so each call makes two
        // requests. The fixed password is the one teacher() registers. The trailing arguments are
        // passed on as key and value pairs, as the call sites show.
        return api(api(null, "api/auth/login", "username", username, "password", "secret123").get("token").getAsString(), path, kv);
    }

    private MessagingFragment inbox(MainActivity main) {
        // Opens the messenger host. The inbox is one of its tab pages, held in its child fragment
        // manager.
        click(main, R.id.messageCon);
        MessengerFragment tabs = shown(main, MessengerFragment.class);
        // Waits for the inbox page first, so the Optional.get() on the next line has an element to
        // return.
        waitUntil("inbox page", () -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessagingFragment));
        return (MessagingFragment) tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MessagingFragment).findFirst().get();
    }

    /**
     * The id must name a RecyclerView inside the fragment's view. The generic findViewById gives
     * the cast.
     */
    private static RecyclerView list(Fragment f, int id) { return f.getView().findViewById(id); }

    private View row(RecyclerView rv, int position) {
        // A measure and layout pass makes the RecyclerView bind view holders. Without it
        // findViewForAdapterPosition has nothing to return. The width is exactly 480 px and the
        // height is at most 4000 px, so every row of these short lists gets bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        // The position is an adapter position. A row that is not bound yields null here, and the
        // next dereference fails.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private void waitRows(RecyclerView rv, int n) {
        // The count must equal n exactly, so a list that overshoots keeps the wait going until
        // waitUntil gives up.
        waitUntil(n + " rows", () -> rv.getAdapter().getItemCount() == n);
    }

    @Test
    public void findAUserStartAChatAndSend() {
        // The friend is created but never logged in. Only the second user drives the UI.
        String friend = newTeacher();
        MainActivity main = logIn(newTeacher());
        MessagingFragment inbox = inbox(main);
        // A fresh user has no conversations, so the empty-inbox text shows.
        waitUntil("empty inbox", () -> inbox.getView().findViewById(R.id.noMessageTXT).getVisibility() == View.VISIBLE);
        click(main, R.id.searchBTN);

        MessageActivity search = follow(MessageActivity.class);
        SearchUserFragment users = shown(search, SearchUserFragment.class);
        // In the search screen the searchBTN id is the text field that takes the query. Searching
        // a unique username should give exactly one row.
        type(search, R.id.searchBTN, friend);
        RecyclerView found = list(users, R.id.chatRV);
        waitRows(found, 1);
        row(found, 0).performClick();

        MessageActivity chat = follow(MessageActivity.class);
        ThreadFragment thread = shown(chat, ThreadFragment.class);
        // The expected title is the display name newTeacher users carry. The same name later
        // stands for the logged-in user too, so this check does not tell the two apart.
        assertEquals("Ana Reyes", text(chat, R.id.titleTXT));
        // Sending with an empty field must leave the button enabled. The next line checks that it
        // does not stay locked.
        click(chat, R.id.sendBTN);
        assertTrue(view(chat, R.id.sendBTN).isEnabled());
        type(chat, R.id.messageET, "Hello there");
        click(chat, R.id.sendBTN);
        RecyclerView messages = list(thread, R.id.defaultRV);
        waitRows(messages, 1);
        // Whitespace-only content reaches the server's validation. The toast carries its message,
        // and the button must be enabled again afterwards.
        type(chat, R.id.messageET, "   ");
        click(chat, R.id.sendBTN);
        waitForToast("The content field is required.");
        assertTrue(view(chat, R.id.sendBTN).isEnabled());
        type(chat, R.id.messageET, "Second");
        click(chat, R.id.sendBTN);
        waitRows(messages, 2);
        // Position 0 holds the newest message, so the thread list runs newest-first.
        assertEquals("Second", rowText(messages, 0, R.id.messageTXT));
        // The input is cleared only after a successful send.
        assertEquals("", text(chat, R.id.messageET));
        // The friend's own view of the thread must also hold both messages. conversation() takes
        // the friend's first inbox entry, which is the only one here.
        assertEquals(2, as(friend, "api/chat/thread", "conversation_id", String.valueOf(conversation(friend))).getAsJsonArray("data").size());
    }

    /** Friend's message to me, then I log in and open that chat from the inbox. */
    private ThreadFragment openChatFrom(String friend, String me, String message) {
        // The friend creates the conversation server-side before the user logs in, so the inbox
        // loads with exactly one chat.
        as(friend, "api/chat/create", "user_id", String.valueOf(server.userId(me)), "content", message);
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 1);
        row(chats, 0).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        ThreadFragment thread = shown(chat, ThreadFragment.class);
        // Waits for the friend's single message, so callers start from a thread with one row.
        waitRows(list(thread, R.id.defaultRV), 1);
        return thread;
    }

    /** The picker result the stand-in FilePickerActivity gives for a picked file. */
    private Intent picked(File file) {
        // The file is set before the picker activity is built. setup() runs it through its
        // lifecycle, and the shadow then exposes the result intent the chat activity would
        // receive.
        FilePickerActivity.setPickedFile(file);
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class).setup().get();
        return shadowOf(picker).getResultIntent();
    }

    private File png(String name) throws Exception {
        // Writes into the app's cache directory, replacing any earlier file of the same name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A new 64x48 RGB BufferedImage, written as PNG through javax ImageIO on the JVM side.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    @Test
    public void sendAFileAndAPhotoOpenThemAndSeeTheChatDetails() throws Exception {
        String friend = newTeacher(), me = newTeacher();
        ThreadFragment thread = openChatFrom(friend, me, "Hi!");
        MessageActivity chat = (MessageActivity) thread.getActivity();
        RecyclerView messages = list(thread, R.id.defaultRV);
        // Tapping a text message's container shows its content as a toast.
        row(messages, 0).findViewById(R.id.adapterCON).performClick();
        assertEquals("Hi!", toast());

        File pdf = new File(chat.getCacheDir(), "notes.pdf");
        // A small file whose bytes start with a PDF header, named so the app treats it as a
        // document.
        Files.write(pdf.toPath(), "%PDF-1.4 notes".getBytes());
        click(chat, R.id.fileBTN);
        // The file button starts FilePickerActivity for a result. The test takes that request and
        // answers it with picked().
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, picked(pdf));
        // The sending notice shows while the upload is in flight.
        assertEquals(View.VISIBLE, view(chat, R.id.sendingFileTXT).getVisibility());
        // A second attachment is refused with a toast while the first is still sending.
        view(chat, R.id.imageBTN).performClick();
        assertEquals("A file is still sending.", toast());
        // The uploaded file becomes a second row, and the sending notice is hidden once it lands.
        waitRows(messages, 2);
        assertEquals("notes.pdf", rowText(messages, 0, R.id.fileTXT));
        assertEquals(View.GONE, view(chat, R.id.sendingFileTXT).getVisibility());
        // Tapping the file name starts an ACTION_VIEW intent typed application/pdf that points at
        // the document.
        row(messages, 0).findViewById(R.id.fileTXT).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString().endsWith("notes.pdf"));

        click(chat, R.id.imageBTN);
        // The image button shows a picker dialog tagged "picker" in the thread's child fragment
        // manager. Clicking its root view picks the gallery option.
        DialogFragment picker = (DialogFragment) thread.getChildFragmentManager().findFragmentByTag("picker");
        picker.getView().performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answers the gallery request with a file URI to a freshly written PNG.
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("shot.png"))));
        waitRows(messages, 3);
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.imageIV).getVisibility());
        row(messages, 0).findViewById(R.id.imageIV).performClick();
        // Lets the dialog transaction commit before the fragment manager is searched for
        // ViewImageDialog.TAG.
        idle();
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag(ViewImageDialog.TAG) instanceof ViewImageDialog);

        click(chat, R.id.infoBTN);
        ChatInfoFragment info = shown(chat, ChatInfoFragment.class);
        // Chat details lists media and documents separately. Each should hold one item: the photo
        // and the PDF.
        waitUntil("media and documents", () -> list(info, R.id.mediaRV).getAdapter().getItemCount() == 1
                && list(info, R.id.docuRV).getAdapter().getItemCount() == 1);
        // In the details screen the other user's name moves to titleET, and titleTXT holds the
        // screen heading.
        assertEquals("Ana Reyes", text(chat, R.id.titleET));
        assertEquals("Chat Details", text(chat, R.id.titleTXT));
        assertEquals("notes.pdf", ((TextView) row(list(info, R.id.docuRV), 0).findViewById(R.id.nameTXT)).getText().toString());

        // Turned, the details still show this chat; a document no app can open gives a notice.
        MessageActivity rotated = recreate(chat);
        ChatInfoFragment again = shown(rotated, ChatInfoFragment.class);
        waitUntil("the same chat's documents", () -> list(again, R.id.docuRV).getAdapter().getItemCount() == 1);
        assertEquals("Ana Reyes", text(rotated, R.id.titleET));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves a started intent. The toast shows the app catches that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(list(again, R.id.docuRV), 0).findViewById(R.id.adapterCON).performClick();
        assertEquals("No app can open this file.", toast());
    }

    @Test
    public void deleteAMessageForMeAndForEveryone() {
        String friend = newTeacher(), me = newTeacher();
        ThreadFragment thread = openChatFrom(friend, me, "Hi!");
        MessageActivity chat = (MessageActivity) thread.getActivity();
        RecyclerView messages = list(thread, R.id.defaultRV);
        // Sends the user's own message. It lands at position 0, above the friend's message.
        type(chat, R.id.messageET, "Oops");
        click(chat, R.id.sendBTN);
        waitRows(messages, 2);

        row(messages, 0).findViewById(R.id.moreBTN).performClick();
        // The popup menu is driven through AppTest's tapPopupItem.
        tapPopupItem("Delete for everyone");
        // Deleting for everyone keeps the row but replaces its text on the server.
        waitUntil("deleted for everyone", () -> "This message was deleted.".equals(rowText(messages, 0, R.id.messageTXT)));
        JsonObject seen = as(friend, "api/chat/thread", "conversation_id", String.valueOf(conversation(friend)));
        // The friend's thread data is also newest-first, so index 0 is the deleted message
        // carrying the replacement text.
        assertEquals("This message was deleted.", seen.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());

        // Row 1 is the friend's message. Its menu offers one entry only, since a message from
        // someone else can only be deleted for oneself.
        row(messages, 1).findViewById(R.id.moreBTN).performClick();
        assertEquals(1, menuSize());
        tapPopupItem("Delete for me");
        // Deleting for me removes the row locally only. The friend still sees both messages.
        waitRows(messages, 1);
        seen = as(friend, "api/chat/thread", "conversation_id", String.valueOf(conversation(friend)));
        assertEquals(2, seen.getAsJsonArray("data").size());
    }

    private int conversation(String user) {
        // Returns the id of the user's first inbox entry. This is meaningful only when that user
        // has one conversation, or the wanted one comes first.
        return as(user, "api/chat/inbox").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private ListView menuList() {
        // Uses the most recent popup window the shadow application recorded.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Looks for the standard list id first and falls back to the first ListView that AppTest's
        // findView finds in the popup's content.
        return (ListView) w.getContentView().findViewById(android.R.id.list) != null
                ? (ListView) w.getContentView().findViewById(android.R.id.list) : findView(w.getContentView(), ListView.class);
    }

    /**
     * The number of menu entries equals the list adapter's count.
     */
    private int menuSize() { return menuList().getAdapter().getCount(); }

    @Test
    public void inboxAndOpenThreadFollowOtherUsersMessagesLive() {
        String first = newTeacher(), second = newTeacher(), me = newTeacher();
        // The user's id is sent as the recipient, and it also names the inbox channel.
        String to = String.valueOf(server.userId(me));
        // Keeps the first friend's conversation id from the create response, to name its thread
        // channel later.
        String chatId = as(first, "api/chat/create", "user_id", to, "content", "Hi!").getAsJsonObject("data").get("conversation_id").getAsString();
        as(second, "api/chat/create", "user_id", to, "content", "Hello");
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 2);
        // Waits until the server reports a subscription on the user's conversation channel. A
        // message sent earlier could be pushed before the inbox is listening and so be missed.
        waitUntil("inbox listening", () -> server.subscribed("conversation." + to));
        // The newest conversation is on top, so the second friend's chat leads with one unread
        // message.
        assertEquals("Hello", rowText(chats, 0, R.id.messageTXT));
        assertEquals("1", rowText(chats, 0, R.id.unreadNumTXT));

        as(first, "api/chat/create", "user_id", to, "content", "Are you there?");
        // A new message from the first friend moves that chat to the top. The count stays at 2, so
        // the row is moved rather than added, and its unread count rises to 2.
        waitUntil("first chat on top", () -> "Are you there?".equals(rowText(chats, 0, R.id.messageTXT)));
        assertEquals(2, chats.getAdapter().getItemCount());
        assertEquals("2", rowText(chats, 0, R.id.unreadNumTXT));

        row(chats, 0).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        RecyclerView messages = list(shown(chat, ThreadFragment.class), R.id.defaultRV);
        waitRows(messages, 2);
        // The open thread listens on its own chat channel, which is separate from the inbox
        // channel.
        waitUntil("thread listening", () -> server.subscribed("chat." + chatId));
        as(first, "api/chat/create", "user_id", to, "content", "Hello?");
        waitRows(messages, 3);
        assertEquals("Hello?", rowText(messages, 0, R.id.messageTXT));

        // The user leaves the app and comes back: the open thread listens again.
        controllerOf(chat).pause().stop();
        waitUntil("thread stopped listening", () -> !server.subscribed("chat." + chatId));
        controllerOf(chat).restart().resume();
        waitUntil("thread listening again", () -> server.subscribed("chat." + chatId));
        as(first, "api/chat/create", "user_id", to, "content", "Still there?");
        waitRows(messages, 4);
        assertEquals("Still there?", rowText(messages, 0, R.id.messageTXT));
    }

    private String teacher(String fname) {
        // unique() makes the username distinct per test, from the lowercased first name. The
        // display name is the first name plus the fixed last name, which is what member searches
        // later match.
        String username = unique(fname.toLowerCase());
        // The password matches the one as() logs in with, so these users can also act through the
        // API.
        server.addUser(username, "secret123", fname, "Cruz", "teacher", username + "@school.ph", "+639171234567");
        return username;
    }

    /** Picks each user (searched by username) in the add-member dialog the fragment shows, then taps the dialog's add button. */
    private void addThroughDialog(Fragment host, String... usernames) {
        // The dialog is a child of the hosting fragment, so the host's child fragment manager is
        // searched rather than the activity's.
        waitUntil("add member dialog", () -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddMemberDialog));
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AddMemberDialog).findFirst().get();
        View root = dialog.getView();
        RecyclerView found = root.findViewById(R.id.chatRV);
        for (String name : usernames) {
            ((TextView) root.findViewById(R.id.searchBTN)).setText(name);
            // Waits for exactly one result whose userId is this user's. This avoids clicking a
            // stale row left from the previous query.
            waitUntil("user " + name, () -> found.getAdapter().getItemCount() == 1
                    && ((AddMemberRecyclerViewAdapter) found.getAdapter()).getItem(0).userId == server.userId(name));
            // Clicking a result adds that user to the dialog's picked-members list. idle() lets
            // that update run before the next query.
            row(found, 0).performClick();
            idle();
        }
        // Each picked user must show once in the picked-members list before the dialog's add
        // button is tapped.
        assertEquals(usernames.length, ((RecyclerView) root.findViewById(R.id.membersRV)).getAdapter().getItemCount());
        root.findViewById(R.id.addBTN).performClick();
        idle();
    }

    private void pickImage(FragmentActivity activity, String name) throws Exception {
        // Assumes the most recent activity started for a result is the gallery request.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(name))));
        // Lets the activity handle the result before the caller checks its effects.
        idle();
    }

    private JsonObject group(String user) {
        // Returns the user's first group conversation from their inbox, or null when they are in
        // no group. Callers use null to confirm a removal.
        for (com.google.gson.JsonElement e : as(user, "api/chat/inbox").getAsJsonArray("data"))
            if (e.getAsJsonObject().get("type").getAsString().equals("group")) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void createAGroupAndChatInIt() throws Exception {
        String lea = teacher("Lea"), ben = teacher("Ben"), me = newTeacher();
        MainActivity main = logIn(me);
        inbox(main);
        click(main, R.id.groupAddBTN);
        GroupMessageActivity create = follow(GroupMessageActivity.class);
        GroupCreateFragment form = shown(create, GroupCreateFragment.class);
        assertEquals("Create Group chat", text(create, R.id.titleTXT));
        // Creating without members is refused before any request is sent, with a toast.
        click(create, R.id.createBTN);
        assertEquals("Please add at least 1 member.", toast());

        type(create, R.id.titleET, "Grade 5 Teachers");
        click(create, R.id.bannerCON);
        ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("picker")).getView().performClick();
        pickImage(create, "banner.png");
        // Tapping the members text opens the add-member dialog inside the create form.
        click(create, R.id.membersAddedTXT);
        addThroughDialog(form, lea, ben);
        assertEquals(2, list(form, R.id.membersRV).getAdapter().getItemCount());
        click(create, R.id.createBTN);
        waitForToast("Group created.");
        // A successful create shows a toast and finishes the activity.
        assertTrue(create.isFinishing());
        JsonObject made = group(lea);
        assertEquals("Grade 5 Teachers", made.get("title").getAsString());
        // The thumbnail path shows a banner was stored for the group, as seen by a member.
        assertTrue(made.getAsJsonObject("thumbnail").get("full_path").getAsString().endsWith("image1.jpg"));

        // Reopens the messenger tab on the main activity, so the inbox reloads with the new group.
        click(main, R.id.messageCon);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 1);
        assertEquals("Grade 5 Teachers", rowText(chats, 0, R.id.nameTXT));
        row(chats, 0).performClick();
        GroupMessageActivity chat = follow(GroupMessageActivity.class);
        RecyclerView messages = list(shown(chat, GroupThreadFragment.class), R.id.defaultRV);
        assertEquals("Grade 5 Teachers", text(chat, R.id.titleTXT));
        type(chat, R.id.messageET, "   ");
        click(chat, R.id.sendBTN);
        waitForToast("The content field is required.");
        assertTrue(view(chat, R.id.sendBTN).isEnabled());
        type(chat, R.id.messageET, "Welcome all");
        click(chat, R.id.sendBTN);
        waitRows(messages, 1);
        // Waits for the group thread's subscription before another member posts, so the push is
        // not lost.
        waitUntil("thread listening", () -> server.subscribed("chat." + made.get("id").getAsString()));
        // A member posts through the group message endpoint, and the message appears live at the
        // top.
        as(lea, "api/chat/message", "conversation_id", made.get("id").getAsString(), "content", "Thanks!");
        waitRows(messages, 2);
        assertEquals("Thanks!", rowText(messages, 0, R.id.messageTXT));
    }

    /** Group made by me with these members (as the create screen would), opened at its info screen. */
    private GroupInfoFragment groupInfo(String me, String... members) {
        StringBuilder ids = new StringBuilder();
        // Builds a comma-separated id list with no leading comma. For example ids 7 and 9 give
        // "7,9".
        for (String m : members) ids.append(ids.length() == 0 ? "" : ",").append(server.userId(m));
        // The group is created through the API by the logged-in user, who becomes its only admin.
        as(me, "api/chat/group/create", "title", "Science Club", "users", ids.toString());
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 1);
        row(chats, 0).performClick();
        GroupMessageActivity chat = follow(GroupMessageActivity.class);
        shown(chat, GroupThreadFragment.class);
        click(chat, R.id.infoBTN);
        GroupInfoFragment info = shown(chat, GroupInfoFragment.class);
        // The admin list's adapter may not be set yet, so it is null-checked first. One admin row
        // is the creator, and the member rows count only the added users.
        waitUntil("admins and members", () -> list(info, R.id.adminRV).getAdapter() != null
                && list(info, R.id.adminRV).getAdapter().getItemCount() == 1
                && list(info, R.id.memberRV).getAdapter().getItemCount() == members.length);
        return info;
    }

    @Test
    public void groupInfoRenameChangeBannerAndAddMembers() throws Exception {
        String me = newTeacher(), lea = teacher("Lea"), ben = teacher("Ben");
        GroupInfoFragment info = groupInfo(me, lea);
        GroupMessageActivity chat = (GroupMessageActivity) info.getActivity();
        assertEquals("Group Chat Details", text(chat, R.id.titleTXT));
        assertEquals("Science Club", text(chat, R.id.titleET));
        // The add button shows only to admins. A later test checks that plain members do not see
        // it.
        assertEquals(View.VISIBLE, view(chat, R.id.addBTN).getVisibility());

        // Tapping the title opens the rename screen. An empty title is refused with the server's
        // message.
        click(chat, R.id.titleET);
        shown(chat, GroupUpdateTitleFragment.class);
        type(chat, R.id.nameET, "");
        click(chat, R.id.createBTN);
        waitForToast("The title field is required.");
        type(chat, R.id.nameET, "Science Club 2026");
        click(chat, R.id.createBTN);
        waitForToast("Group name updated.");
        // After a rename the info screen is shown again. The new title must reach both this screen
        // and another member's inbox.
        GroupInfoFragment back = shown(chat, GroupInfoFragment.class);
        waitUntil("new title", () -> "Science Club 2026".equals(text(chat, R.id.titleET)));
        assertEquals("Science Club 2026", group(lea).get("title").getAsString());

        click(chat, R.id.bannerCON);
        pickImage(chat, "club.png");
        waitForToast("Group photo updated.");
        assertTrue(group(lea).getAsJsonObject("thumbnail").get("full_path").getAsString().endsWith("image1.jpg"));

        click(chat, R.id.addBTN);
        // The add-member dialog is hosted by the info fragment that is now showing, not by the
        // first one.
        addThroughDialog(back, ben);
        waitForToast("Members added.");
        waitUntil("two members", () -> list(back, R.id.memberRV).getAdapter().getItemCount() == 2);
        // A non-null group for the added user shows they joined.
        assertTrue(group(ben) != null);

        // After recreation the info screen must reload the same group with its new title and two
        // members.
        GroupMessageActivity rotated = recreate(chat);
        GroupInfoFragment again = shown(rotated, GroupInfoFragment.class);
        waitUntil("the same group after turning", () -> "Science Club 2026".equals(text(rotated, R.id.titleET))
                && list(again, R.id.memberRV).getAdapter().getItemCount() == 2);
    }

    @Test
    public void searchPromoteRevokeAndRemoveMembers() {
        String me = newTeacher(), lea = teacher("Lea"), ben = teacher("Ben");
        GroupInfoFragment info = groupInfo(me, lea, ben);
        GroupMessageActivity chat = (GroupMessageActivity) info.getActivity();

        click(chat, R.id.viewMembersBTN);
        GroupMemberFragment members = shown(chat, GroupMemberFragment.class);
        assertEquals("Group Members", text(chat, R.id.titleTXT));
        RecyclerView rows = list(members, R.id.chatRV);
        waitRows(rows, 2);
        type(chat, R.id.searchBTN, "Ben");
        // Typing in the search field narrows the member list to the matching display name.
        waitUntil("Ben only", () -> rows.getAdapter().getItemCount() == 1 && "Ben Cruz".equals(rowText(rows, 0, R.id.nameTXT)));
        row(rows, 0).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Make admin");
        waitForToast("Member promoted to admin.");
        // A promoted member leaves the member list, so only the other member remains.
        waitUntil("Lea left", () -> rows.getAdapter().getItemCount() == 1 && "Lea Cruz".equals(rowText(rows, 0, R.id.nameTXT)));

        // Goes back to the info screen before opening the admins list.
        chat.onBackPressed();
        shown(chat, GroupInfoFragment.class);
        click(chat, R.id.viewModeratorsBTN);
        GroupAdminFragment admins = shown(chat, GroupAdminFragment.class);
        RecyclerView adminRows = list(admins, R.id.chatRV);
        // The admins list holds the creator and the promoted member.
        waitRows(adminRows, 2);
        type(chat, R.id.searchBTN, "Ben");
        waitRows(adminRows, 1);
        row(adminRows, 0).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Remove as admin");
        waitForToast("Admin revoked.");
        // After revoking, the only admin left is the logged-in creator, shown under the newTeacher
        // display name.
        waitUntil("me left", () -> adminRows.getAdapter().getItemCount() == 1 && "Ana Reyes".equals(rowText(adminRows, 0, R.id.nameTXT)));

        chat.onBackPressed();
        shown(chat, GroupInfoFragment.class);
        click(chat, R.id.viewMembersBTN);
        RecyclerView again = list(shown(chat, GroupMemberFragment.class), R.id.chatRV);
        // The revoked admin is back among the members, so the list holds two again.
        waitRows(again, 2);
        type(chat, R.id.searchBTN, "Lea");
        waitRows(again, 1);
        row(again, 0).findViewById(R.id.moreBTN).performClick();
        tapPopupItem("Remove");
        waitForToast("Member removed.");
        // A removed member no longer has the group in their inbox.
        assertEquals(null, group(lea));
    }

    @Test
    public void aPlainMemberSeesNoMemberOptions() {
        String owner = newTeacher(), me = teacher("Lea");
        // Another user owns the group, so the logged-in user is a plain member.
        as(owner, "api/chat/group/create", "title", "Science Club", "users", String.valueOf(server.userId(me)));
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 1);
        row(chats, 0).performClick();
        GroupMessageActivity chat = follow(GroupMessageActivity.class);
        shown(chat, GroupThreadFragment.class);
        click(chat, R.id.infoBTN);
        GroupInfoFragment info = shown(chat, GroupInfoFragment.class);
        waitUntil("members", () -> list(info, R.id.memberRV).getAdapter() != null && list(info, R.id.memberRV).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view(chat, R.id.addBTN).getVisibility());
        // Neither the member row, which is the user's own, nor the owner's admin row offers a menu
        // to a plain member.
        assertEquals(View.GONE, row(list(info, R.id.memberRV), 0).findViewById(R.id.moreBTN).getVisibility());
        assertEquals(View.GONE, row(list(info, R.id.adminRV), 0).findViewById(R.id.moreBTN).getVisibility());
    }

    @Test
    public void notificationsListAndAJoinRequestOpensItsClass() {
        String me = newTeacher(), student = newTeacher();
        // The class is created through the API. The join request is then added straight on the
        // server.
        int classId = as(me, "api/teacher/classroom/create", "name", "Math 5", "description", "Fractions", "class_type", "subject_class")
                .getAsJsonObject("data").get("id").getAsInt();
        server.requestJoin(classId, server.userId(student));
        MainActivity main = logIn(me);
        click(main, R.id.messageCon);
        MessengerFragment tabs = shown(main, MessengerFragment.class);
        ((TabLayout) view(main, R.id.landingTL)).getTabAt(1).select();
        idle();
        Fragment page = tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NotificationFragment).findFirst().get();
        RecyclerView rows = list(page, R.id.chatRV);
        waitRows(rows, 1);
        assertEquals("Join request", rowText(rows, 0, R.id.titleTXT));
        assertEquals("Ana Reyes asked to join Math 5.", rowText(rows, 0, R.id.contentTXT));
        // Drains earlier started intents, so the next one read comes from tapping the row.
        while (nextStarted() != null) { }
        row(rows, 0).performClick();
        Intent open = nextStarted();
        assertEquals(ClassActivity.class.getName(), open.getComponent().getClassName());
        // The join request opens ClassActivity routed to its details fragment. The class id is
        // passed in the route bundle.
        assertEquals("details", open.getStringExtra("route_fragment_tag"));
        assertEquals(classId, open.getBundleExtra("route_fragment_bundle").getInt("id"));
    }
}
