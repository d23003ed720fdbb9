// Part of the stand-in backend (see StandInServer): classrooms, materials, activities, discussions, reports,
// students, class records, exams and lesson plans, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.*;
import java.util.stream.Collectors;

import static server.StandInServer.*;

class Classes {
    final StandInServer s;

    Classes(StandInServer s) { this.s = s; }

    static void routes(StandInServer s) {
        Classes c = new Classes(s);
        String p = "api/teacher/classroom/";
        s.r(p + "all", q -> s.page(q, s.all("classes", x -> num(x, "owner_id") == q.uid)));
        s.r(p + "advising", q -> s.page(q, s.all("classes", x -> num(x, "owner_id") == q.uid && str(x, "class_type").equals("advising_class"))));
        s.r(p + "create", c::create);
        s.r(p + "update", c::update);
        s.r(p + "show", q -> c.cls(q) == null ? fail("Class not found.") : one("", c.cls(q).deepCopy()));
        s.r(p + "passcode", c::passcode);
        s.r(p + "delete", c::delete);
        s.r(p + "material/all", q -> c.cls(q) == null ? fail("Class not found.") : s.page(q, s.all("materials", x -> num(x, "classroom_id") == q.i("class_id"))));
        s.r(p + "material/create", q -> c.material(q, null));
        s.r(p + "material/update", q -> c.cls(q) == null ? fail("Class not found.") : c.material(q, c.row(q, "materials", "material_id")));
        s.r(p + "material/delete", q -> c.remove(q, "materials", "material_id", "Material deleted."));
        s.r(p + "activity/all", q -> c.cls(q) == null ? fail("Class not found.") : s.page(q, s.all("activities", x -> num(x, "classroom_id") == q.i("class_id"))));
        s.r(p + "activity/create", q -> c.activity(q, null));
        s.r(p + "activity/update", q -> c.cls(q) == null ? fail("Class not found.") : c.activity(q, c.row(q, "activities", "activity_id")));
        s.r(p + "activity/deadline", c::deadline);
        s.r(p + "activity/delete", q -> c.remove(q, "activities", "activity_id", "Activity deleted."));
        s.r(p + "discussion/all", c::discussions);
        s.r(p + "discussion/send", c::discuss);
        s.r(p + "discussion/delete", q -> c.undiscuss(q, false));
        s.r(p + "discussion/delete-all", q -> c.undiscuss(q, true));
        s.r(p + "report/all", c::reports);
        s.r(p + "report/approve", q -> c.grade(q, true));
        s.r(p + "report/decline", q -> c.grade(q, false));
        s.r(p + "student/pending", q -> c.students(q, "pending"));
        s.r(p + "student/active", q -> c.students(q, "active"));
        s.r(p + "student/approve", q -> c.join(q, "approve"));
        s.r(p + "student/decline", q -> c.join(q, "decline"));
        s.r(p + "student/remove", q -> c.join(q, "remove"));
        s.r("api/student/classroom/join", c::studentJoin);

        p = "api/teacher/record/";
        s.r(p + "all", q -> s.page(q, s.all("records", x -> num(x, "owner_id") == q.uid)));
        s.r(p + "create", c::record);
        s.r(p + "show", q -> c.rec(q) == null ? fail("Class record not found.") : one("", c.rec(q).deepCopy()));
        s.r(p + "students", q -> c.rec(q) == null ? fail("Class record not found.") : s.page(q, s.t("record_students").stream()
                .filter(x -> num(x, "record_id") == q.i("record_id") && (!q.has("gender") || str(x, "gender").equalsIgnoreCase(q.s("gender"))))
                .sorted(Comparator.comparing(x -> str(x, "display_name").toLowerCase())).collect(Collectors.toList())));
        s.r(p + "student/create", q -> c.recordStudent(q, false));
        s.r(p + "student/update", q -> c.recordStudent(q, true));
        s.r(p + "student/remove", c::removeRecordStudent);
        s.r(p + "grade", c::uploadGrade);

        p = "api/teacher/exam/";
        s.r(p + "all", q -> s.page(q, s.all("exams", x -> num(x, "owner_id") == q.uid), c::examOut));
        s.r(p + "create", q -> c.exam(q, null));
        s.r(p + "show", q -> c.ex(q) == null ? fail("Exam not found.") : one("", c.examOut(c.ex(q))));
        s.r(p + "update", q -> c.ex(q) == null ? fail("Exam not found.") : c.exam(q, c.ex(q)));
        s.r(p + "delete", c::removeExam);
        s.r(p + "item/create", q -> c.item(q, false));
        s.r(p + "item/update", q -> c.item(q, true));
        s.r(p + "item/delete", c::removeItem);
        s.pub(p + "convert", c::examPdf);

        p = "api/teacher/lesson/";
        s.r(p + "all", q -> s.page(q, s.all("lessons", x -> num(x, "owner_id") == q.uid)));
        s.r(p + "create", q -> c.lesson(q, null));
        s.r(p + "show", q -> c.les(q) == null ? fail("Lesson plan not found.") : one("", c.les(q).deepCopy()));
        s.r(p + "update", q -> c.les(q) == null ? fail("Lesson plan not found.") : c.lesson(q, c.les(q)));
        s.r(p + "delete", q -> { JsonObject l = c.les(q); if (l == null) return fail("Lesson plan not found."); s.t("lessons").remove(l); return ok("Lesson plan deleted."); });
        s.pub(p + "convert", c::lessonPdf);
    }

    // ---------------------------------------------------------------- §4 classes

    JsonObject cls(Req q) { return s.mine("classes", q.i("class_id"), q); }

    JsonObject row(Req q, String table, String key) {
        JsonObject r = s.get(table, q.i(key));
        return r != null && num(r, "classroom_id") == q.i("class_id") ? r : null;
    }

    String code(int len, String chars) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(chars.charAt(s.rnd.nextInt(chars.length())));
        return b.toString();
    }

    JsonObject create(Req q) {
        V v = new V().req(q, "name", "description")
                .when(!q.s("class_type").matches("advising_class|subject_class"), "class_type", "The selected class type is invalid.");
        if (v.bad()) return v.out();
        String cc = code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        if (s.first("classes", x -> str(x, "class_code").equals(cc)) != null) return create(q);
        Up f = q.file();
        JsonObject c = s.add("classes", o("owner_id", q.uid, "class_code", cc, "classroom_passcode", code(6, "0123456789"),
                "name", q.s("name"), "description", q.s("description"), "class_type", q.s("class_type"),
                "status", q.s("status").equalsIgnoreCase("no") || q.s("status").equalsIgnoreCase("inactive") ? "inactive" : "active",
                "thumbnail", f == null ? s.staticImg(q, "class_default.png") : s.saveFile(f, q.host)));
        c.addProperty("classroom_id", id(c));
        return one("Class created.", c.deepCopy());
    }

    JsonObject update(Req q) {
        JsonObject c = cls(q);
        if (c == null) return fail("Class not found.");
        V v = new V().req(q, "name", "description")
                .when(q.has("class_type") && !q.s("class_type").matches("advising_class|subject_class"), "class_type", "The selected class type is invalid.");
        if (v.bad()) return v.out();
        c.addProperty("name", q.s("name"));
        c.addProperty("description", q.s("description"));
        if (q.has("class_type")) c.addProperty("class_type", q.s("class_type"));
        if (q.has("status")) c.addProperty("status", q.s("status").equalsIgnoreCase("no") || q.s("status").equalsIgnoreCase("inactive") ? "inactive" : "active");
        if (q.file() != null) c.add("thumbnail", s.saveFile(q.file(), q.host));
        return one("Class updated.", c.deepCopy());
    }

    JsonObject passcode(Req q) {
        JsonObject c = cls(q);
        if (c == null) return fail("Class not found.");
        String old = str(c, "classroom_passcode"), n;
        do n = code(6, "0123456789"); while (n.equals(old));
        c.addProperty("classroom_passcode", n);
        return one("Passcode updated.", c.deepCopy());
    }

    JsonObject delete(Req q) {
        JsonObject c = cls(q);
        if (c == null) return fail("Class not found.");
        s.t("classes").remove(c);
        for (String t : new String[]{"materials", "activities", "students", "reports", "discussions"})
            s.t(t).removeIf(x -> num(x, "classroom_id") == id(c));
        return one("Class deleted.", c.deepCopy());
    }

    JsonObject remove(Req q, String table, String key, String msg) {
        JsonObject r = cls(q) == null ? null : row(q, table, key);
        if (r == null) return fail("Not found.");
        s.t(table).remove(r);
        return ok(msg);
    }

    JsonObject material(Req q, JsonObject m) {
        if (cls(q) == null) return fail("Class not found.");
        if (m == null && q.has("material_id")) return fail("Material not found.");
        Up f = q.file();
        V v = new V().req(q, "name", "title", "description").when(m == null && f == null, "file", "The file field is required.");
        if (v.bad()) return v.out();
        if (m == null) {
            m = s.add("materials", o("owner_id", q.uid, "classroom_id", q.i("class_id"), "attachment", img(), "type", ""));
            m.addProperty("classroom_material_id", id(m));
        }
        for (String k : new String[]{"name", "title", "description"}) m.addProperty(k, q.s(k));
        if (f != null) { m.add("attachment", s.saveFile(f, q.host)); m.addProperty("type", f.type); }
        return one(q.has("material_id") ? "Material updated." : "Material created.", m.deepCopy());
    }

    JsonObject activity(Req q, JsonObject a) {
        if (cls(q) == null) return fail("Class not found.");
        if (a == null && q.has("activity_id")) return fail("Activity not found.");
        Up f = q.file();
        V v = new V().req(q, "name", "description");
        if (a == null) v.req(q, "deadline").when(f == null, "file", "The file field is required.");
        v.when(q.has("deadline") && !isDate(q.s("deadline")), "deadline", "The deadline is not a valid date.");
        if (v.bad()) return v.out();
        if (a == null) {
            a = s.add("activities", o("owner_id", q.uid, "classroom_id", q.i("class_id"), "attachment", img(), "type", ""));
            a.addProperty("classroom_activity_id", id(a));
        }
        a.addProperty("name", q.s("name"));
        a.addProperty("description", q.s("description"));
        if (q.has("deadline")) a.addProperty("deadline_at", q.s("deadline"));
        if (f != null) { a.add("attachment", s.saveFile(f, q.host)); a.addProperty("type", f.type); }
        return one(q.has("activity_id") ? "Activity updated." : "Activity created.", a.deepCopy());
    }

    JsonObject deadline(Req q) {
        JsonObject a = cls(q) == null ? null : row(q, "activities", "activity_id");
        if (a == null) return fail("Activity not found.");
        V v = new V().req(q, "deadline").when(q.has("deadline") && !isDate(q.s("deadline")), "deadline", "The deadline is not a valid date.");
        if (v.bad()) return v.out();
        a.addProperty("deadline_at", q.s("deadline"));
        return ok("Deadline updated.");
    }

    /** Classes the user may see: own classes, or classes they are an active student of. */
    boolean member(int classId, int uid) {
        JsonObject c = s.get("classes", classId);
        return c != null && (num(c, "owner_id") == uid
                || s.first("students", x -> num(x, "classroom_id") == classId && num(x, "student_id") == uid && str(x, "status").equals("active")) != null);
    }

    JsonObject discussions(Req q) {
        if (!member(q.i("class_id"), q.uid)) return fail("Class not found.");
        return s.page(q, s.all("discussions", x -> num(x, "classroom_id") == q.i("class_id") && num(x, "material_id") == q.i("material_id")
                && !x.getAsJsonArray("hidden_for").contains(el(q.uid))), this::discussionOut);
    }

    JsonObject discussionOut(JsonObject d) {
        JsonObject c = d.deepCopy();
        c.remove("hidden_for");
        c.add("sender", inc(s.userOut(num(d, "owner_id"))));
        return c;
    }

    JsonObject discuss(Req q) {
        if (!member(q.i("class_id"), q.uid) || row(q, "materials", "material_id") == null) return fail("Material not found.");
        V v = new V().req(q, "content");
        if (v.bad()) return v.out();
        JsonObject d = s.add("discussions", o("owner_id", q.uid, "user_id", q.uid, "classroom_id", q.i("class_id"), "material_id", q.i("material_id"),
                "content", q.s("content"), "hidden_for", new JsonArray()));
        d.addProperty("discussion_id", id(d));
        return one("Comment sent.", discussionOut(d));
    }

    /** forAll: remove for everyone (sender or class owner); else hide for me. */
    JsonObject undiscuss(Req q, boolean forAll) {
        JsonObject d = s.get("discussions", q.i("discussion_id"));
        if (d == null || num(d, "classroom_id") != q.i("class_id") || !member(q.i("class_id"), q.uid)) return fail("Comment not found.");
        if (!forAll) { d.getAsJsonArray("hidden_for").add(q.uid); return ok("Comment removed."); }
        if (num(d, "owner_id") != q.uid && num(s.get("classes", q.i("class_id")), "owner_id") != q.uid) return fail("You can only delete your own comments.");
        s.t("discussions").remove(d);
        return ok("Comment deleted for everyone.");
    }

    JsonObject reports(Req q) {
        JsonObject a = cls(q) == null ? null : row(q, "activities", "activity_id");
        if (a == null) return fail("Activity not found.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.t("students")) {
            if (num(st, "classroom_id") != q.i("class_id") || !str(st, "status").equals("active")) continue;
            JsonObject r = s.first("reports", x -> num(x, "activity_id") == id(a) && num(x, "student_id") == num(st, "student_id"));
            JsonObject row = r != null ? r.deepCopy() : o("report_id", 0, "student_id", num(st, "student_id"), "classroom_student_id", id(st),
                    "activity_id", id(a), "classroom_id", id(s.get("classes", q.i("class_id"))), "score", "-", "remarks", "", "status", "", "attachment", img());
            row.addProperty("name", str(s.user(num(st, "student_id")), "name"));
            rows.add(row);
        }
        return s.page(q, rows);
    }

    JsonObject grade(Req q, boolean approve) {
        JsonObject r = cls(q) == null ? null : s.get("reports", q.i("report_id"));
        if (r == null || num(r, "activity_id") != q.i("activity_id") || num(r, "classroom_id") != q.i("class_id")) return fail("Report not found.");
        if (!str(r, "score").equals("-")) return fail("This report was already checked.");
        V v = approve ? new V().req(q, "score") : new V().req(q, "remarks");
        if (v.bad()) return v.out();
        r.addProperty("score", approve ? q.s("score") : "Declined");
        r.addProperty("score_type", approve ? q.s("score_type") : "");
        r.addProperty("status", approve ? "approved" : "declined");
        r.addProperty("remarks", q.s("remarks"));
        return ok(approve ? "Report approved." : "Report declined.");
    }

    JsonObject students(Req q, String status) {
        if (cls(q) == null) return fail("Class not found.");
        return s.page(q, s.all("students", x -> num(x, "classroom_id") == q.i("class_id") && str(x, "status").equals(status)
                && like(str(s.user(num(x, "student_id")), "name"), q.s("keyword"))), x -> {
            JsonObject c = x.deepCopy();
            c.add("info", inc(s.userOut(num(x, "student_id"))));
            c.add("parent", inc(new JsonObject()));
            return c;
        });
    }

    JsonObject join(Req q, String what) {
        JsonObject st = cls(q) == null ? null : s.get("students", q.i("classroom_student_id"));
        if (st == null || num(st, "classroom_id") != q.i("class_id") || num(st, "student_id") != q.i("student_id")
                || !str(st, "status").equals(what.equals("remove") ? "active" : "pending")) return fail("Student not found.");
        if (what.equals("approve")) { st.addProperty("status", "active"); return ok("Student approved."); }
        s.t("students").remove(st);
        return ok(what.equals("decline") ? "Student declined." : "Student removed from the class.");
    }

    /** The student app's join call: class code + passcode; the teacher then approves or declines. */
    JsonObject studentJoin(Req q) {
        V v = new V().req(q, "class_code", "passcode");
        if (v.bad()) return v.out();
        if (!str(q.me, "type").equals("student")) return fail("Only students can join a class.");
        JsonObject c = s.first("classes", x -> str(x, "class_code").equalsIgnoreCase(q.s("class_code")));
        if (c == null) return new V().add("class_code", "No class has this class ID.").out();
        if (!str(c, "classroom_passcode").equals(q.s("passcode"))) return new V().add("passcode", "The passcode is incorrect.").out();
        if (s.first("students", x -> num(x, "classroom_id") == id(c) && num(x, "student_id") == q.uid) != null)
            return fail("You already asked to join this class.");
        s.requestJoin(id(c), q.uid);
        return ok("Your request to join " + str(c, "name") + " was sent to the teacher.");
    }

    // ---------------------------------------------------------------- §5 class records

    JsonObject rec(Req q) { return s.mine("records", q.i("record_id"), q); }

    JsonObject record(Req q) {
        V v = new V().req(q, "name").when(q.has("class_id") && q.i("class_id") != 0 && cls(q) == null, "class_id", "The selected class is invalid.");
        if (v.bad()) return v.out();
        JsonObject r = s.add("records", o("owner_id", q.uid, "name", q.s("name"), "classroom_id", q.i("class_id")));
        r.addProperty("record_id", id(r));
        return one("Class record created.", r.deepCopy());
    }

    JsonObject recordStudent(Req q, boolean update) {
        if (rec(q) == null) return fail("Class record not found.");
        JsonObject st = update ? s.get("record_students", q.i("class_student_id")) : null;
        if (update && (st == null || num(st, "record_id") != q.i("record_id"))) return fail("Student not found.");
        V v = new V().req(q, "fname", "lname", "gender").when(q.has("gender") && !q.s("gender").matches("(?i)male|female"), "gender", "The selected gender is invalid.");
        if (v.bad()) return v.out();
        if (st == null) {
            st = s.add("record_students", o("owner_id", q.uid, "record_id", q.i("record_id")));
            st.addProperty("class_student_id", id(st));
            for (String k : new String[]{"quarter1", "quarter2", "quarter3", "quarter4", "final"}) st.add(k, img());
        }
        for (String k : new String[]{"fname", "lname", "mname", "suffix"}) st.addProperty(k, q.s(k));
        st.addProperty("gender", q.s("gender").toLowerCase());
        String mi = q.s("mname").isEmpty() ? "" : " " + q.s("mname").charAt(0) + ".";
        st.addProperty("display_name", q.s("lname") + ", " + q.s("fname") + (q.s("suffix").isEmpty() ? "" : " " + q.s("suffix")) + mi);
        return one(update ? "Student updated." : "Student added.", st.deepCopy());
    }

    JsonObject removeRecordStudent(Req q) {
        JsonObject st = rec(q) == null ? null : s.get("record_students", q.i("class_student_id"));
        if (st == null || num(st, "record_id") != q.i("record_id")) return fail("Student not found.");
        s.t("record_students").remove(st);
        return ok("Student removed.");
    }

    JsonObject uploadGrade(Req q) {
        JsonObject st = rec(q) == null ? null : s.get("record_students", q.i("class_student_id"));
        if (st == null || num(st, "record_id") != q.i("record_id")) return fail("Student not found.");
        String period = q.s("period").toLowerCase();
        V v = new V().when(q.file() == null, "file", "The file field is required.").when(!period.matches("[1-4]|final"), "period", "The selected period is invalid.");
        if (v.bad()) return v.out();
        st.add(period.equals("final") ? "final" : "quarter" + period, s.saveFile(q.file(), q.host));
        return one("Grade uploaded.", st.deepCopy());
    }

    // ---------------------------------------------------------------- §6 exams

    JsonObject ex(Req q) { return s.mine("exams", q.i("exam_id"), q); }

    JsonObject examOut(JsonObject e) {
        JsonObject c = e.deepCopy();
        JsonArray items = new JsonArray();
        s.t("exam_items").stream().filter(x -> num(x, "exam_id") == id(e)).forEach(x -> items.add(x.deepCopy()));
        c.add("item", inc(items));
        return c;
    }

    JsonObject exam(Req q, JsonObject e) {
        V v = new V().req(q, "name");
        if (e == null) v.when(!q.s("type").matches("multiple_choice|true_false|essay"), "type", "The selected type is invalid.");
        v.when(q.has("timer") && !q.s("timer").matches("\\d+"), "timer", "The timer must be a number of minutes.");
        if (v.bad()) return v.out();
        if (e == null) e = s.add("exams", o("owner_id", q.uid, "type", q.s("type")));
        for (String k : new String[]{"name", "subject", "grade_level", "instruction", "timer"}) e.addProperty(k, q.s(k));
        return one(q.has("exam_id") ? "Exam updated." : "Exam created.", examOut(e));
    }

    JsonObject removeExam(Req q) {
        JsonObject e = ex(q);
        if (e == null) return fail("Exam not found.");
        s.t("exams").remove(e);
        s.t("exam_items").removeIf(x -> num(x, "exam_id") == id(e));
        return ok("Exam deleted.");
    }

    JsonObject item(Req q, boolean update) {
        JsonObject e = ex(q);
        if (e == null) return fail("Exam not found.");
        JsonObject it = update ? s.get("exam_items", q.i("item_id")) : null;
        if (update && (it == null || num(it, "exam_id") != id(e))) return fail("Exam item not found.");
        V v = new V().req(q, "question", "answer");
        JsonElement opt = null;
        try { opt = JsonParser.parseString(q.s("option")); } catch (RuntimeException ignored) { }
        boolean essay = str(e, "type").equals("essay");
        v.when(!essay && (opt == null || !opt.isJsonObject()), "option", "The options must be a JSON object.");
        if (v.bad()) return v.out();
        if (it == null) it = s.add("exam_items", o("exam_id", id(e), "type", str(e, "type")));
        it.addProperty("question", q.s("question"));
        it.addProperty("answer", q.s("answer"));
        it.add("option", opt != null && opt.isJsonObject() ? opt : new JsonObject());
        return one(update ? "Exam item updated." : "Exam item created.", it.deepCopy());
    }

    JsonObject removeItem(Req q) {
        JsonObject it = ex(q) == null ? null : s.get("exam_items", q.i("item_id"));
        if (it == null || num(it, "exam_id") != q.i("exam_id")) return fail("Exam item not found.");
        s.t("exam_items").remove(it);
        return ok("Exam item deleted.");
    }

    JsonObject examPdf(Req q) {
        JsonObject e = s.get("exams", q.i("exam_id"));
        if (e == null) return fail("Exam not found.");
        List<String> l = new ArrayList<>(List.of(str(e, "name"), "Subject: " + str(e, "subject") + "   Grade: " + str(e, "grade_level"),
                "Time: " + str(e, "timer") + " minutes", str(e, "instruction"), ""));
        int n = 1;
        for (JsonObject it : s.t("exam_items")) {
            if (num(it, "exam_id") != id(e)) continue;
            l.add(n++ + ". " + str(it, "question"));
            for (Map.Entry<String, JsonElement> o : it.getAsJsonObject("option").entrySet()) l.add("    " + o.getKey() + ") " + o.getValue().getAsString());
        }
        return pdfOut(l);
    }

    // ---------------------------------------------------------------- §7 lesson plans

    JsonObject les(Req q) { return s.mine("lessons", q.i("lesson_id"), q); }

    static final String[] LESSON = {"title", "subject", "grade_level", "objective", "procedure", "learning_content", "learning_resources"};

    JsonObject lesson(Req q, JsonObject l) {
        V v = new V().req(q, "title", "objective", "procedure", "learning_content", "learning_resources");
        if (v.bad()) return v.out();
        if (l == null) { l = s.add("lessons", o("owner_id", q.uid)); l.addProperty("lesson_id", id(l)); }
        for (String k : LESSON) l.addProperty(k, q.s(k));
        return one(q.has("lesson_id") ? "Lesson plan updated." : "Lesson plan created.", l.deepCopy());
    }

    JsonObject lessonPdf(Req q) {
        JsonObject l = s.get("lessons", q.i("lesson_id"));
        if (l == null) return fail("Lesson plan not found.");
        List<String> out = new ArrayList<>(List.of(str(l, "title"), "Subject: " + str(l, "subject") + "   Grade: " + str(l, "grade_level"), ""));
        for (String k : Arrays.copyOfRange(LESSON, 3, LESSON.length)) {
            out.add(Character.toUpperCase(k.charAt(0)) + k.substring(1).replace('_', ' ') + ":");
            out.addAll(Arrays.asList(str(l, k).split("\n")));
            out.add("");
        }
        return pdfOut(out);
    }
}
