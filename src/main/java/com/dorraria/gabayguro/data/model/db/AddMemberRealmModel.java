/*
 * Stores added members as rows in the default Realm, with static helpers that upsert, look up,
 * soft-delete and count them. addMember writes the caller's id into both id and userID. It reuses
 * the live row with that userID, or creates one with a fresh db_id from getNextID. delete stamps
 * deleted_at instead of removing the row, and getAll, findByUserId and findById skip stamped rows,
 * while getItemCount and deleteAll ignore the stamp.
 */
package com.dorraria.gabayguro.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorraria_gabayguro_data_model_db_AddMemberRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddMemberRealmModel extends RealmObject
        implements com_dorraria_gabayguro_data_model_db_AddMemberRealmModelRealmProxyInterface {

    /**
     * db_id is the local primary key, separate from the caller's id; getNextID sets it to one past
     * the current maximum.
     */
    @PrimaryKey
    public int db_id;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * The three timestamps are yyyy-MM-dd HH:mm:ss strings in the default time zone. deleted_at
     * also serves as the soft-delete marker that the query helpers filter on.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;

    @SerializedName("userID")
    public int userID;

    public AddMemberRealmModel() {
        // Managed proxies need their Realm object context bound on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static void addMember(int id, String name, String imageUrl) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();


        // The lookup runs inside the open transaction, so an existing live row for this user is
        // updated in place rather than duplicated.
        AddMemberRealmModel realmModel = findByUserId(id);

        if (realmModel == null) {

            // createObject needs the primary key at creation time, hence the getNextID call here.
            // If the highest db_id is 4, the new row gets 5.
            realmModel = realm.createObject(AddMemberRealmModel.class, AddMemberRealmModel.getNextID());
        }

        realmModel.realmSet$id(id);
        realmModel.realmSet$userID(id);
        realmModel.realmSet$name(name);
        realmModel.realmSet$imageUrl(imageUrl);
        // timestamp() sets created_at as well as updated_at, so re-adding an existing member also
        // resets its creation time.
        realmModel.timestamp();

        realm.insertOrUpdate(realmModel);
        realm.commitTransaction();
    }

    /**
     * The default instance is not closed here, because the returned Realm results read through it.
     */
    public static List<AddMemberRealmModel> getAll() {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(AddMemberRealmModel.class)
                .equalTo("deleted_at", "")
                .findAll();
    }

    /**
     * There is no deleted_at filter, so soft-deleted rows count too: with 3 live and 2
     * soft-deleted rows this returns 5.
     */
    public static long getItemCount() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AddMemberRealmModel.class)
                .count();
    }

    public static AddMemberRealmModel findByUserId(int id) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(AddMemberRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("userID", id)
                .findFirst();
    }

    public static AddMemberRealmModel findById(int dbId) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(AddMemberRealmModel.class)
                .equalTo("deleted_at", "")
                .equalTo("db_id", dbId)
                .findFirst();
    }

    /**
     * max sees every row, including soft-deleted ones. If the highest db_id is 7, the next ID is
     * 8.
     */
    public static int getNextID() {
        Realm realm = Realm.getDefaultInstance();
        Number MaxId = realm.where(AddMemberRealmModel.class).max("db_id");
        realm.close();

        // If we have no records yet then we refer this as our first ID.
        return MaxId != null ? MaxId.intValue() + 1 : 1;
    }

    /**
     * Looks up by db_id, stamps deleted_at inside a transaction and returns the row. It returns
     * null when no live row has that db_id, so a second delete of the same row returns null.
     */
    public static AddMemberRealmModel delete(int id) {
        AddMemberRealmModel realmModel = findById(id);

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
     * default Realm, not only members.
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
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public int realmGet$userID() {
        return userID;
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
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$userID(int userID) {
        this.userID = userID;
    }
}
