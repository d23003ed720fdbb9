/*
 * Gson model of a lesson plan: an id, title, subject, grade level, objective, procedure, learning
 * content and learning resources, all strings except the id. OfflineLessonPlanModel carries the
 * same text fields.
 */
package com.dorraria.gabayguro.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.dorraria.gabayguro.vendor.android.base.AndroidModel;

public class LessonPlanModel extends AndroidModel {

    @SerializedName("lesson_id")
    public int lessonId;

    @SerializedName("title")
    public String title;

    @SerializedName("subject")
    public String subject;

    @SerializedName("grade_level")
    public String gradeLevel;

    @SerializedName("objective")
    public String objective;

    @SerializedName("procedure")
    public String procedure;

    @SerializedName("learning_content")
    public String learningContent;

    @SerializedName("learning_resources")
    public String learningResources;
}
