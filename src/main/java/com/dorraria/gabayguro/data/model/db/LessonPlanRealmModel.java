/*
 * Stores lesson plans in the default Realm. Each row gets a local primary key, db_id, set to one
 * more than the current maximum, which is separate from the lesson id the caller passes in.
 * addLessonPlan inserts or reuses a row by lesson_id, and updateLesson edits a row by db_id.
 * delete and deleteByTitle soft-delete a row by stamping deleted_at, and every finder and getAll
 * match only an empty deleted_at, so stamped rows drop out of lookups. Timestamps are local-time
 * strings in "yyyy-MM-dd HH:mm:ss" form.
 */
package com.dorraria.gabayguro.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LessonPlanRealmModel extends RealmObject
{
    /**
     * These fields are private and are written only through timestamp, updatedAt and deletedAt,
     * while the queries below filter on deleted_at by its field name.
     */
    private String created_at, deleted_at, updated_at;

    @SerializedName("id")
    public int id;

    @PrimaryKey
    public int db_id;

    @SerializedName("lesson_id")
    public int lesson_id;

    @SerializedName("title")
    public String title;

    @SerializedName("subject")
    public String subject;

    @SerializedName("gradeLevel")
    public String gradeLevel;

    @SerializedName("procedure")
    public String procedure;

    @SerializedName("objective")
    public String objective;

    @SerializedName("learning_content")
    public String learning_content;

    @SerializedName("learning_resources")
    public String learning_resources;

    // =========================================================
    // ========================= Actions =======================
    // =========================================================

    public static void addLessonPlan (
            int lessonId,
            String title,
            String subject,
            String gradeLevel,
            String objective,
            String procedure,
            String learningContent,
            String learningResources
    )
    {
        // The transaction opens before the lookup because createObject needs an open write
        // transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // This reuses a live row with the same lesson_id, so adding lesson 7 twice updates one
        // row. A soft-deleted lesson 7 is not found, so a new row with a fresh db_id is created.
        LessonPlanRealmModel item = findByLessonId(lessonId);

        if (item == null)
        {
            // The new row is created with its primary key already set. For example, existing
            // db_ids 1, 2 and 5 give this row db_id 6.
            item = realm.createObject(LessonPlanRealmModel.class, getNextID());
        }

        item.id = lessonId;
        item.lesson_id = lessonId;
        item.title = title;

        item.subject = subject;
        item.gradeLevel = gradeLevel;
        item.procedure = procedure;

        item.objective = objective;
        item.learning_content = learningContent;
        item.learning_resources = learningResources;



        // Because timestamp is called on the reused path too, re-adding an existing lesson also
        // resets created_at.
        item.timestamp();

        realm.insertOrUpdate(item);
        realm.commitTransaction();
    }

    // ====================================================
    // ===================== Timestamps ===================
    // ====================================================

    public void timestamp(){
        // A new SimpleDateFormat is built on each call. The pattern uses HH, so hours run from 0
        // to 23.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = simpleDate.format(new Date());
        this.created_at = now;
        this.updated_at = now;
        // an empty deleted_at marks a record that has not been soft-deleted
        this.deleted_at = "";
    }

    /**
     * Only updated_at changes here, so created_at and deleted_at keep their values.
     */
    public void updatedAt(){
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.updated_at = simpleDate.format(new Date());
    }

    /**
     * Any non-empty value makes the row fail the deleted_at == "" filter, which hides it from
     * every finder and from getAll.
     */
    public void deletedAt(){
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.deleted_at = simpleDate.format(new Date());
    }

    public void nextID(){
        // This sets db_id to one above the highest db_id currently stored.
        this.db_id = getNextID();
    }

    // ====================================================
    // ======================= Delete =====================
    // ====================================================

    public static LessonPlanRealmModel delete(int id)
    {
        // The lookup is by db_id among live rows only. An unknown or already-deleted id returns
        // null and writes nothing.
        LessonPlanRealmModel item = findById(id);

        if (item != null)
        {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            item.deletedAt();
            // The row is written back by primary key with its new deleted_at stamp.
            realm.copyToRealmOrUpdate(item);
            realm.commitTransaction();
        }

        return item;
    }

    public static LessonPlanRealmModel deleteByTitle(String title)
    {
        // Only the first live row with an exactly matching title is marked. If titles repeat, each
        // call deletes one of them.
        LessonPlanRealmModel item = findByLessonTitle(title);

        if (item != null)
        {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            item.deletedAt();
            realm.copyToRealmOrUpdate(item);
            realm.commitTransaction();
        }

        return item;
    }

    /**
     * This is a hard delete that removes every object of every class in the default Realm, not
     * just lesson plans.
     */
    public static void deleteAll()
    {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }

    // =========================================================
    // =================== Update ==============================
    // =========================================================

    public static void updateLesson ( int lessonID,
                                      String title,
                                      String subject,
                                      String gradeLevel,
                                      String objective,
                                      String procedure,
                                      String learningContent,
                                      String learningResources)
    {
        // The row is found by db_id, not lesson_id. If no live row matches, nothing happens, and
        // id, lesson_id and created_at are left unchanged either way.
        LessonPlanRealmModel item = findById(lessonID);

        if (item != null)
        {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            item.title = title;

            item.subject = subject;
            item.gradeLevel = gradeLevel;
            item.procedure = procedure;

            item.objective = objective;
            item.learning_content = learningContent;
            item.learning_resources = learningResources;

            item.updatedAt();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        }

    }

    // =========================================================
    // ========================= DB Helpers ====================
    // =========================================================

    public static long getItemCount(){
        Realm realm = Realm.getDefaultInstance();
        // There is no deleted_at filter here, so the count includes soft-deleted rows and can be
        // larger than getAll().size().
        return realm.where(LessonPlanRealmModel.class).count();
    }

    public static int getNextID(){
        Realm realm = Realm.getDefaultInstance();

        // max returns null when the table is empty, which leaves nextID at 1.
        Number num = realm.where(LessonPlanRealmModel.class).max("db_id");
        realm.close();
        int nextID = 1;

        if(num != null){
            nextID = 1 + num.intValue();
        }

        return nextID;
    }

    public static LessonPlanRealmModel findById(int id) {

        Realm realm = Realm.getDefaultInstance();

        // findFirst returns null when no live row has this db_id.
        LessonPlanRealmModel item = realm.where(LessonPlanRealmModel.class)
                .equalTo("deleted_at","")
                .equalTo("db_id", id).findFirst();

        return item;
    }

    public static LessonPlanRealmModel findByLessonId(int lessonId) {

        Realm realm = Realm.getDefaultInstance();

        LessonPlanRealmModel item = realm.where(LessonPlanRealmModel.class)
                .equalTo("deleted_at","")
                .equalTo("lesson_id", lessonId).findFirst();

        return item;
    }

    public static LessonPlanRealmModel findByLessonTitle(String title) {

        Realm realm = Realm.getDefaultInstance();

        LessonPlanRealmModel item = realm.where(LessonPlanRealmModel.class)
                .equalTo("deleted_at","")
                .equalTo("title", title).findFirst();

        return item;
    }

    public static List<LessonPlanRealmModel> getAll(){
        // The results contain only rows whose deleted_at is empty.
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<LessonPlanRealmModel> realmQuery = realm
                .where(LessonPlanRealmModel.class).equalTo("deleted_at","");

        return realmQuery.findAll();
    }

    public int realmGet$lesson_id() {
        // These realmGet$ methods return the public fields directly.
        return lesson_id;
    }

    public int realmGet$db_id() {
        return db_id;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$subject() {
        return subject;
    }

    public String realmGet$gradeLevel() {
        return gradeLevel;
    }

    public String realmGet$objective() {
        return objective;
    }

    public String realmGet$procedure() {
        return procedure;
    }

    public String realmGet$learning_content() {
        return learning_content;
    }

    public String realmGet$learning_resources() {
        return learning_resources;
    }
}
