/*
 * Keeps exam questions as rows in the default Realm. Each row is tied to an exam through exam_id
 * and holds the question, options and answer as strings. addExamItem writes the caller's id into
 * both id and item_id. It reuses the live row with that item_id, or creates one with a new db_id
 * from getNextID. updateExamItem, findById and delete address rows by db_id instead, so callers
 * need the stored primary key for those. Deletion stamps deleted_at, and the lookup and list
 * helpers skip stamped rows, while getItemCount and deleteAll do not.
 */
package com.dorraria.gabayguro.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorraria_gabayguro_data_model_db_ExamItemRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExamItemRealmModel extends RealmObject
        implements com_dorraria_gabayguro_data_model_db_ExamItemRealmModelRealmProxyInterface {

    /**
     * db_id is the local primary key, independent of item_id and exam_id; getNextID derives it as
     * one past the current maximum.
     */
    @PrimaryKey
    public int db_id;

    @SerializedName("exam_id")
    public int exam_id;

    @SerializedName("item_id")
    public int item_id;

    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public String question;

    /**
     * options is one string stored exactly as given; this class never splits it into separate
     * choices.
     */
    @SerializedName("options")
    public String options;

    @SerializedName("answer")
    public String answer;

    /**
     * The three timestamps are yyyy-MM-dd HH:mm:ss strings in the default time zone. An empty
     * deleted_at is what the query helpers match on.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public ExamItemRealmModel() {
        // Managed proxies need their Realm object context bound on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static void addExamItem(int id, int exam_id, String question, String options, String answer) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();


        // findByExamId matches item_id, not exam_id. Because the lookup runs inside the
        // transaction, repeating an add with the same id overwrites that item's exam_id, question,
        // options and answer instead of adding a second row.
        ExamItemRealmModel realmModel = findByExamId(id);

        if (realmModel == null) {

            // createObject needs the primary key at creation time. If the highest db_id is 11, the
            // new item gets 12.
            realmModel = realm.createObject(ExamItemRealmModel.class, ExamItemRealmModel.getNextID());
        }

        realmModel.realmSet$id(id);
        realmModel.realmSet$item_id(id);
        realmModel.realmSet$exam_id(exam_id);
        realmModel.realmSet$question(question);
        realmModel.realmSet$options(options);
        realmModel.realmSet$answer(answer);

        // This also resets created_at, so re-adding an existing item gives it a new creation time.
        realmModel.timestamp();

        realm.insertOrUpdate(realmModel);
        realm.commitTransaction();
    }

    /**
     * id here is the db_id, not the item id. If no live row has it, the method returns without any
     * change or error. Only question, options, answer and updated_at change, and exam_id and
     * created_at stay as they were.
     */
    public static void updateExamItem(int id, String question, String options, String answer) {

        ExamItemRealmModel realmModel = findById(id);

        if (realmModel != null) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();


            realmModel.realmSet$question(question);
            realmModel.realmSet$options(options);
            realmModel.realmSet$answer(answer);

            realmModel.updatedAt();

            realm.insertOrUpdate(realmModel);
            realm.commitTransaction();
        }

    }

    /**
     * Returns the live items of one exam. An exam with no items gives an empty result, not null.
     */
    public static List<ExamItemRealmModel> getAllByExam(int exam_id) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamItemRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("exam_id", exam_id)
                .findAll();
    }

    /**
     * There is no filter, so this counts the items of every exam, including soft-deleted rows.
     */
    public static long getItemCount() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(ExamItemRealmModel.class)
                .count();
    }

    public static ExamItemRealmModel findByExamId(int id) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamItemRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("item_id", id)
                .findFirst();
    }

    public static ExamItemRealmModel findByLessonTitle(String title) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamItemRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("title", title)
                .findFirst();
    }

    /**
     * dbId is the local primary key. A soft-deleted row yields null even though it still exists.
     */
    public static ExamItemRealmModel findById(int dbId) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(ExamItemRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("db_id", dbId)
                .findFirst();
    }

    /**
     * max sees every row, including soft-deleted ones. If the highest db_id is 11, the result is
     * 12.
     */
    public static int getNextID() {
        Realm realm = Realm.getDefaultInstance();
        Number MaxId = realm.where(ExamItemRealmModel.class).max("db_id");
        realm.close();

        // If we have no records yet then we refer this as our first ID.
        return MaxId != null ? MaxId.intValue() + 1 : 1;
    }

    /**
     * Soft-deletes by db_id inside a transaction and returns the stamped row, or null if no live
     * row matches. A second call with the same id therefore returns null.
     */
    public static ExamItemRealmModel delete(int id) {
        ExamItemRealmModel realmModel = findById(id);

        if (realmModel != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            realmModel.deletedAt();

            realm.copyToRealmOrUpdate(realmModel);
            realm.commitTransaction();
        }

        return realmModel;
    }

    public static ExamItemRealmModel deleteByTitle(String title) {
        ExamItemRealmModel realmModel = findByLessonTitle(title);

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
     * default Realm, not only exam items.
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

    /**
     * The same formatted string goes into created_at and updated_at, so both match exactly after
     * an add.
     */
    public void timestamp() {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        realmSet$created_at(dateTime);
        realmSet$updated_at(dateTime);
        realmSet$deleted_at("");
    }

    public void updatedAt() {
        realmSet$updated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    public void deletedAt() {
        realmSet$deleted_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /**
     * On managed objects, Realm's proxy class overrides these accessors. That is why the static
     * helpers write through the realmSet$ methods rather than the public fields.
     */
    @Override
    public String realmGet$answer() {
        return answer;
    }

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
    public int realmGet$item_id() {
        return item_id;
    }

    @Override
    public String realmGet$options() {
        return options;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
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
    public void realmSet$item_id(int item_id) {
        this.item_id = item_id;
    }

    @Override
    public void realmSet$options(String options) {
        this.options = options;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
