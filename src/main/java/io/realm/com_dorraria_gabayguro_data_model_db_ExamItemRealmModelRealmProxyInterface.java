/*
 * Declares the realmGet$ and realmSet$ pair for each stored field of the exam item model, ten
 * fields in all. Realm's proxy class implements these, so each read or write of a field goes
 * through the database.
 */
package io.realm;

public interface com_dorraria_gabayguro_data_model_db_ExamItemRealmModelRealmProxyInterface {
    public String realmGet$answer();
    public String realmGet$created_at();
    public int realmGet$db_id();
    public String realmGet$deleted_at();
    public int realmGet$exam_id();
    public int realmGet$id();
    public int realmGet$item_id();
    public String realmGet$options();
    public String realmGet$question();
    public String realmGet$updated_at();
    /**
     * Each realmSet$ stores the given value in the field its name ends in, which the matching
     * realmGet$ then returns.
     */
    public void realmSet$answer(String answer);
    public void realmSet$created_at(String created_at);
    public void realmSet$db_id(int db_id);
    public void realmSet$deleted_at(String deleted_at);
    public void realmSet$exam_id(int exam_id);
    public void realmSet$id(int id);
    public void realmSet$item_id(int item_id);
    public void realmSet$options(String options);
    public void realmSet$question(String question);
    public void realmSet$updated_at(String updated_at);
}
