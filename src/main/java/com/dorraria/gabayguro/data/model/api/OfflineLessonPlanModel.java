/*
 * Unannotated lesson-plan record: a db_id plus the same text fields LessonPlanModel reads from
 * JSON, in camelCase.
 */
package com.dorraria.gabayguro.data.model.api;

import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class OfflineLessonPlanModel extends AndroidModel {

    public int db_id;

    public String title;

    public String subject;

    public String gradeLevel;

    public String objective;

    public String procedure;

    public String learningContent;

    public String learningResources;
}
