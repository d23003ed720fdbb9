// Stand-in for the app's backend (the real one cannot be had): a small in-memory HTTP server on 127.0.0.1
// answering the api/... paths of the reference contract (multipart POSTs, a few GETs, JSON bodies) with
// Base/Single/CollectionTransformer JSON. Catalogue content comes from content.json; all else lives in memory.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class StandInServer {
    interface H { JsonObject run(Req q) throws Exception; }

    static class Up { String name, type; byte[] data; }

    static class Req {
        String path, host, slug, method;
        Map<String, String> f = new HashMap<>();
        Map<String, Up> up = new LinkedHashMap<>();
        JsonObject me;
        int uid;
        String token;
        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
        boolean has(String k) { return !s(k).isEmpty(); }
        Up file() { return up.isEmpty() ? null : up.values().iterator().next(); }
    }

    /** Field errors collected for one request; out() is the status:false answer with errors{field:[msg]}. */
    static class V {
        final LinkedHashMap<String, String> e = new LinkedHashMap<>();
        V req(Req q, String... ks) { for (String k : ks) if (!q.has(k)) add(k, "The " + k.replace('_', ' ') + " field is required."); return this; }
        V add(String k, String m) { e.putIfAbsent(k, m); return this; }
        V when(boolean bad, String k, String m) { if (bad) add(k, m); return this; }
        boolean bad() { return !e.isEmpty(); }
        JsonObject out() {
            JsonObject er = new JsonObject();
            e.forEach((k, m) -> {
                JsonArray a = new JsonArray(); a.add(m); er.add(k, a);
            });
            JsonObject j = o("status", false, "msg", e.values().iterator().next());
            j.add("errors", er);
            return j;
        }
    }

    /** The Facebook app whose logins this backend accepts; the app's facebook_app_id names the same app. */
    static final String FACEBOOK_APP_ID = "000000000000000";

    final HttpServer http;
    final Push push;
    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final JsonObject content;
    final Map<String, List<JsonObject>> db = new HashMap<>();
    /**
     * Tokens here never expire on their own. Only the expireLogins hook marks them in expired, and
     * only api/auth/refresh or logout removes them.
     */
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> expired = new HashSet<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<Integer, Integer> points = new HashMap<>();
    final Map<Integer, JsonObject> wallets = new HashMap<>();
    final Map<String, Up> files = new HashMap<>();
    final Map<Integer, String[]> otps = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    final Map<Integer, Map<Integer, String>> eventAnswers = new HashMap<>();
    final Map<Integer, JsonObject> lns = new HashMap<>();
    final Random rnd = new Random();
    final LocalDate today = LocalDate.now();
    int seq = 0, inFlight;
    long lastSeen;
    boolean maintenance;
    int buildNumber;

    // ---------------------------------------------------------------- start / stop / test hooks

    public static StandInServer start(int port) {
        try { return new StandInServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    StandInServer(int port) throws IOException {
        content = loadContent();
        buildNumber = content.getAsJsonObject("version").get("build_number").getAsInt();
        maintenance = str(content.getAsJsonObject("version"), "is_maintenance").equalsIgnoreCase("yes");
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.start();
        push = new Push(port, http.getAddress().getPort());
    }

    /**
     * Catalogue content is read from a fixed JSON file: the classpath resource when present,
     * otherwise the file path given by the standin.content system property, with a default path
     * under stubs.
     */
    static JsonObject loadContent() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/server/content.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Paths.get(System.getProperty("standin.content", "stubs/server/server/content.json")));
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public int port() { return push.port(); }

    public void stop() { push.stop(); http.stop(0); }

    /** Test hook: whether the app listens on a real-time channel (events sent before it does are missed, as with Pusher). */
    public boolean subscribed(String channel) { return push.conns.stream().anyMatch(c -> c.channels.contains(channel)); }

    /** Test hook: report maintenance (true) or not at the version check. */
    public synchronized void setMaintenance(boolean on) { maintenance = on; }

    /** Test hook: build number reported at the version check (app's own is 36). */
    public synchronized void setBuildNumber(int n) { buildNumber = n; }

    /** Test hook: a user's tokens expire (a check rejects them; a refresh replaces them). */
    public synchronized void expireLogins(int userId) {
        tokens.forEach((t, u) -> { if (u == userId) expired.add(t); });
    }

    /** Test hook: link a social account token ("fb_id", "google_id", "office365_id") to a user, as binding it would. */
    public synchronized void linkAccount(int userId, String key, String token) { user(userId).addProperty(key, token); }

    /** Test hook: link a user's PayMaya wallet with this available balance. */
    public synchronized void setWallet(int userId, double amount) {
        JsonObject w = wallet(userId);
        w.addProperty("linked", true);
        w.addProperty("available", amount);
    }

    public synchronized double walletBalance(int userId) { return wallet(userId).get("available").getAsDouble(); }

    /** Test hook: set a user's points balance. */
    public synchronized void setPoints(int userId, int n) { points.put(userId, n); }

    public synchronized int points(int userId) { return points.getOrDefault(userId, 0); }

    /** Test hook: add a user (e.g. a student of the student app); returns its id. */
    public synchronized int addUser(String username, String password, String fname, String lname, String type, String email, String contact) {
        JsonObject u = newUser(username, fname, lname, email, contact);
        u.addProperty("type", type);
        passwords.put(id(u), password);
        return id(u);
    }

    public synchronized int userId(String username) {
        JsonObject u = first("users", x -> str(x, "username").equalsIgnoreCase(username));
        return u == null ? 0 : id(u);
    }

    /** Test hook: a student asks to join a class (as the student app would); returns the classroom_student_id. */
    public synchronized int requestJoin(int classId, int studentId) {
        JsonObject c = get("classes", classId);
        JsonObject s = add("students", o("classroom_id", classId, "student_id", studentId, "status", "pending"));
        s.addProperty("classroom_student_id", id(s));
        notify(num(c, "owner_id"), "CLASSROOM_STUDENT", classId, "Join request",
                str(user(studentId), "name") + " asked to join " + str(c, "name") + ".");
        return id(s);
    }

    /** Test hook: an active student hands in a file for an activity (as the student app would); returns the report id. */
    public synchronized int submitReport(int activityId, int studentId, String filename, byte[] data) {
        JsonObject a = get("activities", activityId);
        JsonObject cs = first("students", x -> num(x, "classroom_id") == num(a, "classroom_id") && num(x, "student_id") == studentId);
        Up u = new Up(); u.name = filename; u.data = data; u.type = mime(filename, null);
        JsonObject r = add("reports", o("activity_id", activityId, "classroom_id", num(a, "classroom_id"), "student_id", studentId,
                "classroom_student_id", cs == null ? 0 : id(cs), "score", "-", "remarks", "", "status", "submitted", "attachment", saveFile(u, "127.0.0.1:" + port())));
        r.addProperty("report_id", id(r));
        notify(num(get("classes", num(a, "classroom_id")), "owner_id"), "ACTIVITY_REPORT", num(a, "classroom_id"), "New submission",
                str(user(studentId), "name") + " submitted " + str(a, "name") + ".");
        return id(r);
    }

    /** Test hook: a user comments on a community course (as that user's app would). */
    public synchronized JsonObject postComment(int userId, int courseId, String text) {
        Req q = new Req(); q.uid = userId; q.me = user(userId);
        q.f.put("course_id", String.valueOf(courseId)); q.f.put("comment", text);
        return new More(this).comment(q);
    }

    /** Test hook: approve a user's LNS application. */
    public synchronized void approveLns(int userId) {
        lns.computeIfAbsent(userId, k -> o("is_enrolled", "enrolled", "status", "pending")).addProperty("status", "approved");
    }

    /** Test hook: mark a user's contact number verified (as the OTP check would). */
    public synchronized void verifyContact(int userId) { user(userId).addProperty("contact_number_status", "verified"); }

    /** Test hook: the last OTP "sent" to a user. */
    public synchronized String lastOtp(int userId) { String[] o = otps.get(userId); return o == null ? null : o[1]; }

    /** Test hook: the last feedback a user sent, as stored. */
    public synchronized JsonObject lastFeedback(int userId) {
        List<JsonObject> l = all("feedback", x -> num(x, "owner_id") == userId);
        return l.isEmpty() ? null : l.get(0).deepCopy();
    }

    /** Test hook: the fields of the last bill a user paid, as stored. */
    public synchronized JsonObject lastBill(int userId) {
        List<JsonObject> l = all("bills", x -> num(x, "owner_id") == userId);
        return l.isEmpty() ? null : l.get(0).getAsJsonObject("fields").deepCopy();
    }

    /** Test hook: the last password reset code "mailed" to an address. */
    public synchronized String lastResetCode(String email) { return resetCodes.get(email.toLowerCase()); }

    // ---------------------------------------------------------------- transport

    void exchange(HttpExchange ex) throws IOException {
        track(1);
        try { answer(ex); } finally { track(-1); }
    }

    synchronized void track(int change) { inFlight += change; lastSeen = System.currentTimeMillis(); }

    /** Test hook: no request has been open for the given time, so no reply is still on its way to the app. */
    public synchronized boolean quiet(long ms) { return inFlight == 0 && System.currentTimeMillis() - lastSeen >= ms; }

    void answer(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            synchronized (this) {
                Req q = parse(ex);
                if (q.path.startsWith("/files/")) {
                    Up u = staticFile(q.path);
                    if (u == null) { code = 404; out = new byte[0]; } else { out = u.data; type = u.type; }
                } else {
                    String key = q.path.contains("/api/") ? q.path.substring(q.path.indexOf("/api/") + 1) : q.path.substring(1);
                    if (key.startsWith("api/profile/paymaya/categories/") && key.endsWith("/billers")) {
                        q.slug = key.substring(31, key.length() - 8); key = "api/profile/paymaya/categories/{slug}/billers";
                    } else if (key.startsWith("api/profile/paymaya/billers/")) {
                        q.slug = key.substring(28); key = "api/profile/paymaya/billers/{slug}";
                    }
                    H h = routes.get(key);
                    JsonObject res;
                    if (h == null) { code = 404; res = fail("Not found."); }
                    else if (!open.contains(key) && (q.me == null || expired.contains(q.token) && !key.equals("api/auth/refresh"))) res = fail("Unauthenticated.");
                    else res = h.run(q);
                    if (res.has("_html")) { type = "text/html; charset=utf-8"; out = res.get("_html").getAsString().getBytes(StandardCharsets.UTF_8); }
                    else if (res.has("_redirect")) { code = 302; ex.getResponseHeaders().add("Location", res.get("_redirect").getAsString()); out = new byte[0]; }
                    else if (res.has("_pdf")) { type = "application/pdf"; out = Base64.getDecoder().decode(res.get("_pdf").getAsString()); }
                    else { aged(res); out = res.toString().getBytes(StandardCharsets.UTF_8); }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = fail("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath();
        q.host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + port());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.f.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.startsWith("multipart/")) multipart(q, body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (ct.contains("json") && body.length > 0) {
            JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                q.f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (ct.contains("urlencoded")) for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.f.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("").trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        Integer uid = auth.isEmpty() ? null : tokens.get(auth);
        if (uid != null) { q.uid = uid; q.me = user(uid); q.token = auth; }
        return q;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static void multipart(Req q, byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename == null) q.f.put(name, new String(data, StandardCharsets.UTF_8));
                else {
                    Up u = new Up();
                    u.name = filename;
                    u.data = data;
                    String t = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1");
                    u.type = mime(filename, t.equals(head) ? null : t.trim());
                    q.up.put(name, u);
                }
            }
            pos = next;
        }
    }

    static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String mime(String filename, String sent) {
        String g = URLConnection.guessContentTypeFromName(filename);
        if (g != null) return g;
        return sent == null || sent.contains("*") || sent.startsWith("multipart") ? "application/octet-stream" : sent;
    }

    Up staticFile(String path) throws IOException {
        Up u = files.get(path);
        if (u != null || !path.startsWith("/files/static/")) return u;
        u = new Up(); u.name = path.substring(14);
        // A PDF name gets a generated one-page PDF whose only text is the file name.
        if (u.name.endsWith(".pdf")) { u.type = "application/pdf"; u.data = pdf(List.of(u.name)); files.put(path, u); return u; }
        // Any name under /files/static/ that is not a PDF gets a generated 32 by 32 solid PNG. Its
        // hue comes from the path's hash, so the same path always gives the same colour. The image
        // is cached in files after the first request.
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f)));
        g.fillRect(0, 0, 32, 32);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        u.type = "image/png"; u.data = bo.toByteArray();
        files.put(path, u);
        return u;
    }

    // ---------------------------------------------------------------- JSON / store helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject j, String k) { JsonElement e = j == null ? null : j.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static int num(JsonObject j, String k) { try { return Integer.parseInt(str(j, k)); } catch (NumberFormatException e) { return 0; } }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static int id(JsonObject j) { return num(j, "id"); }

    static JsonObject ok(String msg) { return o("status", true, "msg", msg); }

    static JsonObject fail(String msg) { return o("status", false, "msg", msg); }

    static JsonObject one(String msg, JsonElement data) { JsonObject j = ok(msg); j.add("data", data); return j; }

    static JsonObject inc(JsonElement data) { return o("data", data); }

    static JsonObject img() { return o("path", "", "thumb_path", "", "full_path", "", "filename", "", "directory", ""); }

    JsonObject saveFile(Up u, String host) {
        String rel = "/files/" + (++seq) + "/" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(rel, u);
        String full = "http://" + host + rel;
        return o("path", rel.substring(1), "thumb_path", full, "full_path", full, "filename", u.name, "directory", rel.substring(1, rel.lastIndexOf('/')));
    }

    JsonObject staticImg(Req q, String name) {
        if (name.isEmpty()) return img();
        String full = "http://" + q.host + "/files/static/" + name;
        return o("path", "files/static/" + name, "thumb_path", full, "full_path", full, "filename", name, "directory", "files/static");
    }

    static JsonObject date(long ms) {
        Date d = new Date(ms);
        return o("date_db", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d), "month_year", new SimpleDateFormat("MMMM yyyy", Locale.US).format(d),
                "time_passed", passed(ms), "timestamp", String.valueOf(ms / 1000));
    }

    /** Time since ms as the screens show it: "just now", then minutes, hours or days ago. */
    static String passed(long ms) {
        long m = (System.currentTimeMillis() - ms) / 60000;
        return m < 1 ? "just now" : m < 60 ? ago(m, "minute") : m < 1440 ? ago(m / 60, "hour") : ago(m / 1440, "day");
    }

    static String ago(long n, String unit) { return n + " " + unit + (n == 1 ? "" : "s") + " ago"; }

    /** Recomputes every time_passed in an answer from its stored timestamp, as the answer goes out. */
    static void aged(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) aged(x);
        if (!e.isJsonObject()) return;
        JsonObject j = e.getAsJsonObject();
        if (j.has("time_passed")) j.addProperty("time_passed", passed(num(j, "timestamp") * 1000L));
        for (Map.Entry<String, JsonElement> x : j.entrySet()) aged(x.getValue());
    }

    List<JsonObject> t(String table) { return db.computeIfAbsent(table, k -> new ArrayList<>()); }

    JsonObject add(String table, JsonObject row) {
        row.addProperty("id", ++seq);
        if (!row.has("date_created")) row.add("date_created", date(System.currentTimeMillis()));
        t(table).add(row);
        return row;
    }

    JsonObject get(String table, int id) { return first(table, x -> id(x) == id); }

    JsonObject first(String table, Predicate<JsonObject> p) { return t(table).stream().filter(p).findFirst().orElse(null); }

    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = t(table).stream().filter(p).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    JsonObject mine(String table, int id, Req q) { JsonObject r = get(table, id); return r != null && num(r, "owner_id") == q.uid ? r : null; }

    List<JsonObject> content(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    /** Content row as sent: image names become image objects. */
    JsonObject shown(Req q, JsonObject row) {
        JsonObject c = row.deepCopy();
        for (String k : new ArrayList<>(c.keySet()))
            if ((k.equals("thumbnail") || k.equals("avatar")) && c.get(k).isJsonPrimitive()) c.add(k, staticImg(q, c.get(k).getAsString()));
        return c;
    }

    JsonObject page(Req q, List<JsonObject> rows, Function<JsonObject, JsonElement> fn) {
        int per = q.i("per_page") > 0 ? q.i("per_page") : 10, p = Math.max(1, q.i("page"));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * per; i < Math.min(rows.size(), p * per); i++) a.add(fn.apply(rows.get(i)));
        JsonObject j = ok("");
        j.add("data", a);
        j.addProperty("total", String.valueOf(rows.size()));
        j.addProperty("has_morepages", p * per < rows.size());
        return j;
    }

    JsonObject page(Req q, List<JsonObject> rows) { return page(q, rows, JsonObject::deepCopy); }

    static boolean like(String hay, String needle) { return needle.isEmpty() || hay.toLowerCase().contains(needle.toLowerCase()); }

    static boolean isDate(String s) { try { LocalDate.parse(s); return true; } catch (Exception e) { return false; } }

    void notify(int userId, String type, int ref, String title, String text) {
        add("notifs", o("owner_id", userId, "type", type, "reference_id", String.valueOf(ref), "title", title, "content", text));
    }

    // ---------------------------------------------------------------- users

    JsonObject user(int id) { return get("users", id); }

    JsonObject userOut(int id) { JsonObject u = user(id); return u == null ? new JsonObject() : u.deepCopy(); }

    JsonObject newUser(String username, String fname, String lname, String email, String contact) {
        JsonObject u = add("users", o("username", username, "email", email, "fname", fname, "mname", "", "lname", lname,
                "name", (fname + " " + lname).trim(), "suffix", "", "gender", "", "bio", "", "age", "", "birthdate", "",
                "contact_number", contact, "contact_number_network_provider", provider(contact), "contact_number_status", "unverified",
                "home_street_address", "", "home_city", "", "home_city_id", "", "home_province", "", "home_country", "Philippines",
                "gg_id", "", "google_id", "", "fb_id", "", "office365_id", "", "type", "teacher", "email_status", "unverified",
                "smart_exclusive_status", "no", "school_id", "", "school_name", "", "school_type", "", "school_district", "",
                "access_token", "", "avatar", img(), "banner", img()));
        u.addProperty("user_id", id(u));
        u.addProperty("gg_id", String.format("GG-%06d", id(u)));
        u.add("last_login", date(System.currentTimeMillis()));
        int welcome = content.get("welcome_points").getAsInt();
        if (welcome > 0) ledger(id(u), welcome, "Welcome points");
        return u;
    }

    static String provider(String contact) {
        String d = contact.replaceAll("\\D", "");
        if (d.length() < 10) return "";
        String p = d.substring(d.length() - 10, d.length() - 7);
        if (" 813 908 918 919 920 921 928 929 939 947 949 951 961 998 999 ".contains(" " + p + " ")) return "smart";
        if (" 907 909 910 912 930 938 946 948 950 ".contains(" " + p + " ")) return "tnt";
        if (" 922 923 924 925 931 932 933 934 940 941 942 943 973 974 ".contains(" " + p + " ")) return "sun";
        return "globe";
    }

    String issue(int uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        user(uid).add("last_login", date(System.currentTimeMillis()));
        return t;
    }

    JsonObject loggedIn(String msg, int uid) { JsonObject j = one(msg, userOut(uid)); j.addProperty("token", issue(uid)); return j; }

    void ledger(int uid, int pts, String what) {
        int bal = points.getOrDefault(uid, 0) + pts;
        points.put(uid, bal);
        JsonObject r = add("points", o("owner_id", uid, "title", what, "description", what, "points", pts, "type", pts >= 0 ? "credit" : "debit", "balance", bal));
        r.addProperty("transaction_id", id(r));
    }

    // ---------------------------------------------------------------- routes

    void r(String path, H h) { routes.put(path, h); }

    void pub(String path, H h) { routes.put(path, h); open.add(path); }

    void routes() {
        pub("api/auth/login", this::login);
        // The Facebook route checks only the app_id field the client sends. Like the Google and
        // Office 365 routes, it never asks the provider about the token.
        pub("api/auth/facebook", q -> FACEBOOK_APP_ID.equals(q.s("app_id")) ? social(q, "fb_id") : fail("Login failed: the token is not for this app."));
        pub("api/auth/google", q -> social(q, "google_id"));
        pub("api/auth/office365", q -> social(q, "office365_id"));
        pub("api/auth/register", this::register);
        pub("api/auth/forgot-password", this::forgotPassword);
        r("api/auth/logout", q -> { tokens.remove(q.token); return ok("You have been logged out."); });
        r("api/auth/check", q -> one("Welcome back, " + str(q.me, "fname") + "!", userOut(q.uid)));
        r("api/auth/refresh", q -> { tokens.remove(q.token); expired.remove(q.token); return loggedIn("Welcome back, " + str(q.me, "fname") + "!", q.uid); });
        r("api/profile/show", q -> one("", userOut(q.uid)));
        r("api/profile/update", this::updateProfile);
        r("api/profile/avatar", q -> image(q, "avatar"));
        r("api/profile/banner", q -> image(q, "banner"));
        r("api/profile/binding", q -> one("", o("facebook", str(q.me, "fb_id").isEmpty() ? 0 : 1,
                "google", str(q.me, "google_id").isEmpty() ? 0 : 1, "office365", str(q.me, "office365_id").isEmpty() ? 0 : 1)));
        r("api/profile/connect/facebook", q -> connect(q, "fb_id", "Facebook"));
        r("api/profile/connect/google", q -> connect(q, "google_id", "Google"));
        r("api/profile/connect/office365", q -> connect(q, "office365_id", "Office 365"));
        r("api/profile/otp/send", this::otpSend);
        r("api/profile/otp/verify", this::otpVerify);
        r("api/profile/password", this::password);

        pub("api/general/version", q -> one("", o("build_version", str(content.getAsJsonObject("version"), "build_version"),
                "build_number", buildNumber, "changelog", str(content.getAsJsonObject("version"), "changelog"),
                "is_maintenance", maintenance ? "yes" : "no", "code", str(content.getAsJsonObject("version"), "code"))));
        r("api/general/sliders", q -> page(q, content("sliders"), x -> shown(q, x)));
        r("api/general/external", q -> page(q, content("external"), x -> shown(q, x)));
        r("api/general/external/show", q -> {
            JsonObject p = content("external").stream().filter(x -> num(x, "portal_id") == q.i("portal_id")).findFirst().orElse(null);
            return p == null ? fail("Portal not found.") : one("", shown(q, p));
        });
        for (String c : new String[]{"learning-materials", "livelihood", "community", "workspace", "training", "home"})
            r("api/portal/" + c, q -> page(q, content("portals").stream()
                    .filter(x -> str(x, "category").equals(c) && like(str(x, "name"), q.s("keyword"))).collect(Collectors.toList()), x -> shown(q, x)));
        r("api/portal/show", q -> {
            JsonObject p = content("portals").stream().filter(x -> num(x, "portal_id") == q.i("portal_id")).findFirst().orElse(null);
            return p == null ? fail("Portal not found.") : one("", shown(q, p));
        });
        r("api/general/cities", q -> page(q, content("cities").stream()
                .filter(x -> like(str(x, "name") + " " + str(x, "province_name"), q.s("keyword"))).collect(Collectors.toList())));
        r("api/general/subjects", q -> { q.f.putIfAbsent("per_page", "100"); return page(q, content("subjects")); });
        r("api/general/feedback-types", q -> { q.f.putIfAbsent("per_page", "100"); return page(q, content("feedback_types")); });
        r("api/general/feedback", this::feedback);

        Classes.routes(this);
        Chat.routes(this);
        More.routes(this);
    }

    // ---------------------------------------------------------------- §1 auth

    JsonObject login(Req q) {
        String name = q.s("username");
        JsonObject u = first("users", x -> !name.isEmpty() && (str(x, "username").equalsIgnoreCase(name) || str(x, "email").equalsIgnoreCase(name)));
        if (u == null || !passwords.getOrDefault(id(u), "").equals(q.f.getOrDefault("password", "")))
            return fail("These credentials do not match our records.");
        return loggedIn("Welcome back, " + str(u, "fname") + "!", id(u));
    }

    /**
     * Any non-empty token logs in. A token no user holds creates a new user named "New User" with
     * a random password, so the first social login always succeeds.
     */
    JsonObject social(Req q, String key) {
        String tok = q.s("token");
        if (tok.isEmpty()) return fail("Login failed: no token was sent.");
        JsonObject u = first("users", x -> str(x, key).equals(tok));
        if (u == null) {
            u = newUser("user" + (seq + 1), "New", "User", "", "");
            u.addProperty(key, tok);
            passwords.put(id(u), UUID.randomUUID().toString());
        }
        return loggedIn("Welcome, " + str(u, "fname") + "!", id(u));
    }

    JsonObject register(Req q) {
        String email = q.s("email"), username = q.s("username"), contact = q.s("contact_number");
        String pass = q.f.getOrDefault("password", "");
        V v = new V().req(q, "fname", "lname", "contact_number", "username", "email", "password", "password_confirmation");
        v.when(!contact.isEmpty() && !contact.replaceAll("[\\s-]", "").matches("\\+?\\d{10,13}"), "contact_number", "The contact number format is invalid.")
         .when(!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "email", "The email must be a valid email address.")
         .when(first("users", x -> str(x, "email").equalsIgnoreCase(email)) != null && !email.isEmpty(), "email", "The email has already been taken.")
         .when(first("users", x -> str(x, "username").equalsIgnoreCase(username)) != null && !username.isEmpty(), "username", "The username has already been taken.")
         .when(!pass.isEmpty() && pass.length() < 8, "password", "The password must be at least 8 characters.")
         .when(q.has("password_confirmation") && !pass.equals(q.f.get("password_confirmation")), "password_confirmation", "The password confirmation does not match.")
         .when(q.i("agree_terms") != 1, "agree_terms", "Please accept the Terms and Conditions.")
         .when(q.i("agree_privacy") != 1, "agree_privacy", "Please accept the Data Privacy policy.");
        if (v.bad()) return v.out();
        JsonObject u = newUser(username, q.s("fname"), q.s("lname"), email, contact);
        passwords.put(id(u), pass);
        return ok("Registration successful. You may now log in.");
    }

    JsonObject forgotPassword(Req q) {
        String email = q.s("email");
        V v = new V().req(q, "email").when(!email.isEmpty() && first("users", x -> str(x, "email").equalsIgnoreCase(email)) == null,
                "email", "We can't find a user with that email address.");
        if (v.bad()) return v.out();
        // No mail is sent. The six-digit code is only stored under the lower-cased address, where
        // the lastResetCode hook reads it back.
        resetCodes.put(email.toLowerCase(), String.format("%06d", rnd.nextInt(1000000)));
        return ok("We have emailed your password reset code.");
    }

    JsonObject updateProfile(Req q) {
        String email = q.s("email"), birth = q.s("birthdate");
        int city = q.i("home_city_id");
        JsonObject c = content("cities").stream().filter(x -> num(x, "id") == city).findFirst().orElse(null);
        V v = new V().req(q, "fname", "lname", "email")
                .when(!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "email", "The email must be a valid email address.")
                .when(first("users", x -> id(x) != q.uid && str(x, "email").equalsIgnoreCase(email)) != null, "email", "The email has already been taken.")
                .when(!birth.isEmpty() && (!isDate(birth) || !LocalDate.parse(birth).isBefore(today)), "birthdate", "The birthdate must be a date before today.")
                .when(city != 0 && c == null, "home_city_id", "The selected home city is invalid.")
                .when(q.s("bio").length() > 500, "bio", "The bio may not be greater than 500 characters.");
        if (v.bad()) return v.out();
        JsonObject u = q.me;
        for (String k : new String[]{"fname", "lname", "mname", "email", "suffix", "bio", "school_id", "school_name", "school_type", "gender", "school_district", "birthdate"})
            if (q.f.containsKey(k)) u.addProperty(k, q.s(k));
        u.addProperty("name", (str(u, "fname") + " " + str(u, "lname")).trim());
        u.addProperty("age", birth.isEmpty() ? "" : String.valueOf(java.time.Period.between(LocalDate.parse(birth), today).getYears()));
        if (q.f.containsKey("home_city_id")) {
            u.addProperty("home_city_id", c == null ? "" : String.valueOf(city));
            u.addProperty("home_city", str(c, "name"));
            u.addProperty("home_province", str(c, "province_name"));
        }
        return one("Profile updated.", userOut(q.uid));
    }

    JsonObject image(Req q, String key) {
        Up f = q.file();
        if (f == null) return new V().add("file", "The file field is required.").out();
        q.me.add(key, saveFile(f, q.host));
        return one(key.equals("avatar") ? "Avatar updated." : "Banner updated.", userOut(q.uid));
    }

    JsonObject connect(Req q, String key, String what) {
        String tok = q.s("token");
        if (tok.isEmpty()) return fail("Could not connect your " + what + " account.");
        if (first("users", x -> id(x) != q.uid && str(x, key).equals(tok)) != null)
            return fail("This " + what + " account is connected to another user.");
        q.me.addProperty(key, tok);
        return one(what + " account connected.", userOut(q.uid));
    }

    JsonObject otpSend(Req q) {
        String number = q.has("contact_number") ? q.s("contact_number") : str(q.me, "contact_number");
        if (!number.replaceAll("[\\s-]", "").matches("\\+?\\d{10,13}"))
            return new V().add("contact_number", "The contact number format is invalid.").out();
        // No message goes to the number. The code is only kept in otps for otpVerify and the
        // lastOtp hook, and each send replaces the previous code.
        otps.put(q.uid, new String[]{number, String.format("%06d", rnd.nextInt(1000000))});
        return ok("A verification code was sent to " + number + ".");
    }

    JsonObject otpVerify(Req q) {
        String[] p = otps.get(q.uid);
        String code = q.s("otp");
        if (p == null || !p[1].equals(code)) return new V().add("otp", "The verification code is invalid.").out();
        otps.remove(q.uid);
        q.me.addProperty("contact_number", p[0]);
        q.me.addProperty("contact_number_status", "verified");
        q.me.addProperty("contact_number_network_provider", provider(p[0]));
        q.me.addProperty("smart_exclusive_status", provider(p[0]).matches("smart|tnt|sun") ? "yes" : "no");
        return one("Your contact number is verified.", userOut(q.uid));
    }

    JsonObject password(Req q) {
        String pass = q.f.getOrDefault("password", "");
        V v = new V().req(q, "password", "password_confirmation")
                .when(!pass.isEmpty() && pass.length() < 8, "password", "The password must be at least 8 characters.")
                .when(q.has("password_confirmation") && !pass.equals(q.f.get("password_confirmation")), "password_confirmation", "The password confirmation does not match.");
        if (v.bad()) return v.out();
        if (!passwords.get(q.uid).equals(q.f.getOrDefault("current_password", ""))) return fail("The current password is incorrect.");
        passwords.put(q.uid, pass);
        return ok("Your password has been changed.");
    }

    // ---------------------------------------------------------------- §3 general

    JsonObject feedback(Req q) {
        V v = new V().req(q, "type", "description")
                .when(q.has("type") && content("feedback_types").stream().noneMatch(x -> str(x, "code").equals(q.s("type"))), "type", "The selected type is invalid.");
        if (v.bad()) return v.out();
        Up f = q.file();
        add("feedback", o("owner_id", q.uid, "type", q.s("type"), "app_source", q.s("app_source"), "description", q.s("description"),
                "file", f == null ? img() : saveFile(f, q.host)));
        return ok("Thank you for your feedback!");
    }

    // ---------------------------------------------------------------- wallet helpers (used by More)

    JsonObject wallet(int uid) { return wallets.computeIfAbsent(uid, k -> o("linked", false, "available", 0.0)); }

    /**
     * Builds a minimal single-page PDF: Helvetica 11 point text with lines cut every 90
     * characters, and no page breaks. Text past the bottom of the page is not moved to a new page.
     */
    static byte[] pdf(List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines)
            for (int i = 0; i < Math.max(1, l.length()); i += 90)
                c.append('(').append(l.substring(i, Math.min(l.length(), i + 90)).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        c.append("ET");
        String[] obj = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + c.toString().getBytes(StandardCharsets.ISO_8859_1).length + ">>\nstream\n" + c + "\nendstream"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[obj.length];
        for (int i = 0; i < obj.length; i++) {
            off[i] = s.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int x = s.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        s.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) s.append(String.format("%010d 00000 n \n", o));
        s.append("trailer\n<</Size ").append(obj.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(x).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject pdfOut(List<String> lines) { return o("_pdf", Base64.getEncoder().encodeToString(pdf(lines))); }
}
