package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.fragment.main.MessagingFragment;
import com.dorraria.gabayguro.android.fragment.main.MessengerFragment;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.android.fragment.messages.ChatInfoFragment;
import com.dorraria.gabayguro.android.fragment.messages.SearchUserFragment;
import com.dorraria.gabayguro.android.fragment.messages.ThreadFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import dk.nodes.filepicker.FilePickerActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MessagingTest extends AppTest {

    /** Another user's device: calls the server's API with that user's own log-in. */
    private JsonObject as(String username, String path, String... kv) {
        try {
            String token = path.equals("api/auth/login") ? "" : as(username, "api/auth/login", "username", username, "password", "secret123").get("token").getAsString();
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (!token.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + token);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            try (OutputStream o = c.getOutputStream()) { o.write(b.toString().getBytes(StandardCharsets.UTF_8)); }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    private MessagingFragment inbox(MainActivity main) {
        click(main, R.id.messageCon);
        MessengerFragment tabs = shown(main, MessengerFragment.class);
        waitUntil("inbox page", () -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessagingFragment));
        return (MessagingFragment) tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MessagingFragment).findFirst().get();
    }

    private static RecyclerView list(Fragment f, int id) { return f.getView().findViewById(id); }

    private View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private void waitRows(RecyclerView rv, int n) {
        waitUntil(n + " rows", () -> rv.getAdapter().getItemCount() == n);
    }

    @Test
    public void findAUserStartAChatAndSend() {
        String friend = newTeacher();
        MainActivity main = logIn(newTeacher());
        MessagingFragment inbox = inbox(main);
        waitUntil("empty inbox", () -> inbox.getView().findViewById(R.id.noMessageTXT).getVisibility() == View.VISIBLE);
        click(main, R.id.searchBTN);

        MessageActivity search = follow(MessageActivity.class);
        SearchUserFragment users = shown(search, SearchUserFragment.class);
        type(search, R.id.searchBTN, friend);
        RecyclerView found = list(users, R.id.chatRV);
        waitRows(found, 1);
        row(found, 0).performClick();

        MessageActivity chat = follow(MessageActivity.class);
        ThreadFragment thread = shown(chat, ThreadFragment.class);
        assertEquals("Ana Reyes", text(chat, R.id.titleTXT));
        type(chat, R.id.messageET, "Hello there");
        click(chat, R.id.sendBTN);
        RecyclerView messages = list(thread, R.id.defaultRV);
        waitRows(messages, 1);
        type(chat, R.id.messageET, "Second");
        click(chat, R.id.sendBTN);
        waitRows(messages, 2);
        assertEquals("Second", rowText(messages, 0, R.id.messageTXT));
        assertEquals("", text(chat, R.id.messageET));
    }

    /** Friend's message to me, then I log in and open that chat from the inbox. */
    private ThreadFragment openChatFrom(String friend, String me, String message) {
        as(friend, "api/chat/create", "user_id", String.valueOf(server.userId(me)), "content", message);
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 1);
        row(chats, 0).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        ThreadFragment thread = shown(chat, ThreadFragment.class);
        waitRows(list(thread, R.id.defaultRV), 1);
        return thread;
    }

    private Intent nextStarted() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** The picker result the stand-in FilePickerActivity gives for a picked file. */
    private Intent picked(File file) {
        FilePickerActivity.setPickedFile(file);
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class).setup().get();
        return shadowOf(picker).getResultIntent();
    }

    private File png(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    @Test
    public void sendAFileAndAPhotoOpenThemAndSeeTheChatDetails() throws Exception {
        String friend = newTeacher(), me = newTeacher();
        ThreadFragment thread = openChatFrom(friend, me, "Hi!");
        MessageActivity chat = (MessageActivity) thread.getActivity();
        RecyclerView messages = list(thread, R.id.defaultRV);
        row(messages, 0).findViewById(R.id.adapterCON).performClick();
        assertEquals("Hi!", toast());

        File pdf = new File(chat.getCacheDir(), "notes.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 notes".getBytes());
        click(chat, R.id.fileBTN);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, picked(pdf));
        assertEquals(View.VISIBLE, view(chat, R.id.sendingFileTXT).getVisibility());
        view(chat, R.id.imageBTN).performClick();
        assertEquals("A file is still sending.", toast());
        waitRows(messages, 2);
        assertEquals("notes.pdf", rowText(messages, 0, R.id.fileTXT));
        assertEquals(View.GONE, view(chat, R.id.sendingFileTXT).getVisibility());
        row(messages, 0).findViewById(R.id.fileTXT).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString().endsWith("notes.pdf"));

        click(chat, R.id.imageBTN);
        DialogFragment picker = (DialogFragment) thread.getChildFragmentManager().findFragmentByTag("picker");
        picker.getView().performClick();
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("shot.png"))));
        waitRows(messages, 3);
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.imageIV).getVisibility());
        row(messages, 0).findViewById(R.id.imageIV).performClick();
        idle();
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag(ViewImageDialog.TAG) instanceof ViewImageDialog);

        click(chat, R.id.infoBTN);
        ChatInfoFragment info = shown(chat, ChatInfoFragment.class);
        waitUntil("media and documents", () -> list(info, R.id.mediaRV).getAdapter().getItemCount() == 1
                && list(info, R.id.docuRV).getAdapter().getItemCount() == 1);
        assertEquals("Ana Reyes", text(chat, R.id.titleET));
        assertEquals("Chat Details", text(chat, R.id.titleTXT));
        assertEquals("notes.pdf", ((TextView) row(list(info, R.id.docuRV), 0).findViewById(R.id.nameTXT)).getText().toString());
    }

    @Test
    public void deleteAMessageForMeAndForEveryone() {
        String friend = newTeacher(), me = newTeacher();
        ThreadFragment thread = openChatFrom(friend, me, "Hi!");
        MessageActivity chat = (MessageActivity) thread.getActivity();
        RecyclerView messages = list(thread, R.id.defaultRV);
        type(chat, R.id.messageET, "Oops");
        click(chat, R.id.sendBTN);
        waitRows(messages, 2);

        row(messages, 0).findViewById(R.id.moreBTN).performClick();
        menuItem("Delete for everyone");
        waitUntil("deleted for everyone", () -> "This message was deleted.".equals(rowText(messages, 0, R.id.messageTXT)));
        JsonObject seen = as(friend, "api/chat/thread", "conversation_id", String.valueOf(conversation(friend)));
        assertEquals("This message was deleted.", seen.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());

        row(messages, 1).findViewById(R.id.moreBTN).performClick();
        assertEquals(1, menuSize());
        menuItem("Delete for me");
        waitRows(messages, 1);
        seen = as(friend, "api/chat/thread", "conversation_id", String.valueOf(conversation(friend)));
        assertEquals(2, seen.getAsJsonArray("data").size());
    }

    private int conversation(String user) {
        return as(user, "api/chat/inbox").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private ListView menuList() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ListView) w.getContentView().findViewById(android.R.id.list) != null
                ? (ListView) w.getContentView().findViewById(android.R.id.list) : findList(w.getContentView());
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    private int menuSize() { return menuList().getAdapter().getCount(); }

    private void menuItem(String title) {
        ListView l = menuList();
        for (int i = 0; i < l.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(((MenuItem) l.getAdapter().getItem(i)).getTitle()))) {
                l.performItemClick(null, i, i);
                idle();
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void inboxAndOpenThreadFollowOtherUsersMessagesLive() {
        String first = newTeacher(), second = newTeacher(), me = newTeacher();
        String to = String.valueOf(server.userId(me));
        as(first, "api/chat/create", "user_id", to, "content", "Hi!");
        as(second, "api/chat/create", "user_id", to, "content", "Hello");
        MainActivity main = logIn(me);
        RecyclerView chats = list(inbox(main), R.id.chatRV);
        waitRows(chats, 2);
        assertEquals("Hello", rowText(chats, 0, R.id.messageTXT));
        assertEquals("1", rowText(chats, 0, R.id.unreadNumTXT));

        as(first, "api/chat/create", "user_id", to, "content", "Are you there?");
        waitUntil("first chat on top", () -> "Are you there?".equals(rowText(chats, 0, R.id.messageTXT)));
        assertEquals(2, chats.getAdapter().getItemCount());
        assertEquals("2", rowText(chats, 0, R.id.unreadNumTXT));

        row(chats, 0).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        RecyclerView messages = list(shown(chat, ThreadFragment.class), R.id.defaultRV);
        waitRows(messages, 2);
        as(first, "api/chat/create", "user_id", to, "content", "Hello?");
        waitRows(messages, 3);
        assertEquals("Hello?", rowText(messages, 0, R.id.messageTXT));
    }
}
