/*
 * Keeps the exam list in the default Realm, one row per exam with a title and a type. addExam
 * writes the caller's id into id and exam_id and upserts against the live row with that exam_id.
 * It assigns a new db_id from getNextID only for a new exam. updateExam, findById and delete take
 * the db_id, while findByLessonTitle and deleteByTitle match the exact title. Removal through
 * these helpers is soft: it stamps deleted_at so the lookups skip the row, while getItemCount and
 * deleteAll ignore the stamp.
 */
package com.dorraria.gabayguro.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorraria_gabayguro_data_model_db_ExamListRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamListRealmModel extends RealmObject
        implements com_dorraria_gabayguro_data_model_db_ExamListRealmModelRealmProxyInterface {

    /**
     * db_id is the local primary key, separate from the exam id passed to addExam.
     */
    @PrimaryKey
    public int db_id;

    @SerializedName("id")
    public int id;

    @SerializedName("exam_id")
    public int exam_id;

    @SerializedName("title")
    public String title;

    /**
     * type is written only by addExam; updateExam leaves it unchanged.
     */
    @SerializedName("type")
    public String type;

    /**
     * The three timestamps are yyyy-MM-dd HH:mm:ss strings in the default time zone. deleted_at is
     * the marker that all the lookup helpers filter on.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public ExamListRealmModel() {
        // Managed proxies need their Realm object context bound on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static void addExam(int id, String title, String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();


        // The lookup runs inside the open transaction, so adding an exam id that is already live
        // overwrites its title and type rather than creating a duplicate.
        ExamListRealmModel realmModel = findByExamId(id);

        if (realmModel == null) {

            // createObject needs the primary key at creation time. If the highest db_id is 6, the
            // new exam gets 7.
            realmModel = realm.createObject(ExamListRealmModel.class, ExamListRealmModel.getNextID());
        }

        realmModel.realmSet$id(id);
        realmModel.realmSet$exam_id(id);
        realmModel.realmSet$title(title);
        realmModel.realmSet$type(type);
        // This resets created_at as well as updated_at, so re-adding an existing exam also changes
        // its creation time.
        realmModel.timestamp();

        realm.insertOrUpdate(realmModel);
        realm.commitTransaction();
    }

    /**
     * id here is the db_id, not the exam id. If no live row has it, nothing changes. Only the
     * title and updated_at are rewritten.
     */
    public static void updateExam(int id, String title) {

        ExamListRealmModel realmModel = findById(id);

        if (realmModel != null) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();


            realmModel.realmSet$title(title);

            realmModel.updatedAt();

            realm.insertOrUpdate(realmModel);
            realm.commitTransaction();
        }

    }

    /**
     * The default instance is not closed here, because the returned Realm results read through it.
     */
    public static List<ExamListRealmModel> getAll() {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamListRealmModel.class)
                .equalTo("deleted_at", "")
                .findAll();
    }

    /**
     * There is no deleted_at filter, so soft-deleted exams are included in the count.
     */
    public static long getItemCount() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(ExamListRealmModel.class)
                .count();
    }

    public static ExamListRealmModel findByExamId(int examId) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamListRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("exam_id", examId)
                .findFirst();
    }

    /**
     * Matches the title exactly. If several live exams share a title, only one of them is
     * returned.
     */
    public static ExamListRealmModel findByLessonTitle(String title) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamListRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("title", title)
                .findFirst();
    }

    public static ExamListRealmModel findById(int dbId) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamListRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("db_id", dbId)
                .findFirst();
    }

    /**
     * max sees every row, including soft-deleted ones. If the highest db_id is 6, the result is 7.
     */
    public static int getNextID() {
        Realm realm = Realm.getDefaultInstance();
        Number MaxId = realm.where(ExamListRealmModel.class).max("db_id");
        realm.close();

        // If we have no records yet then we refer this as our first ID.
        return MaxId != null ? MaxId.intValue() + 1 : 1;
    }

    /**
     * Soft-deletes by db_id and returns the stamped row, or null if no live row matches.
     */
    public static ExamListRealmModel delete(int id) {
        ExamListRealmModel realmModel = findById(id);

        if (realmModel != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            realmModel.deletedAt();

            realm.copyToRealmOrUpdate(realmModel);
            realm.commitTransaction();
        }

        return realmModel;
    }

    /**
     * Only the one exam returned by findByLessonTitle is stamped. With two live exams titled
     * alike, a first call removes one and a second call removes the other. The result is null when
     * none remain.
     */
    public static ExamListRealmModel deleteByTitle(String title) {
        ExamListRealmModel realmModel = findByLessonTitle(title);

        if (realmModel != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            realmModel.deletedAt();

            realm.copyToRealmOrUpdate(realmModel);
            realm.commitTransaction();
        }

        return realmModel;
    }

    /**
     * realm.deleteAll is a hard delete that bypasses deleted_at and clears every object in the
     * default Realm, not only exams.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }

    public void nextID() {
        realmSet$db_id(getNextID());
    }

    public void timestamp() {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        realmSet$created_at(dateTime);
        realmSet$updated_at(dateTime);
        realmSet$deleted_at("");
    }

    public void updatedAt() {
        realmSet$updated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /**
     * Filling deleted_at with the current time is what hides the row from the lookup helpers.
     */
    public void deletedAt() {
        realmSet$deleted_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /**
     * On managed objects, Realm's proxy class overrides these accessors. That is why the static
     * helpers write through the realmSet$ methods rather than the public fields.
     */
    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public int realmGet$db_id() {
        return db_id;
    }

    @Override
    public String realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public int realmGet$exam_id() {
        return exam_id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$db_id(int db_id) {
        this.db_id = db_id;
    }

    @Override
    public void realmSet$deleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$exam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
