/*
 * Builds and sends authorized multipart POST requests for classes, learning materials, activities,
 * discussions, activity reports and class students, and reports each result as an EventBus event.
 * Each public method creates an anonymous APIRequest whose onCreateCall picks a RequestService
 * method and a path taken from a string resource. The method then chains the authorization token,
 * the form fields and either a progress dialog or a swipe-refresh indicator onto that request.
 * Methods that return the request leave execute() to the caller; void methods execute it
 * themselves. onResponse wraps the finished request in one of the inner response classes so
 * subscribers can read the result by event type.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.ActivityReportModel;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.data.model.api.DiscussionModel;
import com.dorraria.gabayguro.data.model.api.StudentModel;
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

public class Classes {

    /**
     * Returns a new instance on every call rather than a shared one. Classes has no fields, so
     * every instance behaves the same and none has to be kept.
     */
    public static Classes getDefault() {
        return new Classes();
    }

    //Get All Classes
    public APIRequest AllClasses(Context context, SwipeRefreshLayout swipeRefreshLayout){

        // The type argument of APIRequest must match the return type of the RequestService method
        // chosen in onCreateCall. Here CollectionTransformer<ClassModel> pairs with
        // requestCollectionTransformer, and AllClassesResponse declares the same type.
        APIRequest<CollectionTransformer<ClassModel>> request = new APIRequest<CollectionTransformer<ClassModel>>(context) {
            @Override
            public Call<CollectionTransformer<ClassModel>> onCreateCall() {
                // A RequestService proxy is built from getRetrofit() each time a call is created.
                // The path is resolved from the url_class_all string through
                // Url.getTransactionHistory. getAuthorization() and getMultipartBody() are read at
                // call creation, so they carry whatever was chained onto the request before then.
                return getRetrofit().create(RequestService.class).requestCollectionTransformer(Url.getTransactionHistory(context.getString(R.string.url_class_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Inside the anonymous class, this is the APIRequest, not Classes. Because
                // AllClassesResponse is a non-static inner class, the enclosing Classes instance
                // is supplied implicitly.
                EventBus.getDefault().post(new AllClassesResponse(this));
            }
        };

        // The token is read from Data under the "authorization" key when the request is built, not
        // when it is sent. A token stored after this line is not picked up by this request object.
        request.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        // Returned without execute(), so nothing is sent until the caller starts it. The caller
        // can also keep the object and run it again, for example from a refresh gesture.
        return request;

    }

    //Get Advising Classes
    public APIRequest AllClassesAdvising(Context context, SwipeRefreshLayout swipeRefreshLayout){

        // Same request shape as AllClasses; only the resource path (url_class_advising) differs.
        APIRequest<CollectionTransformer<ClassModel>> request = new APIRequest<CollectionTransformer<ClassModel>>(context) {
            @Override
            public Call<CollectionTransformer<ClassModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCollectionTransformer(Url.getTransactionHistory(context.getString(R.string.url_class_advising)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts AllClassesResponse, the same event type as AllClasses. A subscriber
                // registered for that type receives results from both lists and cannot tell them
                // apart by type alone.
                EventBus.getDefault().post(new AllClassesResponse(this));
            }
        };

        // Only the authorization is sent, with no form fields, so the list is not filtered by any
        // id from the client.
        request.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;

    }

    //Create Class
    public void createClass(Context context, String className, String desc, String style, File path, String status){
        // Unlike the list methods, this one executes the request itself and returns nothing. The
        // result only reaches callers through CreateClassResponse.
        APIRequest<SingleTransformer<ClassModel>> request = new APIRequest<SingleTransformer<ClassModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassModel>> onCreateCall() {
                // The path comes from url_class_create through Url.getBalance. Responses are read
                // as a single ClassModel.
                return getRetrofit().create(RequestService.class).requestClassTransformer(Url.getBalance(context.getString(R.string.url_class_create)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // updateClass posts this same CreateClassResponse type, so subscribers see creates
                // and updates as one kind of event.
                EventBus.getDefault().post(new CreateClassResponse(this));
            }
        };

        // The progress dialog is chained on in place of a swipe-refresh layout. The status value
        // is sent under the literal key "status", while the other field keys come from string
        // resources.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_name), className)
                .addParameter(context.getString(R.string.keys_class_desc), desc)
                .addParameter(context.getString(R.string.keys_class_type), style)
                .addParameter("status", status)
                .showDefaultProgressDialog("Creating class...");

        // A null path means no file field is added at all, so a class can be created without an
        // upload. createMats and createActs add their file with no such check.
        if(path != null){
            request.addParameter(context.getString(R.string.keys_class_file), path);
        }

        // Executed only after the optional file is attached, so the file is part of the multipart
        // body when onCreateCall runs.
        request.execute();

    }

    /**
     * Returns the request unexecuted; the caller must start it. No file field is sent, and no
     * status field is sent either, unlike createClass.
     */
    public APIRequest updateClass(Context context, int id, String className, String desc, String style){
        APIRequest<SingleTransformer<ClassModel>> request = new APIRequest<SingleTransformer<ClassModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestClassTransformer(Url.getBalance(context.getString(R.string.url_class_update)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Reuses CreateClassResponse, so a handler written for creation also receives
                // update results.
                EventBus.getDefault().post(new CreateClassResponse(this));
            }
        };

        // The class id goes under keys_classes_class_id, the same key every class-scoped request
        // below uses. Name, description and style use the same keys as createClass.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), id)
                .addParameter(context.getString(R.string.keys_class_name), className)
                .addParameter(context.getString(R.string.keys_class_desc), desc)
                .addParameter(context.getString(R.string.keys_class_type), style)
                .showDefaultProgressDialog("Updating class...");
        // The progress dialog is configured here but only appears once the caller executes the
        // request.
        return request;

    }

    /**
     * Lists the learning materials of one class, identified by classId. It returns the request
     * unexecuted, like the other swipe-refresh lists.
     */
    public APIRequest AllMats(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId){
        APIRequest<CollectionTransformer<ClassMaterialModel>> request = new APIRequest<CollectionTransformer<ClassMaterialModel>>(context) {
            @Override
            public Call<CollectionTransformer<ClassMaterialModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestMatsCollectionTransformer(Url.getTransactionHistory(context.getString(R.string.url_mats_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts LearningMatsResponse, whose type argument
                // CollectionTransformer<ClassMaterialModel> matches
                // requestMatsCollectionTransformer.
                EventBus.getDefault().post(new LearningMatsResponse(this));
            }
        };
        // classId is the only filter field. The swipe-refresh layout shows progress in place of a
        // dialog.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Lists activities for a class through requestActsCollectionTransformer, with results typed as
     * ClassActivityModel.
     */
    public APIRequest AllActs(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId){
        APIRequest<CollectionTransformer<ClassActivityModel>> request = new APIRequest<CollectionTransformer<ClassActivityModel>>(context) {
            @Override
            public Call<CollectionTransformer<ClassActivityModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestActsCollectionTransformer(Url.getTransactionHistory(context.getString(R.string.url_act_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // AllActivityResponse is the only event type for this list, so subscribers can
                // tell it apart from the material and class lists.
                EventBus.getDefault().post(new AllActivityResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Lists discussion entries for a class. The discussId argument is sent under
     * keys_classes_mat_id, the key that material requests use for a material id.
     */
    public APIRequest AllDiscussion(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId, int discussId){
        APIRequest<CollectionTransformer<DiscussionModel>> request = new APIRequest<CollectionTransformer<DiscussionModel>>(context) {
            @Override
            public Call<CollectionTransformer<DiscussionModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestDiscussionTransformer(Url.getTransactionHistory(context.getString(R.string.url_discussion_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllDiscussionResponse(this));
            }
        };
        // The keys_incude field carries "sender" so each entry is requested with its sender. The
        // class id and the second id narrow the result.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), discussId)
                .addParameter(context.getString(R.string.keys_incude), "sender")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Differs from removeToAllDiscussion only in the resource path: url_discussion_delete
     * here, url_discussion_delete_all there. Both send the second id under keys_classes_mat_id and the
     * comment id under keys_classes_diss_id, and both post RemoveDiscussionResponse.
     */
    public void removeDiscussion(Context context, int classId, int alldissId, int dissId){
        // Built and executed in one chain, so no request object reaches the caller. Completion is
        // seen only through RemoveDiscussionResponse.
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                // The path is resolved through Url.getWalletPoints.
                // requestRemoveDiscussionTransformer has the same signature and result type as
                // requestBaseTransformer.
                return getRetrofit().create(RequestService.class).requestRemoveDiscussionTransformer(Url.getWalletPoints(context.getString(R.string.url_discussion_delete)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RemoveDiscussionResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), alldissId)
                .addParameter(context.getString(R.string.keys_classes_diss_id), dissId)
                .showDefaultProgressDialog("Removing comment...")
                .execute();
    }

    /**
     * matId goes under keys_classes_mat_id and id under keys_classes_diss_id, the same keys as
     * removeDiscussion.
     */
    public void removeToAllDiscussion(Context context, int classId, int matId, int id){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestRemoveDiscussionTransformer(Url.getWalletPoints(context.getString(R.string.url_discussion_delete_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts RemoveDiscussionResponse as removeDiscussion does, so one handler covers
                // both deletions.
                EventBus.getDefault().post(new RemoveDiscussionResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), matId)
                .addParameter(context.getString(R.string.keys_classes_diss_id), id)
                .showDefaultProgressDialog("Removing comment...")
                .execute();
    }

    /**
     * Posts a new comment. id is sent under keys_classes_mat_id and the text under keys_content,
     * and the server's reply is read as a single DiscussionModel.
     */
    public void sendComment(Context context, int classId, int id, String content){
        new APIRequest<SingleTransformer<DiscussionModel>>(context) {
            @Override
            public Call<SingleTransformer<DiscussionModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSendDiscussionTransformer(Url.getBalance(context.getString(R.string.url_discussion_send)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // SendDiscussionResponse carries SingleTransformer<DiscussionModel>, matching
                // requestSendDiscussionTransformer.
                EventBus.getDefault().post(new SendDiscussionResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), id)
                .addParameter(context.getString(R.string.keys_content), content)
                .showDefaultProgressDialog("Sending comment...")
                .execute();
    }

    /**
     * Deletes a material identified by classId and matId. The reply is read as a BaseTransformer
     * with no model payload.
     */
    public void removeMats(Context context, int classId, int matId){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_mats_delete)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // RemoveMatsResponse is posted here only; removeActs posts its own
                // RemoveActResponse.
                EventBus.getDefault().post(new RemoveMatsResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), matId)
                .showDefaultProgressDialog("Removing Material...")
                .execute();
    }

    /**
     * Field mapping: materialxt goes under keys_class_name, discuss under keys_class_desc and
     * dissContent under keys_class_title. The file is added without a null check.
     */
    public void createMats(Context context, int classId, String materialxt, String discuss, String dissContent, File file){
        new APIRequest<SingleTransformer<ClassMaterialModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassMaterialModel>> onCreateCall() {
                // Sent through requestClassMatsTransformer, so the reply is read as a single
                // ClassMaterialModel.
                return getRetrofit().create(RequestService.class).requestClassMatsTransformer(Url.getBalance(context.getString(R.string.url_mats_create)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // CreateMatsResponse is also posted by updateMats and createActs, so its handler
                // receives all three.
                EventBus.getDefault().post(new CreateMatsResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_name), materialxt)
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_class_desc), discuss)
                .addParameter(context.getString(R.string.keys_class_title), dissContent)
                .addParameter(context.getString(R.string.keys_class_file), file)
                .showDefaultProgressDialog("Creating material...")
                .execute();
    }

    /**
     * Returns the request unexecuted. title goes under keys_class_name, while order goes under
     * keys_class_title.
     */
    public APIRequest updateMats(Context context, int classId, int matId, String title, File file, String desc, String order){
        APIRequest<SingleTransformer<ClassMaterialModel>> request = new APIRequest<SingleTransformer<ClassMaterialModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassMaterialModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestClassMatsTransformer(Url.getBalance(context.getString(R.string.url_mats_update)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Shares CreateMatsResponse with createMats, so the caller's handler does not need
                // a separate update event.
                EventBus.getDefault().post(new CreateMatsResponse(this));
            }
        };
        // matId goes under keys_classes_mat_id, and classId names the class that owns the
        // material.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_name), title)
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_mat_id), matId)
                .addParameter(context.getString(R.string.keys_class_title), order)
                .addParameter(context.getString(R.string.keys_class_desc), desc)
                .showDefaultProgressDialog("Updating material...");
        // The caller must execute this request; the "Updating material..." dialog is configured
        // but not yet shown.
        return request;
    }

    /**
     * Fetches one class by id and executes the request immediately. Progress is shown on the given
     * swipe-refresh layout rather than in a dialog.
     */
    public void showClass(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId){
        new APIRequest<SingleTransformer<ClassModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestClassTransformer(Url.getBalance(context.getString(R.string.url_class_show)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // ShowClassResponse has the same payload type as CreateClassResponse but is a
                // separate event, so the two handlers do not overlap.
                EventBus.getDefault().post(new ShowClassResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();


    }

    /**
     * Deletes an activity. actId is sent under keys_classes_act_id, the activity key used by the
     * report requests too.
     */
    public void removeActs(Context context, int classId, int actId){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_act_delete)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // RemoveActResponse is also posted by updateDeadline.
                EventBus.getDefault().post(new RemoveActResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .showDefaultProgressDialog("Removing activity...")
                .execute();

    }

    /**
     * newDeadline is sent as a string under keys_classes_deadline, with no parsing or formatting
     * done on the client.
     */
    public void updateDeadline(Context context, int classId, int actId, String newDeadline){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_act_adjust)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts RemoveActResponse, so one handler receives both deletions and deadline
                // changes.
                EventBus.getDefault().post(new RemoveActResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .addParameter(context.getString(R.string.keys_classes_deadline), newDeadline)
                .showDefaultProgressDialog("Updating Deadline...")
                .execute();

    }

    /**
     * Creates an activity, yet it uses the material types: SingleTransformer<ClassMaterialModel>,
     * requestClassMatsTransformer and CreateMatsResponse. Changing one of these means changing all
     * three together.
     */
    public void createActs(Context context, int classId, String title, String desc, File file, String deadline){
        new APIRequest<SingleTransformer<ClassMaterialModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassMaterialModel>> onCreateCall() {
                // Only the path (url_act_create) separates this call from createMats.
                return getRetrofit().create(RequestService.class).requestClassMatsTransformer(Url.getBalance(context.getString(R.string.url_act_create)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Subscribers wanting the result of activity creation must listen for
                // CreateMatsResponse; CreateActivityResponse is posted only by updateActs.
                EventBus.getDefault().post(new CreateMatsResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_name), title)
                .addParameter(context.getString(R.string.keys_class_desc), desc)
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_class_file), file)
                .addParameter(context.getString(R.string.keys_classes_deadline), deadline)
                .showDefaultProgressDialog("Creating activity...")
                .execute();

    }

    /**
     * Returns the request unexecuted. Title, description, class id and activity id are sent; no
     * file field is added.
     */
    public APIRequest updateActs(Context context, int classId, int actId, String title, String desc, File file){
        APIRequest<SingleTransformer<ClassActivityModel>> request = new APIRequest<SingleTransformer<ClassActivityModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassActivityModel>> onCreateCall() {
                // requestClassActsTransformer reads the reply as a single ClassActivityModel.
                return getRetrofit().create(RequestService.class).requestClassActsTransformer(Url.getBalance(context.getString(R.string.url_act_update)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // CreateActivityResponse is the only event posted from this method.
                EventBus.getDefault().post(new CreateActivityResponse(this));
            }
        };

        // The field order here differs from createActs, but each value is still sent under its own
        // key.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_name), title)
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_class_desc), desc)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .showDefaultProgressDialog("Updating activity...");
        return request;

    }

    /**
     * Only the class id is sent. The reply is read as a single ClassModel from the
     * url_class_passcode path.
     */
    public void updatePass(Context context, int classId){
        new APIRequest<SingleTransformer<ClassModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestClassTransformer(Url.getBalance(context.getString(R.string.url_class_passcode)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // UpdatePassResponse carries the returned ClassModel to subscribers.
                EventBus.getDefault().post(new UpdatePassResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .showDefaultProgressDialog("Updating Passcode...")
                .execute();

    }

    /**
     * Sends only the class id, to the url_class_remove path.
     */
    public void removePass(Context context, int classId){
        new APIRequest<SingleTransformer<ClassModel>>(context) {
            @Override
            public Call<SingleTransformer<ClassModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestClassTransformer(Url.getBalance(context.getString(R.string.url_class_remove)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts RemoveClassroomResponse, which carries a single ClassModel like the other
                // class replies.
                EventBus.getDefault().post(new RemoveClassroomResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .showDefaultProgressDialog("Removing Passcode...")
                .execute();

    }

    /**
     * Lists submitted reports for one activity, filtered by both classId and actId. It returns the
     * request unexecuted.
     */
    public APIRequest allSubmitted(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId, int actId){
        APIRequest<CollectionTransformer<ActivityReportModel>> request = new APIRequest<CollectionTransformer<ActivityReportModel>>(context) {
            @Override
            public Call<CollectionTransformer<ActivityReportModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestActReportTransformer(Url.getTransactionHistory(context.getString(R.string.url_report_all)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // AllReportResponse carries CollectionTransformer<ActivityReportModel>, matching
                // requestActReportTransformer.
                EventBus.getDefault().post(new AllReportResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Sends five ids together with remarks, score and scoretype. score and scoretype are passed as
     * strings, so no numeric conversion happens on the client.
     */
    public void approveReport(Context context, int classId, int studentId, int reportId, int classStudentId, int actId, String remarks, String score, String scoretype){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_report_approved)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // approveReport and declineReport both post ReportResponse, so a handler cannot
                // tell from the event type which of the two finished.
                EventBus.getDefault().post(new ReportResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_student_id), studentId)
                .addParameter(context.getString(R.string.keys_report_id), reportId)
                .addParameter(context.getString(R.string.keys_class_student_id), classStudentId)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .addParameter(context.getString(R.string.keys_report_remarks), remarks)
                .addParameter(context.getString(R.string.keys_report_score), score)
                .addParameter(context.getString(R.string.keys_report_score_type), scoretype)
                .showDefaultProgressDialog("Approving Report...")
                .execute();
    }

    /**
     * desc is sent under keys_report_remarks, the same key approveReport uses for remarks. No
     * score fields are sent.
     */
    public void declineReport(Context context, int classId, int studentId, int reportId, int classStudentId, int actId, String desc){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_report_decline)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ReportResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_student_id), studentId)
                .addParameter(context.getString(R.string.keys_report_id), reportId)
                .addParameter(context.getString(R.string.keys_class_student_id), classStudentId)
                .addParameter(context.getString(R.string.keys_classes_act_id), actId)
                .addParameter(context.getString(R.string.keys_report_remarks), desc)
                .showDefaultProgressDialog("Declining Report...")
                .execute();
    }

    /**
     * Lists students pending in a class. keys_incude carries "info,parent", a comma-separated
     * list, so each student comes back with those related records.
     */
    public APIRequest pendingStudents(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId){

        APIRequest<CollectionTransformer<StudentModel>> request = new APIRequest<CollectionTransformer<StudentModel>>(context) {
            @Override
            public Call<CollectionTransformer<StudentModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestStudentListTransformer(Url.getTransactionHistory(context.getString(R.string.url_student_pending)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PendingStudentsResponse(this));
            }
        };

        // The include field is chained before the class id; each value is still sent under its own
        // key.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "info,parent")
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;

    }

    /**
     * Same as pendingStudents but for active students, with search sent under key_keyword.
     */
    public APIRequest activeStudents(Context context, SwipeRefreshLayout swipeRefreshLayout, int classId, String search){
        APIRequest<CollectionTransformer<StudentModel>> request = new APIRequest<CollectionTransformer<StudentModel>>(context) {
            @Override
            public Call<CollectionTransformer<StudentModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestStudentListTransformer(Url.getTransactionHistory(context.getString(R.string.url_student_active)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ActiveStudentsResponse(this));
            }
        };

        // The search string is sent as given, with no trimming or empty check, so any filtering is
        // left to the server.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "info,parent")
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.key_keyword), search)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return request;

    }

    /**
     * Identifies the student three ways (class, student and class-student ids); every student
     * action below sends the same three fields.
     */
    public void removeStudent(Context context, int classId, int studentId, int classStudentId){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_student_remove)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RemoveStudentResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_student_id), studentId)
                .addParameter(context.getString(R.string.keys_class_student_id), classStudentId)
                .showDefaultProgressDialog("Removing student...")
                .execute();
    }

    /**
     * Same fields as removeStudent, sent to url_student_decline, and posts DeclineStudentResponse.
     */
    public void declineStudent(Context context, int classId, int studentId, int classStudentId){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_student_decline)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new DeclineStudentResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_student_id), studentId)
                .addParameter(context.getString(R.string.keys_class_student_id), classStudentId)
                .showDefaultProgressDialog("Declining student...")
                .execute();
    }

    /**
     * Same fields again, sent to url_student_approve. Each of the three student actions posts its
     * own event type.
     */
    public void approveStudent(Context context, int classId, int studentId, int classStudentId){
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_student_approve)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ApproveStudentResponse(this));
            }
        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_classes_class_id), classId)
                .addParameter(context.getString(R.string.keys_student_id), studentId)
                .addParameter(context.getString(R.string.keys_class_student_id), classStudentId)
                .showDefaultProgressDialog("Approving student...")
                .execute();
    }

    /**
     * Retrofit interface used by every request above. All methods send a multipart POST to a path
     * supplied at call time, and each differs only in the result type the converter produces.
     */
    public interface RequestService{
        /**
         * The path parameter is marked encoded, so Retrofit inserts it without percent-encoding
         * and slashes in it stay path separators. The Authorization header and the list of form
         * parts are passed through as given.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ClassModel>> requestCollectionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Returns a single ClassModel. Used by createClass, updateClass, showClass, updatePass and
         * removePass.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ClassModel>> requestClassTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Bare BaseTransformer result, used by every delete, decline, approve and deadline call
         * except the two discussion deletions.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Returns a list of DiscussionModel; only AllDiscussion calls it.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<DiscussionModel>> requestDiscussionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ClassMaterialModel>> requestMatsCollectionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Same shape and result type as requestBaseTransformer; the discussion deletion methods
         * use this one.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestRemoveDiscussionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<DiscussionModel>> requestSendDiscussionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Returns a single ClassMaterialModel. Shared by createMats, updateMats and createActs.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ClassMaterialModel>> requestClassMatsTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ClassActivityModel>> requestActsCollectionTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ClassActivityModel>> requestClassActsTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ActivityReportModel>> requestActReportTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Returns a list of StudentModel, shared by pendingStudents and activeStudents.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<StudentModel>> requestStudentListTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<StudentModel>> requestStudentTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);
    }

    /**
     * Non-static inner class, so creating one outside this file needs an enclosing instance, as in
     * classesInstance.new AllClassesResponse(request). Inside the request builders above,
     * Classes.this is used implicitly.
     */
    public class AllClassesResponse extends APIResponse<CollectionTransformer<ClassModel>> {
        /**
         * The constructor takes a raw APIRequest, so the compiler does not check that the
         * request's result type matches this event's type argument.
         */
        public AllClassesResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posted by both createClass and updateClass.
     */
    public class CreateClassResponse extends APIResponse<SingleTransformer<ClassModel>>{
        public CreateClassResponse(APIRequest request) {
            super(request);
        }
    }

    public class RemoveClassroomResponse extends APIResponse<SingleTransformer<ClassModel>>{
        public RemoveClassroomResponse(APIRequest request) {
            super(request);
        }
    }

    public class ShowClassResponse extends APIResponse<SingleTransformer<ClassModel>>{
        public ShowClassResponse(APIRequest request) {
            super(request);
        }
    }

    public class UpdatePassResponse extends APIResponse<SingleTransformer<ClassModel>>{
        public UpdatePassResponse(APIRequest request) {
            super(request);
        }
    }

    public class RemoveMatsResponse extends APIResponse<BaseTransformer>{
        public RemoveMatsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posted by createMats, updateMats and createActs. The type argument is the material model for
     * all three.
     */
    public class CreateMatsResponse extends APIResponse<SingleTransformer<ClassMaterialModel>>{
        public CreateMatsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posted by removeActs and updateDeadline.
     */
    public class RemoveActResponse extends APIResponse<BaseTransformer>{
        public RemoveActResponse(APIRequest request) {
            super(request);
        }
    }

    public class CreateActivityResponse extends APIResponse<SingleTransformer<ClassActivityModel>>{
        public CreateActivityResponse(APIRequest request) {
            super(request);
        }
    }

    public class AllReportResponse extends APIResponse<CollectionTransformer<ActivityReportModel>>{
        public AllReportResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Shared by approveReport and declineReport.
     */
    public class ReportResponse extends APIResponse<BaseTransformer>{
        public ReportResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * EventBus delivers events by class, so pending and active student lists reach separate
     * handlers even though both carry CollectionTransformer<StudentModel>.
     */
    public class PendingStudentsResponse extends APIResponse<CollectionTransformer<StudentModel>>{
        public PendingStudentsResponse(APIRequest request) {
            super(request);
        }
    }

    public class ActiveStudentsResponse extends APIResponse<CollectionTransformer<StudentModel>>{
        public ActiveStudentsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Wraps a single StudentModel, matching requestStudentTransformer.
     */
    public class StudentDetailsResponse extends APIResponse<SingleTransformer<StudentModel>>{
        public StudentDetailsResponse(APIRequest request) {
            super(request);
        }
    }

    public class RemoveStudentResponse extends APIResponse<BaseTransformer>{
        public RemoveStudentResponse(APIRequest request) {
            super(request);
        }
    }

    public class DeclineStudentResponse extends APIResponse<BaseTransformer>{
        public DeclineStudentResponse(APIRequest request) {
            super(request);
        }
    }

    public class ApproveStudentResponse extends APIResponse<BaseTransformer>{
        public ApproveStudentResponse(APIRequest request) {
            super(request);
        }
    }

    public class AllActivityResponse extends APIResponse<CollectionTransformer<ClassActivityModel>>{
        public AllActivityResponse(APIRequest request) {
            super(request);
        }
    }

    public class LearningMatsResponse extends APIResponse<CollectionTransformer<ClassMaterialModel>>{
        public LearningMatsResponse(APIRequest request) {
            super(request);
        }
    }

    public class AllDiscussionResponse extends APIResponse<CollectionTransformer<DiscussionModel>>{
        public AllDiscussionResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Shared by removeDiscussion and removeToAllDiscussion.
     */
    public class RemoveDiscussionResponse extends APIResponse<BaseTransformer>{
        public RemoveDiscussionResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the single DiscussionModel returned by sendComment.
     */
    public class SendDiscussionResponse extends APIResponse<SingleTransformer<DiscussionModel>>{
        public SendDiscussionResponse(APIRequest request) {
            super(request);
        }
    }



}
