// Part of the stand-in backend (see StandInServer): community courses, announcements and events, badges,
// notifications, points, LNS, rewards, scholarship and the PayMaya-style wallet and bill payment.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.*;
import java.util.stream.Collectors;

import static server.StandInServer.*;

/**
 * Registers routes on the StandInServer for community courses, announcements, events, badges,
 * notifications, points, LNS, rewards, scholarships and the wallet. The handlers filter the
 * server's seeded content lists and keep per-user state in maps on that same server: course
 * follows, event answers, LNS enrolment and progress, and wallet balances. Records that users
 * create (comments, redemptions, applications, bills) are added with s.add and later found by
 * owner_id, so every list a user sees is only their own. Event dates are counted from s.today, so
 * they move with the server's current day.
 */
class More {
    final StandInServer s;

    More(StandInServer s) { this.s = s; }

    static void routes(StandInServer s) {
        More m = new More(s);
        String p = "api/community/";
        s.r(p + "course/all", q -> s.page(q, m.courses(c -> like(str(c, "title"), q.s("keyword"))), c -> m.courseOut(q, c)));
        s.r(p + "course/following", q -> s.page(q, m.courses(c -> m.following(q.uid, c)), c -> m.courseOut(q, c)));
        s.r(p + "course/recommended", q -> s.page(q, m.courses(c -> !m.following(q.uid, c)), c -> m.courseOut(q, c)));
        s.r(p + "course/show", q -> m.course(q) == null ? fail("Course not found.") : one("", m.courseOut(q, m.course(q))));
        s.r(p + "course/follow", q -> m.follow(q, true));
        s.r(p + "course/unfollow", q -> m.follow(q, false));
        s.r(p + "comment/all", q -> m.course(q) == null ? fail("Course not found.")
                : s.page(q, s.all("comments", c -> num(c, "course_id") == q.i("course_id")), m::commentOut));
        s.r(p + "comment/create", m::comment);

        s.r("api/announcement/all", q -> s.page(q, m.news(null), x -> s.shown(q, x)));
        s.r("api/announcement/community", q -> s.page(q, m.news("community"), x -> s.shown(q, x)));
        s.r("api/announcement/show", q -> m.newsShow(q, null));
        s.r("api/announcement/community/show", q -> m.newsShow(q, "community"));
        s.r("api/event/all", q -> s.page(q, s.content("events"), e -> m.eventOut(q, e)));
        s.r("api/event/week", m::week);
        s.r("api/event/show", q -> m.event(q) == null ? fail("Event not found.") : one("", m.eventOut(q, m.event(q))));
        s.r("api/event/respond", m::respond);

        s.r("api/profile/badge/all", q -> s.page(q, s.content("badges"), b -> m.badgeOut(q, b)));
        s.r("api/profile/badge/mine", q -> s.page(q, s.content("badges").stream().filter(b -> !m.tier(q, b).isEmpty()).collect(Collectors.toList()),
                b -> o("badge_id", num(b, "badge_id"), "current_badge", m.tier(q, b), "badge", inc(m.badgeOut(q, b)))));
        s.r("api/notification/all", q -> s.page(q, s.all("notifs", n -> num(n, "owner_id") == q.uid)));
        s.r("api/profile/points/history", q -> s.page(q, s.all("points", x -> num(x, "owner_id") == q.uid)));
        s.r("api/profile/points", q -> { JsonObject j = ok(""); j.addProperty("wallet_display", String.format("%,d", s.points(q.uid))); return j; });

        s.r("api/lns/enroll", m::enroll);
        s.r("api/lns/status", q -> one("", s.lns.getOrDefault(q.uid, o("is_enrolled", "not_enrolled", "status", "")).deepCopy()));
        s.r("api/lns/courses", m::lnsCourses);
        s.r("api/lns/download", q -> m.lnsStep(q, "downloaded", "%s downloaded."));
        s.r("api/lns/watch", q -> m.lnsStep(q, "watched", "You watched %s."));
        s.r("api/lns/finish", q -> m.lnsStep(q, "finished", "You finished %s. Congratulations!"));

        s.r("api/reward/products", q -> s.page(q, s.content("products").stream().filter(x -> (!q.has("category_id") || str(x, "category").equalsIgnoreCase(q.s("category_id")))
                && like(str(x, "product_name"), q.s("keyword"))).collect(Collectors.toList()), x -> m.productOut(q, x)));
        s.r("api/reward/categories", q -> s.page(q, s.content("reward_categories"), x -> s.shown(q, x)));
        s.r("api/reward/product/show", q -> m.product(q) == null ? fail("Product not found.") : one("", m.productOut(q, m.product(q))));
        s.r("api/reward/redeem", m::redeem);
        s.r("api/reward/redeemed", q -> s.page(q, s.all("redeemed", x -> num(x, "owner_id") == q.uid), x -> m.redeemedOut(q, x)));
        s.r("api/reward/redeemed/show", q -> {
            JsonObject r = s.mine("redeemed", q.i("transaction_id"), q);
            return r == null ? fail("Transaction not found.") : one("", m.redeemedOut(q, r));
        });

        s.r("api/scholarship/apply", m::apply);
        s.r("api/scholarship/all", q -> s.page(q, s.all("scholarships", x -> num(x, "owner_id") == q.uid)));
        s.r("api/scholarship/show", q -> s.mine("scholarships", q.i("scholarship_id"), q) == null ? fail("Application not found.")
                : one("", s.mine("scholarships", q.i("scholarship_id"), q).deepCopy()));
        s.r("api/scholarship/cancel", m::cancel);

        p = "api/profile/paymaya/";
        s.r(p + "balance", m::balance);
        s.r(p + "connect", m::connect);
        s.r(p + "payment-link", q -> { JsonObject j = ok(""); j.addProperty("link", "http://" + q.host + "/api/profile/paymaya/bayad"); return j; });
        s.pub(p + "bayad", q -> o("_html", "<html><body><h3>Bayad</h3><p>Pay bills in the app's Pay Bills screen.</p></body></html>"));
        s.r(p + "categories", q -> { q.f.putIfAbsent("per_page", "100"); return s.page(q, s.content("biller_categories"), b -> m.billerOut(q, b)); });
        s.r(p + "categories/{slug}/billers", q -> { q.f.putIfAbsent("per_page", "500");
            return s.page(q, s.content("billers").stream().filter(b -> str(b, "category").equals(q.slug)).collect(Collectors.toList()), b -> m.billerOut(q, b)); });
        s.r(p + "billers/{slug}", q -> m.biller(q.slug) == null ? fail("Biller not found.") : one("", m.billerOut(q, m.biller(q.slug))));
        s.r(p + "pay", m::pay);
    }

    // ---------------------------------------------------------------- §9 community courses

    List<JsonObject> courses(java.util.function.Predicate<JsonObject> p) {
        return s.content("courses").stream().filter(p).collect(Collectors.toList());
    }

    boolean following(int uid, JsonObject c) { return s.follows.getOrDefault(uid, Set.of()).contains(num(c, "course_id")); }

    JsonObject course(Req q) { return courses(c -> num(c, "course_id") == q.i("course_id")).stream().findFirst().orElse(null); }

    JsonObject courseOut(Req q, JsonObject c) {
        int id = num(c, "course_id");
        long followers = num(c, "followers") + s.follows.values().stream().filter(f -> f.contains(id)).count();
        JsonObject contributor = s.shown(q, c.getAsJsonObject("contributor"));
        contributor.addProperty("id", num(contributor, "user_id"));
        JsonArray mats = new JsonArray();
        for (JsonObject mt : list(c.getAsJsonArray("materials"))) {
            String f = str(mt, "name");
            String full = "http://" + q.host + "/files/static/" + f;
            mats.add(o("name", f, "file", o("path", "files/static/" + f, "thumb_path", full, "full_path", full, "filename", f, "directory", "files/static"),
                    "user", inc(contributor)));
        }
        JsonObject out = s.shown(q, c);
        out.remove("contributor");
        out.remove("materials");
        out.addProperty("engagement_count", followers);
        out.addProperty("comment_count", s.all("comments", x -> num(x, "course_id") == id).size());
        out.addProperty("is_following", following(q.uid, c) ? "yes" : "no");
        out.add("contributor", inc(contributor));
        out.add("material", inc(mats));
        return out;
    }

    JsonObject follow(Req q, boolean on) {
        if (course(q) == null) return fail("Course not found.");
        Set<Integer> f = s.follows.computeIfAbsent(q.uid, k -> new HashSet<>());
        if (on ? !f.add(q.i("course_id")) : !f.remove(q.i("course_id"))) return fail(on ? "You already follow this course." : "You do not follow this course.");
        return ok(on ? "You are now following this course." : "You unfollowed this course.");
    }

    JsonObject commentOut(JsonObject c) { JsonObject x = c.deepCopy(); x.add("user", inc(s.userOut(num(c, "owner_id")))); return x; }

    JsonObject comment(Req q) {
        if (course(q) == null) return fail("Course not found.");
        V v = new V().req(q, "comment");
        if (v.bad()) return v.out();
        JsonObject c = s.add("comments", o("course_id", q.i("course_id"), "owner_id", q.uid, "user_id", q.uid, "comment", q.s("comment"), "content", q.s("comment")));
        return one("Comment posted.", commentOut(c));
    }

    // ---------------------------------------------------------------- §10 announcements & events

    List<JsonObject> news(String category) {
        List<JsonObject> l = s.content("announcements").stream().filter(a -> category == null || str(a, "category").equals(category)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    JsonObject newsShow(Req q, String category) {
        JsonObject a = news(category).stream().filter(x -> num(x, "announcement_id") == q.i("announcement_id")).findFirst().orElse(null);
        return a == null ? fail("Announcement not found.") : one("", s.shown(q, a));
    }

    JsonObject event(Req q) { return s.content("events").stream().filter(e -> num(e, "event_id") == q.i("event_id")).findFirst().orElse(null); }

    LocalDate start(JsonObject e) { return s.today.plusDays(num(e, "start_in_days")); }

    LocalDate end(JsonObject e) { return start(e).plusDays(Math.max(1, num(e, "days")) - 1); }

    JsonObject eventOut(Req q, JsonObject e) {
        JsonObject x = s.shown(q, e);
        Map<Integer, String> answers = s.eventAnswers.getOrDefault(num(e, "event_id"), Map.of());
        DateTimeFormatter show = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
        x.addProperty("start_date", start(e).toString());
        x.addProperty("end_date", end(e).toString());
        x.addProperty("start_date_display", start(e).format(show));
        x.addProperty("end_date_display", end(e).format(show));
        x.addProperty("same_day", start(e).equals(end(e)));
        x.addProperty("going_count", answers.values().stream().filter("going"::equals).count());
        x.addProperty("interested_count", answers.values().stream().filter("interested"::equals).count());
        x.addProperty("my_response", answers.getOrDefault(q.uid, ""));
        return x;
    }

    JsonObject week(Req q) {
        // Week N of the year counts on from week 1 (a week past the year's last runs into the next year).
        if (!q.has("week") || q.i("year") < 1) return fail("A week and a year are required.");
        LocalDate from = LocalDate.of(q.i("year"), 1, 1).with(WeekFields.of(Locale.US).dayOfWeek(), 1).plusWeeks(q.i("week") - 1), to = from.plusDays(6);
        return s.page(q, s.content("events").stream().filter(e -> !start(e).isAfter(to) && !end(e).isBefore(from))
                .collect(Collectors.toList()), e -> eventOut(q, e));
    }

    JsonObject respond(Req q) {
        JsonObject e = event(q);
        if (e == null) return fail("Event not found.");
        String a = q.s("feedback").toLowerCase();
        if (!a.matches("going|interested|")) return new V().add("feedback", "The selected response is invalid.").out();
        Map<Integer, String> answers = s.eventAnswers.computeIfAbsent(num(e, "event_id"), k -> new HashMap<>());
        if (a.isEmpty()) answers.remove(q.uid); else answers.put(q.uid, a);
        return one(a.isEmpty() ? "Response cleared." : "Response saved.", eventOut(q, e));
    }

    // ---------------------------------------------------------------- §11 badges

    static final String[] TIERS = {"bronze", "silver", "gold", "platinum"};

    int progress(Req q, JsonObject b) {
        String metric = str(b, "metric");
        return s.t(metric).stream().filter(x -> num(x, "owner_id") == q.uid).mapToInt(x -> 1).sum();
    }

    String tier(Req q, JsonObject b) {
        int n = progress(q, b);
        JsonArray req = b.getAsJsonArray("requirements");
        String t = "";
        for (int i = 0; i < 4; i++) if (n >= req.get(i).getAsInt()) t = TIERS[i];
        return t;
    }

    JsonObject badgeOut(Req q, JsonObject b) {
        JsonObject x = o("badge_id", num(b, "badge_id"), "name", str(b, "name"), "description", str(b, "description"));
        int n = progress(q, b);
        for (int i = 0; i < 4; i++) {
            int r = b.getAsJsonArray("requirements").get(i).getAsInt();
            x.addProperty(TIERS[i] + "_requirement", r);
            x.addProperty(TIERS[i] + "_progress", Math.min(n, r));
            x.addProperty(TIERS[i] + "_progress_percentage", Math.min(100, n * 100 / r));
            x.add(TIERS[i] + "_thumbnail", s.staticImg(q, "badge_" + num(b, "badge_id") + "_" + TIERS[i] + ".png"));
        }
        return x;
    }

    // ---------------------------------------------------------------- §12 LNS

    JsonObject enroll(Req q) {
        if (s.lns.containsKey(q.uid)) return fail("You already applied to LNS.");
        JsonObject e = o("is_enrolled", "enrolled", "status", "pending");
        s.lns.put(q.uid, e);
        return one("Your LNS application was sent. Please wait for approval.", e.deepCopy());
    }

    boolean approved(Req q) { return str(s.lns.get(q.uid), "status").equals("approved"); }

    JsonObject lnsCourses(Req q) {
        if (!approved(q)) return fail("Your LNS application is not yet approved.");
        q.f.putIfAbsent("per_page", "100");
        return s.page(q, s.content("lns_courses"), x -> s.shown(q, x));
    }

    /** Records the step (watched, downloaded, finished) for this user and course; msg names the course. */
    JsonObject lnsStep(Req q, String step, String msg) {
        if (!approved(q)) return fail("Your LNS application is not yet approved.");
        JsonObject c = s.content("lns_courses").stream().filter(x -> num(x, "course_id") == q.i("course_id")).findFirst().orElse(null);
        if (c == null) return fail("Course not found.");
        JsonObject prog = s.lns.get(q.uid);
        if (!prog.has("progress")) prog.add("progress", new JsonObject());
        if (!prog.getAsJsonObject("progress").has(q.s("course_id"))) prog.getAsJsonObject("progress").add(q.s("course_id"), new JsonObject());
        prog.getAsJsonObject("progress").getAsJsonObject(q.s("course_id")).addProperty(step, true);
        return one(String.format(msg, str(c, "name")), o("course_id", q.i("course_id"), "status", step));
    }

    // ---------------------------------------------------------------- §13 rewards

    JsonObject product(Req q) { return s.content("products").stream().filter(x -> num(x, "product_id") == q.i("product_id")).findFirst().orElse(null); }

    JsonObject productOut(Req q, JsonObject p) {
        JsonObject x = s.shown(q, p);
        x.addProperty("price_display", String.format("%,d", num(p, "price")));
        x.add("merchant", inc(p.getAsJsonObject("merchant").deepCopy()));
        return x;
    }

    JsonObject redeem(Req q) {
        JsonObject p = product(q);
        if (p == null) return fail("Product not found.");
        int price = num(p, "price");
        if (s.points(q.uid) < price) return fail("You do not have enough points to redeem this item.");
        s.ledger(q.uid, -price, "Redeemed " + str(p, "product_name"));
        JsonObject r = s.add("redeemed", o("owner_id", q.uid, "product_id", num(p, "product_id"), "status_display", "ongoing", "points", price));
        r.addProperty("transaction_id", id(r));
        return ok("You redeemed " + str(p, "product_name") + ".");
    }

    JsonObject redeemedOut(Req q, JsonObject r) {
        JsonObject p = s.content("products").stream().filter(x -> num(x, "product_id") == num(r, "product_id")).findFirst().get();
        JsonObject x = r.deepCopy();
        JsonArray items = new JsonArray();
        items.add(o("product_name", str(p, "product_name"), "price_display", String.format("%,d", num(p, "price")), "product", inc(productOut(q, p))));
        x.add("item", inc(items));
        return x;
    }

    // ---------------------------------------------------------------- §14 scholarship

    JsonObject apply(Req q) {
        V v = new V().req(q, "fname", "lname", "birthdate", "complete_address", "school_name", "school_address", "student_complete_address", "grade_level")
                .when(q.has("birthdate") && !isDate(q.s("birthdate")), "birthdate", "The birthdate is not a valid date.");
        if (v.bad()) return v.out();
        JsonArray st = new JsonArray();
        st.add(o("fname", q.s("fname"), "mname", q.s("mname"), "lname", q.s("lname"), "suffix", q.s("suffix"), "birthdate", q.s("birthdate"),
                "complete_address", q.s("student_complete_address"), "grade_level", q.s("grade_level")));
        JsonObject a = s.add("scholarships", o("owner_id", q.uid, "owner_name", str(q.me, "name"), "complete_address", q.s("complete_address"),
                "school_name", q.s("school_name"), "school_address", q.s("school_address"), "status", "pending", "student", inc(st)));
        a.addProperty("scholarship_id", id(a));
        return ok("Your scholarship application was submitted.");
    }

    JsonObject cancel(Req q) {
        JsonObject a = s.mine("scholarships", q.i("scholarship_id"), q);
        if (a == null) return fail("Application not found.");
        if (str(a, "status").equals("cancelled")) return fail("This application is already cancelled.");
        a.addProperty("status", "cancelled");
        return ok("Your application was cancelled.");
    }

    // ---------------------------------------------------------------- §15 wallet & bills

    static JsonObject money(double v) { return o("amount", v, "amount_display", String.format("%,.2f", v), "currency", "PHP"); }

    JsonObject balance(Req q) {
        JsonObject w = s.wallet(q.uid);
        if (!w.get("linked").getAsBoolean()) return fail("Please link your PayMaya account.");
        double v = w.get("available").getAsDouble();
        return one("", o("balance", o("available", money(v), "current", money(v)), "contact_number", str(q.me, "contact_number")));
    }

    JsonObject connect(Req q) {
        if (q.has("link")) { s.wallet(q.uid).addProperty("linked", true); return o("_redirect", "http://exitme"); }
        return o("_html", "<html><body><h3>Link your PayMaya account</h3><p>" + str(q.me, "name") + ", " + str(q.me, "contact_number")
                + "</p><a id=\"link\" href=\"connect?link=1\">Link account</a></body></html>");
    }

    JsonObject biller(String slug) { return s.content("billers").stream().filter(b -> str(b, "slug").equalsIgnoreCase(slug)).findFirst().orElse(null); }

    JsonObject billerOut(Req q, JsonObject b) {
        String icon = "http://" + q.host + "/files/static/" + str(b, "icon");
        JsonObject android = new JsonObject();
        for (String d : new String[]{"ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"}) android.addProperty(d, icon);
        return o("name", str(b, "name"), "slug", str(b, "slug"), "iconUrl", o("android", android));
    }

    JsonObject pay(Req q) {
        JsonObject b = biller(q.s("biller")), w = s.wallet(q.uid);
        double amount;
        try { amount = Double.parseDouble(q.s("amount").replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
        String err = b == null ? "Unknown biller." : !w.get("linked").getAsBoolean() ? "Please link your PayMaya account."
                : amount <= 0 ? "Please enter a valid amount." : amount > w.get("available").getAsDouble() ? "Insufficient balance."
                : q.f.keySet().stream().noneMatch(k -> k.toLowerCase().contains("account") && q.has(k)) ? "Please enter the account number." : null;
        if (err != null) { JsonObject j = fail(err); j.add("error", o("description", err)); return j; }
        w.addProperty("available", w.get("available").getAsDouble() - amount);
        JsonObject fields = new JsonObject();
        q.f.forEach((k, v) -> { if (!k.matches("biller|amount|page|per_page")) fields.addProperty(k, v); });
        JsonObject t = s.add("bills", o("owner_id", q.uid, "biller", str(b, "slug"), "amount", money(amount), "fields", fields, "status", "PAYMENT_SUCCESS"));
        t.addProperty("reference_number", String.format("GG%010d", id(t)));
        return one("Paid Successfully", t.deepCopy());
    }
}
