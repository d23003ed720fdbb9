/*
 * Stores a record in Realm under two identities: the JSON-mapped id and a locally assigned db_id
 * primary key. nextID fills db_id from the highest stored value, and timestamp or updatedAt write
 * "yyyy-MM-dd HH:mm:ss" strings taken from the device clock.
 */
package com.dorraria.gabayguro.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleRealModel extends RealmObject {

    @SerializedName("id")
    public int id;

    /**
     * Filled by nextID; for example, a stored maximum of 7 gives 8.
     */
    @PrimaryKey
    public int db_id;

    private String created_at;
    private String updated_at;
    private String deleted_at;

    // Next free primary key: highest stored db_id plus one, or 1 when empty
    public static int getNextID() {
        Realm realm = Realm.getDefaultInstance();
        Number num = realm.where(SampleRealModel.class).max("db_id");
        // The max is read into a boxed Number before this close, so it stays usable afterwards.
        realm.close();
        int nextID;
        if (num == null) {
            nextID = 1;
        } else {
            nextID = num.intValue() + 1;
        }
        return (nextID);
    }

    public void nextID() {
        this.db_id = getNextID();
    }

    public void timestamp() {
        String c = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        this.created_at = c;
        this.updated_at = c;
        this.deleted_at = "";

    }

    /**
     * Only updated_at changes; created_at keeps the value set by timestamp.
     */
    public void updatedAt() {
        String c = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        this.updated_at = c;
    }
}
