/*
 * Declares a realmGet$ and realmSet$ pair for each of the eight stored fields of the exam list
 * model. Realm's proxy implements them, so field access reaches the database.
 */
package io.realm;

public interface com_dorraria_gabayguro_data_model_db_ExamListRealmModelRealmProxyInterface {
    public String realmGet$created_at();
    public int realmGet$db_id();
    public String realmGet$deleted_at();
    public int realmGet$exam_id();
    public int realmGet$id();
    public String realmGet$title();
    public String realmGet$type();
    public String realmGet$updated_at();
    /**
     * Each setter's parameter is named after the field it writes.
     */
    public void realmSet$created_at(String created_at);
    public void realmSet$db_id(int db_id);
    public void realmSet$deleted_at(String deleted_at);
    public void realmSet$exam_id(int exam_id);
    public void realmSet$id(int id);
    public void realmSet$title(String title);
    public void realmSet$type(String type);
    public void realmSet$updated_at(String updated_at);
}
