/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of the add-member model:
 * created_at, updated_at, deleted_at, db_id, id, imageUrl, name and userID. The ids are int and
 * the rest are String.
 */
package io.realm;

public interface com_dorraria_gabayguro_data_model_db_AddMemberRealmModelRealmProxyInterface {
    public String realmGet$created_at();
    public int realmGet$db_id();
    public String realmGet$deleted_at();
    public int realmGet$id();
    public String realmGet$imageUrl();
    public String realmGet$name();
    public String realmGet$updated_at();
    public int realmGet$userID();
    public void realmSet$created_at(String value);
    public void realmSet$db_id(int value);
    public void realmSet$deleted_at(String value);
    public void realmSet$id(int value);
    public void realmSet$imageUrl(String value);
    public void realmSet$name(String value);
    public void realmSet$updated_at(String value);
    public void realmSet$userID(int value);
}
