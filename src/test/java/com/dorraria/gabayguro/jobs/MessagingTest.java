package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.MessageActivity;
import com.dorraria.gabayguro.android.fragment.main.MessagingFragment;
import com.dorraria.gabayguro.android.fragment.main.MessengerFragment;
import com.dorraria.gabayguro.android.fragment.messages.SearchUserFragment;
import com.dorraria.gabayguro.android.fragment.messages.ThreadFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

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

    @Test
    public void anotherUsersMessageArrivesWithoutReload() {
        String friend = newTeacher(), me = newTeacher();
        as(friend, "api/chat/create", "user_id", String.valueOf(server.userId(me)), "content", "Hi!");
        MainActivity main = logIn(me);
        MessagingFragment inbox = inbox(main);
        RecyclerView chats = list(inbox, R.id.chatRV);
        waitRows(chats, 1);
        assertEquals("Hi!", rowText(chats, 0, R.id.messageTXT));

        row(chats, 0).performClick();
        MessageActivity chat = follow(MessageActivity.class);
        ThreadFragment thread = shown(chat, ThreadFragment.class);
        RecyclerView messages = list(thread, R.id.defaultRV);
        waitRows(messages, 1);
        as(friend, "api/chat/create", "user_id", String.valueOf(server.userId(me)), "content", "Are you there?");
        waitRows(messages, 2);
        assertEquals("Are you there?", rowText(messages, 0, R.id.messageTXT));
        waitUntil("inbox row updated", () -> "Are you there?".equals(rowText(chats, 0, R.id.messageTXT)));
    }
}
