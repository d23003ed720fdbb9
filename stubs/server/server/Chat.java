// Part of the stand-in backend (see StandInServer): 1:1 chats and group chats kept in memory
// (realtime events go out through Push on the Pusher channels the app subscribes to).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import static server.StandInServer.*;

class Chat {
    final StandInServer s;

    Chat(StandInServer s) { this.s = s; }

    static void routes(StandInServer s) {
        Chat c = new Chat(s);
        String p = "api/chat/";
        s.r(p + "search-user", q -> s.page(q, s.t("users").stream().filter(x -> id(x) != q.uid
                && like(str(x, "name") + " " + str(x, "username") + " " + str(x, "email"), q.s("keyword"))).collect(Collectors.toList()), x -> s.userOut(id(x))));
        s.r(p + "inbox", q -> c.inbox(q, false));
        s.r(p + "groups", q -> c.inbox(q, true));
        s.r(p + "create", c::createChat);
        s.r(p + "message", c::createMessage);
        s.r(p + "thread", c::thread);
        s.r(p + "remove", q -> c.removeMessage(q, false));
        s.r(p + "remove-all", q -> c.removeMessage(q, true));
        p = "api/chat/group/";
        s.r(p + "create", c::createGroup);
        s.r(p + "show", q -> c.conv(q) == null ? fail("Conversation not found.") : one("", c.out(c.conv(q), q.uid)));
        s.r(p + "members", q -> c.members(q, false));
        s.r(p + "admins", q -> c.members(q, true));
        s.r(p + "media", q -> c.attachments(q, true));
        s.r(p + "documents", q -> c.attachments(q, false));
        s.r(p + "remove", c::removeMember);
        s.r(p + "promote", q -> c.role(q, "admin"));
        s.r(p + "revoke", q -> c.role(q, "member"));
        s.r(p + "add", c::addMembers);
        s.r(p + "title", c::title);
        s.r(p + "banner", c::banner);
    }

    static JsonObject mem(JsonObject conv, int uid) {
        return list(conv.getAsJsonArray("members")).stream().filter(m -> num(m, "user_id") == uid).findFirst().orElse(null);
    }

    /** The conversation named by conversation_id, if the caller is in it. */
    JsonObject conv(Req q) {
        JsonObject c = s.get("convs", q.i("conversation_id"));
        return c != null && mem(c, q.uid) != null ? c : null;
    }

    JsonObject group(Req q) {
        JsonObject c = conv(q);
        return c != null && str(c, "type").equals("group") ? c : null;
    }

    boolean admin(JsonObject c, int uid) { return str(mem(c, uid), "role").equals("admin"); }

    List<JsonObject> visible(JsonObject c, int uid) {
        return s.all("messages", m -> num(m, "conversation_id") == id(c) && !m.getAsJsonArray("hidden_for").contains(el(uid)));
    }

    JsonObject msgOut(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("hidden_for");
        c.add("sender", inc(s.userOut(num(m, "user_id"))));
        return c;
    }

    JsonObject out(JsonObject conv, int uid) {
        JsonObject c = conv.deepCopy(), me = mem(conv, uid);
        c.remove("members");
        if (str(conv, "type").equals("chat")) {
            JsonObject other = list(conv.getAsJsonArray("members")).stream()
                    .filter(x -> num(x, "user_id") != uid).map(x -> s.user(num(x, "user_id"))).findFirst().orElse(s.user(uid));
            c.addProperty("title", str(other, "name"));
            c.add("thumbnail", other.get("avatar").deepCopy());
        }
        c.addProperty("unread_msg", num(me, "unread"));
        c.addProperty("my_role", str(me, "role"));
        List<JsonObject> v = visible(conv, uid);
        c.add("last_message", inc(v.isEmpty() ? o("id", 0, "conversation_id", id(conv), "content", "", "user_id", 0,
                "sender", inc(new JsonObject()), "attachment", img(), "date_created", conv.get("date_created")) : msgOut(v.get(0))));
        return c;
    }

    JsonObject inbox(Req q, boolean groupsOnly) {
        List<JsonObject> l = s.t("convs").stream().filter(c -> mem(c, q.uid) != null
                && (groupsOnly ? str(c, "type").equals("group") : str(c, "type").equals("group") || !visible(c, q.uid).isEmpty()))
                .sorted(Comparator.comparingInt((JsonObject c) -> num(c, "last_at")).reversed()).collect(Collectors.toList());
        return s.page(q, l, c -> out(c, q.uid));
    }

    JsonObject newConv(String type, String title, JsonObject thumb, int owner) {
        JsonObject c = s.add("convs", o("type", type, "title", title, "thumbnail", thumb, "owner_id", owner, "members", new JsonArray(), "last_at", 0));
        c.addProperty("conversation_id", id(c));
        c.addProperty("channel", "chat." + id(c));
        return c;
    }

    static void join(JsonObject c, int uid, String role) {
        if (mem(c, uid) == null) c.getAsJsonArray("members").add(o("user_id", uid, "role", role, "unread", 0));
    }

    JsonObject post(Req q, JsonObject c) {
        Up f = q.file();
        if (!q.has("content") && f == null) return new V().add("content", "The content field is required.").out();
        JsonObject m = s.add("messages", o("conversation_id", id(c), "owner_id", q.uid, "user_id", q.uid, "content", q.s("content"),
                "attachment", f == null ? img() : s.saveFile(f, q.host), "type", f == null ? "text" : f.type, "name", f == null ? "" : f.name,
                "deleted", false, "hidden_for", new JsonArray()));
        c.addProperty("last_at", id(m));
        for (JsonObject mb : list(c.getAsJsonArray("members"))) {
            if (num(mb, "user_id") != q.uid) mb.addProperty("unread", num(mb, "unread") + 1);
        }
        pushed(c, m, "new_message");
        return one("Message sent.", msgOut(m));
    }

    /** Realtime: the message on the conversation's channel, and each member's inbox row on conversation.<userId>. */
    void pushed(JsonObject c, JsonObject m, String event) {
        s.push.trigger(str(c, "channel"), event, msgOut(m));
        for (JsonObject mb : list(c.getAsJsonArray("members"))) {
            JsonArray a = new JsonArray();
            a.add(out(c, num(mb, "user_id")));
            s.push.trigger("conversation." + num(mb, "user_id"), "latest_messages", a);
        }
    }

    JsonObject createChat(Req q) {
        int to = q.i("user_id");
        if (s.user(to) == null || to == q.uid) return new V().add("user_id", "The selected user is invalid.").out();
        JsonObject c = s.first("convs", x -> str(x, "type").equals("chat") && mem(x, q.uid) != null && mem(x, to) != null);
        if (c == null) {
            c = newConv("chat", "", img(), q.uid);
            join(c, q.uid, "member");
            join(c, to, "member");
        }
        return post(q, c);
    }

    JsonObject createMessage(Req q) {
        JsonObject c = conv(q);
        return c == null ? fail("Conversation not found.") : post(q, c);
    }

    JsonObject thread(Req q) {
        JsonObject c = conv(q);
        if (c == null) return fail("Conversation not found.");
        mem(c, q.uid).addProperty("unread", 0);
        return s.page(q, visible(c, q.uid), this::msgOut);
    }

    JsonObject removeMessage(Req q, boolean forAll) {
        JsonObject m = s.get("messages", q.i("message_id"));
        JsonObject c = m == null ? null : s.get("convs", num(m, "conversation_id"));
        if (c == null || mem(c, q.uid) == null) return fail("Message not found.");
        if (!forAll) { m.getAsJsonArray("hidden_for").add(q.uid); return ok("Message removed."); }
        if (num(m, "user_id") != q.uid) return fail("You can only unsend your own messages.");
        m.addProperty("content", "This message was deleted.");
        m.add("attachment", img());
        m.addProperty("type", "text");
        m.addProperty("name", "");
        m.addProperty("deleted", true);
        pushed(c, m, "deleted_message");
        return ok("Message deleted for everyone.");
    }

    List<Integer> ids(String csv) {
        List<Integer> l = new ArrayList<>();
        for (String p : csv.split(",")) if (p.trim().matches("\\d+") && s.user(Integer.parseInt(p.trim())) != null) l.add(Integer.parseInt(p.trim()));
        return l;
    }

    JsonObject createGroup(Req q) {
        List<Integer> users = ids(q.s("users"));
        V v = new V().req(q, "title").when(users.isEmpty(), "users", "Please add at least one member.");
        if (v.bad()) return v.out();
        JsonObject c = newConv("group", q.s("title"), q.file() == null ? img() : s.saveFile(q.file(), q.host), q.uid);
        join(c, q.uid, "admin");
        for (int u : users) join(c, u, "member");
        c.addProperty("last_at", s.seq);
        return one("Group created.", out(c, q.uid));
    }

    JsonObject members(Req q, boolean admins) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        List<JsonObject> l = list(c.getAsJsonArray("members")).stream()
                .filter(m -> str(m, "role").equals("admin") == admins && like(str(s.user(num(m, "user_id")), "name"), q.s("keyword")))
                .collect(Collectors.toList());
        return s.page(q, l, m -> { JsonObject x = m.deepCopy(); x.add("info", inc(s.userOut(num(m, "user_id")))); return x; });
    }

    JsonObject attachments(Req q, boolean media) {
        JsonObject c = conv(q);
        if (c == null) return fail("Conversation not found.");
        return s.page(q, visible(c, q.uid).stream().filter(m -> !str(m, "type").equals("text")
                && (str(m, "type").startsWith("image/") || str(m, "type").startsWith("video/")) == media).collect(Collectors.toList()),
                m -> o("id", id(m), "attachment", m.get("attachment").deepCopy(), "name", str(m, "name"), "type", str(m, "type")));
    }

    JsonObject removeMember(Req q) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        JsonObject m = mem(c, q.i("user_id"));
        if (m == null) return fail("Member not found.");
        if (q.i("user_id") != q.uid && !admin(c, q.uid)) return fail("Only admins can remove members.");
        c.getAsJsonArray("members").remove(m);
        return ok(q.i("user_id") == q.uid ? "You left the group." : "Member removed.");
    }

    JsonObject role(Req q, String role) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        JsonObject m = mem(c, q.i("user_id"));
        if (m == null) return fail("Member not found.");
        if (!admin(c, q.uid)) return fail("Only admins can change roles.");
        m.addProperty("role", role);
        return ok(role.equals("admin") ? "Member promoted to admin." : "Admin revoked.");
    }

    JsonObject addMembers(Req q) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        if (!admin(c, q.uid)) return fail("Only admins can add members.");
        List<Integer> users = ids(q.s("users"));
        if (users.isEmpty()) return new V().add("users", "Please add at least one member.").out();
        for (int u : users) join(c, u, "member");
        return ok("Members added.");
    }

    JsonObject title(Req q) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        V v = new V().req(q, "title");
        if (v.bad()) return v.out();
        c.addProperty("title", q.s("title"));
        return ok("Group name updated.");
    }

    JsonObject banner(Req q) {
        JsonObject c = group(q);
        if (c == null) return fail("Group not found.");
        if (q.file() == null) return new V().add("file", "The file field is required.").out();
        c.add("thumbnail", s.saveFile(q.file(), q.host));
        return ok("Group photo updated.");
    }
}
