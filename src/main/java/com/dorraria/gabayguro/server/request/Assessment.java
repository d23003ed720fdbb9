/*
 * Builds the authorized multipart POST requests for assessment records and their students, and
 * reports each result as a typed event on the default EventBus. Every method creates an anonymous
 * APIRequest. Its onCreateCall turns a string resource into a relative URL and passes it to a
 * RequestService method, together with the stored authorization and the request's multipart body.
 * Its onResponse posts an event that wraps the request. assessmentShow, createStudentRecord,
 * removeStudent and uploadGrade call execute themselves. addStudent, allAssessment,
 * femaleStudents, maleStudents and updateStudent return the request unstarted, so the caller adds
 * its parameters and then calls execute.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.AssessmentModel;
import com.dorraria.gabayguro.data.model.api.StudentRecordModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class Assessment {

    /**
     * Assessment has no fields, so every instance behaves the same, and getDefault simply creates
     * a new one on each call instead of sharing one.
     */
    public static Assessment getDefault() {
        Assessment request = new Assessment();

        return request;
    }

    /**
     * Returns the request with only authorization and a progress message, so the caller adds the
     * student fields and starts it. addStudent, updateStudent and uploadGrade all post
     * StudentDetailsResponse, so the event type alone does not tell a subscriber which of the
     * three produced it.
     */
    public APIRequest addStudent(Context context) {
        APIRequest<SingleTransformer<StudentRecordModel>> request = new APIRequest<SingleTransformer<StudentRecordModel>>(context) {
            @Override
            public Call<SingleTransformer<StudentRecordModel>> onCreateCall() {
                // The URL, authorization and multipart body are read inside onCreateCall rather
                // than captured when addStudent runs, so they reflect whatever the request holds
                // at the moment APIRequest asks for the call.
                return getRetrofit().create(RequestService.class)
                        .requestStudentTransformer(
                                Url.getUpdateProfile(context.getString(R.string.url_assessment_add_student)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                // Here this is the anonymous APIRequest itself, so subscribers receive the
                // finished request object wrapped in the event.
                EventBus.getDefault().post(new Assessment.StudentDetailsResponse(this));
            }
        };
        // The token is read from stored preferences under the key "authorization" each time a
        // request is built, so a token stored later applies to the next request built.
        request.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Adding...");
        return request;
    }

    /**
     * Fetches the list of assessment records. It attaches the given swipe-refresh layout and calls
     * showSwipeRefreshLayout(true) instead of using a progress dialog. The request is returned
     * without execute, so the caller starts it.
     */
    public APIRequest allAssessment(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<AssessmentModel>> request = new APIRequest<CollectionTransformer<AssessmentModel>>(
                context
        ) {
            @Override
            public Call<CollectionTransformer<AssessmentModel>> onCreateCall() {
                return getRetrofit()
                        .create(Assessment.RequestService.class)
                        .requestAllAssessmentTransformer(
                                Url.getTransactionHistory(context.getString(R.string.url_assessment_all)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.AllAssessmentResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"));
        request.setSwipeRefreshLayout(swipeRefreshLayout);
        request.showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Loads a single record selected by recordId and runs the request at once. The result arrives
     * as AssessmentDetailsResponse, the same event that createStudentRecord posts. Each chained
     * call returns the request, so execute runs only after every parameter and the refresh layout
     * are set.
     */
    public void assessmentShow(Context context, SwipeRefreshLayout swipeRefreshLayout, int recordId) {
        new APIRequest<SingleTransformer<AssessmentModel>>(context) {
            @Override
            public Call<SingleTransformer<AssessmentModel>> onCreateCall() {
                return getRetrofit()
                        .create(Assessment.RequestService.class)
                        .requestAssessmentTransformer(
                                Url.getBalance(context.getString(R.string.url_assessment_show)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.AssessmentDetailsResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_assessment_record_id), recordId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Creates a record with the given name and an optional class, and runs it immediately. For
     * example, classId 7 sends the name plus class id 7, while classId 0 sends only the name.
     */
    public void createStudentRecord(Context context, int classId, String name) {
        APIRequest<SingleTransformer<AssessmentModel>> request = new APIRequest<SingleTransformer<AssessmentModel>>(context) {
            @Override
            public Call<SingleTransformer<AssessmentModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestAssessmentTransformer(
                                Url.getBalance(context.getString(R.string.url_assessment_add)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AssessmentDetailsResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_assessment_name), name)
                .showDefaultProgressDialog("Creating Class Record...");
        // The class id is optional; 0 means no class
        if(classId != 0) {
            request.addParameter(context.getString(R.string.keys_classes_class_id), classId);
        }

        // execute comes after the conditional addParameter, so a non-zero class id is already in
        // the body when the request starts.
        request.execute();
    }

    /**
     * Lists the students of one record with the gender parameter set to "female". maleStudents
     * matches it except for the gender value and the event class. Those distinct event classes are
     * how a subscriber tells the two lists apart, since both use the same endpoint and the same
     * response type.
     */
    public APIRequest femaleStudents(Context context, SwipeRefreshLayout swipeRefreshLayout, int recordId) {
        APIRequest<CollectionTransformer<StudentRecordModel>> request = new APIRequest<CollectionTransformer<StudentRecordModel>>(
                context
        ) {
            @Override
            public Call<CollectionTransformer<StudentRecordModel>> onCreateCall() {
                return getRetrofit()
                        .create(Assessment.RequestService.class)
                        .requestAllStudentTransformer(
                                Url.getTransactionHistory(context.getString(R.string.url_assessment_students)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.FemaleStudentResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_assessment_record_id), recordId)
                .addParameter(context.getString(R.string.keys_gender), "female");
        request.setSwipeRefreshLayout(swipeRefreshLayout);
        request.showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Same request as femaleStudents but with gender "male", and it posts MaleStudentResponse. It
     * is also returned unstarted.
     */
    public APIRequest maleStudents(Context context, SwipeRefreshLayout swipeRefreshLayout, int recordId) {
        APIRequest<CollectionTransformer<StudentRecordModel>> request = new APIRequest<CollectionTransformer<StudentRecordModel>>(
                context
        ) {
            @Override
            public Call<CollectionTransformer<StudentRecordModel>> onCreateCall() {
                return getRetrofit()
                        .create(Assessment.RequestService.class)
                        .requestAllStudentTransformer(
                                Url.getTransactionHistory(context.getString(R.string.url_assessment_students)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.MaleStudentResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_assessment_record_id), recordId)
                .addParameter(context.getString(R.string.keys_gender), "male");
        request.setSwipeRefreshLayout(swipeRefreshLayout);
        request.showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Removes studentId from the record recordId and runs at once. The call's response type is
     * BaseTransformer, not a model wrapper, so AssessmentResponse carries no assessment or student
     * model type.
     */
    public void removeStudent(Context context, int recordId, int studentId) {
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestBaseTransformer(
                                Url.getWalletPoints(context.getString(R.string.url_assessment_remove_student)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AssessmentResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_assessment_record_id), recordId)
                .addParameter(context.getString(R.string.keys_assessment_studentid), studentId)
                .showDefaultProgressDialog("Removing Student...")
                .execute();
    }

    /**
     * Like addStudent, returns an unstarted request holding only authorization and the
     * "Updating..." dialog. The caller supplies the student fields before running it.
     */
    public APIRequest updateStudent(Context context) {
        APIRequest<SingleTransformer<StudentRecordModel>> request = new APIRequest<SingleTransformer<StudentRecordModel>>(context) {
            @Override
            public Call<SingleTransformer<StudentRecordModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestStudentTransformer(
                                Url.getUpdateProfile(context.getString(R.string.url_assessment_update_student)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.StudentDetailsResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Updating...");
        return request;
    }

    /**
     * Sends one student's grade file for the given record and assessment_period, then runs
     * immediately. The File goes through addParameter just like the scalar values, so building it
     * into the multipart body is left to APIRequest's getMultipartBody.
     */
    public void uploadGrade(Context context, int recordId, int studentId, File file, String assessment_period) {
        APIRequest<SingleTransformer<StudentRecordModel>> request = new APIRequest<SingleTransformer<StudentRecordModel>>(context) {
            @Override
            public Call<SingleTransformer<StudentRecordModel>> onCreateCall() {
                return getRetrofit()
                        .create(Assessment.RequestService.class)
                        .requestStudentTransformer(
                                Url.getBalance(context.getString(R.string.url_assessment_grade)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Assessment.StudentDetailsResponse(this));
            }
        };

        // Each parameter is added before execute at the end, so the record id, student id, file
        // and period are all present when the request starts.
        request.addAuthorization(Data.getString("authorization"));
        request.addParameter(context.getString(R.string.keys_assessment_record_id), recordId);
        request.addParameter(context.getString(R.string.keys_assessment_studentid), studentId);
        request.addParameter(context.getString(R.string.keys_file), file);
        request.addParameter(context.getString(R.string.keys_assessment_period), assessment_period);
        request.showDefaultProgressDialog("Uploading...");
        request.execute();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing Assessment. It
     * only passes the request to APIResponse, and subscribers match on this class to receive
     * results from assessmentShow and createStudentRecord.
     */
    public class AssessmentDetailsResponse extends APIResponse<SingleTransformer<AssessmentModel>> {

        public AssessmentDetailsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * The event removeStudent posts; its only difference from the other events is the
     * BaseTransformer type argument.
     */
    public class AssessmentResponse extends APIResponse<BaseTransformer> {
        public AssessmentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class FemaleStudentResponse extends APIResponse<CollectionTransformer<StudentRecordModel>> {
        public FemaleStudentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class MaleStudentResponse extends APIResponse<CollectionTransformer<StudentRecordModel>> {
        public MaleStudentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class StudentDetailsResponse extends APIResponse<SingleTransformer<StudentRecordModel>> {
        public StudentDetailsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * The event allAssessment posts, wrapping a request whose response is a collection of
     * AssessmentModel.
     */
    public class AllAssessmentResponse extends APIResponse<CollectionTransformer<AssessmentModel>> {

        public AllAssessmentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Every method posts to "{p}" with encoded = true, so the relative path from Url is inserted
     * as-is, slashes included, instead of being percent-escaped. The five methods differ only in
     * the type Retrofit converts the response into, and each sends the authorization header and a
     * list of multipart parts.
     */
    public interface RequestService {

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<AssessmentModel>> requestAllAssessmentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<AssessmentModel>> requestAssessmentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<StudentRecordModel>> requestAllStudentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<StudentRecordModel>> requestStudentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> parts
        );
    }
}
