/*
 * Wraps the chat and group-chat server calls as APIRequest objects. Each public method creates an
 * anonymous APIRequest: its onCreateCall picks one of the multipart POST endpoints in
 * RequestService, and its onResponse posts a typed response event on the default EventBus. The
 * stored authorization token, the form parameters and any UI feedback (a SwipeRefreshLayout or a
 * progress dialog) are attached through APIRequest's chained setters before the call runs. Methods
 * that change data call execute themselves. The list and lookup builders return the request
 * unexecuted, so the caller decides when it runs and listens for the matching inner response
 * class.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.ChatAttachmentModel;
import com.dorraria.gabayguro.data.model.api.ChatMemberModel;
import com.dorraria.gabayguro.data.model.api.ChatModel;
import com.dorraria.gabayguro.data.model.api.ChatThreadModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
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

/**
 * Holds no fields, so every instance behaves the same. An instance matters only as the enclosing
 * object that the inner response classes need when they are created.
 */
public class Chat {

    //----------------------------------CLASS INSTANCE----------------------------------//
    public static Chat getDefault() {
        // Returns a fresh instance on every call rather than a shared one. Since Chat keeps no
        // state, this costs only an allocation, and each event built inside a method is bound to
        // whichever instance ran that method.
        return new Chat();
    }

    //----------------------------------REQUEST SERVICE----------------------------------//
    public interface RequestService {

        /**
         * Every method in this interface is a multipart POST whose whole relative path comes from
         * p. With encoded = true Retrofit inserts p as given instead of escaping it, so a path
         * containing slashes stays intact. The methods differ only in the type the response body
         * is read into. This one reads a bare BaseTransformer and backs every request whose reply
         * carries no model.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a collection of UserModel; only searchUser uses it.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<UserModel>> requestUserTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a collection of ChatModel. myChats and groupChats share it.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ChatModel>> requestCollectionTransformerChat(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a single ChatModel, used by createGroupChat and chatInfo.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ChatModel>> requestSingleTransformerChat(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a collection of ChatThreadModel; only chatThread uses it.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ChatThreadModel>> requestCollectionTransformerChatThread(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a single ChatThreadModel, used by the four send paths: createChat, sendFileChat,
         * createMessage and sendFileMessage.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ChatThreadModel>> requestSingleTransformerChatThread(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a collection of ChatMemberModel. chatMembers and chatAdmins both use it and differ
         * only in the endpoint resource they pass as p.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ChatMemberModel>> requestMemberTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Reads a collection of ChatAttachmentModel, shared by chatMedia and chatDocus.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ChatAttachmentModel>> requestAttachmentTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

    }

    /**
     * Event posted by createChat. Like every response class here it is an inner, non-static class,
     * so it can only be constructed against a Chat instance. Inside the anonymous requests below,
     * that instance is the enclosing Chat, while the constructor argument is the request itself.
     */
    public class CreateMessageUserResponse extends APIResponse<SingleTransformer<ChatThreadModel>> {
        public CreateMessageUserResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by both removeMessage and removeMessageAll, so a subscriber cannot tell from the
     * event type which of the two removals finished.
     */
    public class RemoveMessageResponse extends APIResponse<BaseTransformer> {
        public RemoveMessageResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by sendFileMessage, which sends a file into an existing conversation. sendFileChat
     * posts SendFileResponse instead, despite the similar names.
     */
    public class SendFileUserResponse extends APIResponse<SingleTransformer<ChatThreadModel>> {
        public SendFileUserResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by searchUser once its reply arrives.
     */
    public class SearchUserResponse extends APIResponse<CollectionTransformer<UserModel>> {
        public SearchUserResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatThread, carrying the request that fetched a page of a conversation's messages.
     */
    public class ChatThreadResponse extends APIResponse<CollectionTransformer<ChatThreadModel>> {
        public ChatThreadResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by both myChats and groupChats. A subscriber receives whichever list it requested,
     * and so does any other subscriber registered for this type at that moment.
     */
    public class MyChatResponse extends APIResponse<CollectionTransformer<ChatModel>> {
        public MyChatResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by createMessage after a text message is sent into an existing conversation.
     */
    public class CreateMessageResponse extends APIResponse<SingleTransformer<ChatThreadModel>> {
        public CreateMessageResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by sendFileChat, which targets the same endpoint as createChat but always includes a
     * file.
     */
    public class SendFileResponse extends APIResponse<SingleTransformer<ChatThreadModel>> {
        public SendFileResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatInfo with the single conversation it fetched.
     */
    public class ChatInfoResponse extends APIResponse<SingleTransformer<ChatModel>> {
        public ChatInfoResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatMembers.
     */
    public class ChatMemberResponse extends APIResponse<CollectionTransformer<ChatMemberModel>> {
        public ChatMemberResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatAdmins. It has the same payload type as ChatMemberResponse but is a separate
     * class, so subscribers can tell the admin list from the full member list.
     */
    public class ChatAdminsResponse extends APIResponse<CollectionTransformer<ChatMemberModel>> {
        public ChatAdminsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatMedia.
     */
    public class ChatMediaResponse extends APIResponse<CollectionTransformer<ChatAttachmentModel>> {
        public ChatMediaResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by chatDocus.
     */
    public class ChatDocumentResponse extends APIResponse<CollectionTransformer<ChatAttachmentModel>> {
        public ChatDocumentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by createGroupChat with the single ChatModel the server returns.
     */
    public class CreateGroupResponse extends APIResponse<SingleTransformer<ChatModel>> {
        public CreateGroupResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Shared event for removeMembers, promoteMembers, revokeAdminMembers, addMembers, updateTitle
     * and updateBanner. It carries only a BaseTransformer, so a subscriber that needs to know
     * which action finished must track that itself.
     */
    public class BaseResponse extends APIResponse<BaseTransformer> {
        public BaseResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    //----------------------------------CHAT----------------------------------//
    public APIRequest searchUser(Context context, SwipeRefreshLayout swipeRefreshLayout, String keyword) {

        // Builds a user search by keyword and returns it without executing. APIRequest calls
        // onCreateCall to obtain the Retrofit call, and calls onResponse when a reply comes back;
        // here that reply becomes a SearchUserResponse event.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<UserModel>>(context) {
            @Override
            public Call<CollectionTransformer<UserModel>> onCreateCall() {
                // A new RequestService proxy is created from the request's Retrofit instance each
                // time a call is built. getAuthorization and getMultipartBody hand back what the
                // chained setters below stored on the request.
                return getRetrofit().create(RequestService.class).requestUserTransformer(
                        Url.getSearchUser(context.getString(R.string.url_searchUser)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                // Inside the anonymous class, this is the APIRequest, so the event carries the
                // finished request. The implicit enclosing Chat instance is what allows the inner
                // event class to be constructed here.
                EventBus.getDefault().post(new SearchUserResponse(this));
            }

        };

        // The token is read from preferences when the request is built, not when it later runs.
        // showSwipeRefreshLayout(true) ties the request's progress display to the caller's refresh
        // spinner.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        // Nothing is sent until the caller invokes execute on the returned request.
        return apiRequest;
    }

    public void createChat(Context context, int userID, String content, File file) {

        // Starts a one-to-one conversation with userID by sending content, optionally with a file,
        // and executes at once. The request is not returned, so the result is seen only through
        // the CreateMessageUserResponse event.
        APIRequest apiRequest = new APIRequest<SingleTransformer<ChatThreadModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatThreadModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformerChatThread(
                        Url.getCreateChat(context.getString(R.string.url_createChat)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CreateMessageUserResponse(this));
            }

        };

        // userID goes in as an int form part and content as a string part, both keyed by string
        // resources.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_userID),userID)
                .addParameter(context.getString(R.string.keys_content),content);
        ;

        // The file part is added only when a file is given, so a text-only first message sends no
        // file field at all.
        if (file != null) {
            apiRequest.addParameter(context.getString(R.string.keys_file),file);
        }

        // The sender include is added last and execute is chained directly onto it, so every
        // parameter is in place before the call starts.
        apiRequest.addParameter(context.getString(R.string.keys_incude),"sender").execute();

    }

    public void createGroupChat(Context context, String title, File file, String users) {
        // Creates a group from a title, a file and a users string, and executes immediately behind
        // a progress dialog reading Creating Group.... The file is added without the null check
        // that createChat makes, and the result arrives only as a CreateGroupResponse.
        new APIRequest<SingleTransformer<ChatModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatModel>> onCreateCall() {
                // Url.getCreateChat is reused here, but with the group-create resource path
                // instead of the chat-create one.
                return getRetrofit().create(RequestService.class).requestSingleTransformerChat(
                        Url.getCreateChat(context.getString(R.string.url_group_create)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CreateGroupResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_class_title),title)
                .addParameter(context.getString(R.string.keys_file),file)
                .addParameter(context.getString(R.string.keys_users),users)
                .showDefaultProgressDialog("Creating Group...")
                .execute();
    }

    public void sendFileChat(Context context, int userID, String content, File file) {
        // Uses the same endpoint and parameters as createChat, except that the file is always
        // added and the reply is posted as SendFileResponse. This lets a screen tell a file send
        // from a plain first message by event type.
        new APIRequest<SingleTransformer<ChatThreadModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatThreadModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformerChatThread(
                        Url.getCreateChat(context.getString(R.string.url_createChat)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                // Because the request is never returned, this event is the only signal that the
                // upload finished.
                EventBus.getDefault().post(new SendFileResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_userID),userID)
                .addParameter(context.getString(R.string.keys_content),content)
                .addParameter(context.getString(R.string.keys_file),file)
                .addParameter(context.getString(R.string.keys_incude),"sender")
                .execute();
    }

    public APIRequest createMessage(Context context, int conversationID, String string) {

        // Sends a text message into an existing conversation and runs it at once. The request is
        // still returned, for callers that want to keep a handle on it.
        APIRequest apiRequest = new APIRequest<SingleTransformer<ChatThreadModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatThreadModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformerChatThread(
                        Url.getCreateMessage(context.getString(R.string.url_createMessage)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CreateMessageResponse(this));
            }

        };

        // conversationID travels as a form part like every other parameter, not in the URL path.
        // This request adds no include value, unlike the file variant below.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_content),string)
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID);

        // The request runs before the method returns, so the caller receives a request that is
        // already in flight.
        apiRequest.execute();

        return apiRequest;
    }

    public APIRequest sendFileMessage(Context context, int conversationID, String string, File file) {
        // Sends a file, together with its text, into an existing conversation. It uses the same
        // endpoint as createMessage but adds the file and the sender include, posts
        // SendFileUserResponse, and executes before returning the request.
        APIRequest apiRequest = new APIRequest<SingleTransformer<ChatThreadModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatThreadModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformerChatThread(
                        Url.getCreateMessage(context.getString(R.string.url_createMessage)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                // The event type is how a subscriber tells this reply apart from createMessage's
                // CreateMessageResponse.
                EventBus.getDefault().post(new SendFileUserResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_content),string)
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_file),file)
                .addParameter(context.getString(R.string.keys_incude),"sender")
        ;

        apiRequest.execute();

        return apiRequest;
    }

    public APIRequest removeMessage(Context context, int messageID) {

        // Removes one message by its ID and executes at once. No swipe spinner or progress dialog
        // is attached, so any feedback must come from whoever handles RemoveMessageResponse.
        APIRequest apiRequest = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                // The endpoint comes from Url.getRemove with the chat-remove resource.
                // removeMessageAll differs only in the helper and the resource it passes.
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_chatRemove)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RemoveMessageResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_message_id),messageID)
        ;

        apiRequest.execute();

        return apiRequest;
    }

    public APIRequest removeMessageAll(Context context, int messageID) {

        // Same shape as removeMessage, including the RemoveMessageResponse event, but it targets
        // the remove-all endpoint. It still sends only the single message ID parameter.
        APIRequest apiRequest = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemoveAll(context.getString(R.string.url_chatRemoveAll)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RemoveMessageResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_message_id),messageID)
        ;

        apiRequest.execute();

        return apiRequest;

    }

    public APIRequest chatThread(Context context, int conversationID) {

        // Builds a fetch of one conversation's messages and returns it unexecuted, so the caller
        // can run it when the thread screen needs it.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatThreadModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatThreadModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCollectionTransformerChatThread(
                        Url.getChatThread(context.getString(R.string.url_chatThread)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatThreadResponse(this));
            }

        };

        // setPerPage(20) passes a page size of 20 to APIRequest. The sender include is sent on
        // every run of this request.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_incude),"sender")
                .setPerPage(20)
        ;

        return apiRequest;
    }

    public APIRequest myChats(Context context, SwipeRefreshLayout swipeRefreshLayout) {

        // Fetches the user's conversation list with the last_message include. It returns the
        // request unexecuted and wires it to the caller's refresh spinner.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatModel>> onCreateCall() {
                // Url.geyMyChats receives the resource string that names the endpoint. The group
                // methods below reuse the same helper with other resources.
                return getRetrofit().create(RequestService.class).requestCollectionTransformerChat(
                        Url.geyMyChats(context.getString(R.string.url_myChat)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new MyChatResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"last_message")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;
    }

    public APIRequest groupChats(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        // Identical to myChats except for the group_all resource. It posts the same
        // MyChatResponse, so a screen that issues both requests cannot tell the replies apart by
        // type.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCollectionTransformerChat(
                        Url.geyMyChats(context.getString(R.string.url_group_all)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new MyChatResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"last_message")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;
    }

    public APIRequest chatInfo(Context context, SwipeRefreshLayout swipeRefreshLayout, int conversationID) {

        // Fetches one conversation as a single ChatModel and returns the request unexecuted. The
        // conversation is selected by the conversation ID form part, not by the path.
        APIRequest apiRequest = new APIRequest<SingleTransformer<ChatModel>>(context) {
            @Override
            public Call<SingleTransformer<ChatModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformerChat(
                        Url.geyMyChats(context.getString(R.string.url_group_show)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatInfoResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;
    }

    public APIRequest chatMembers(Context context, SwipeRefreshLayout swipeRefreshLayout, int conversationID, String keyword) {
        // Lists a conversation's members, filtered by keyword and sent with the info include, and
        // returns the request unexecuted. The keyword goes under the same key that searchUser
        // uses.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatMemberModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatMemberModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestMemberTransformer(
                        Url.geyMyChats(context.getString(R.string.url_group_member)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatMemberResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"info")
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;
    }

    public APIRequest chatAdmins(Context context, SwipeRefreshLayout swipeRefreshLayout, int conversationID, String keyword) {

        // Sends the same parameters as chatMembers and differs only in the admin resource and in
        // posting ChatAdminsResponse.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatMemberModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatMemberModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestMemberTransformer(
                        Url.geyMyChats(context.getString(R.string.url_group_admin)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatAdminsResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"info")
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;

    }


    public APIRequest chatMedia(Context context, SwipeRefreshLayout swipeRefreshLayout, int conversationID) {
        // Lists a conversation's media attachments through the media resource and returns the
        // request unexecuted, bound to the caller's refresh spinner.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatAttachmentModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatAttachmentModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestAttachmentTransformer(
                        Url.geyMyChats(context.getString(R.string.url_group_media)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatMediaResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;
    }

    public APIRequest chatDocus(Context context, SwipeRefreshLayout swipeRefreshLayout, int conversationID) {
        // Same as chatMedia, but it selects the document resource and posts ChatDocumentResponse.
        APIRequest apiRequest = new APIRequest<CollectionTransformer<ChatAttachmentModel>>(context) {
            @Override
            public Call<CollectionTransformer<ChatAttachmentModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestAttachmentTransformer(
                        Url.geyMyChats(context.getString(R.string.url_group_document)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ChatDocumentResponse(this));
            }

        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
        ;

        return apiRequest;

    }

    public void removeMembers(Context context, int conversationID, int userID) {
        // Removes userID from the group conversation and runs at once behind a progress dialog.
        // The outcome arrives as the shared BaseResponse.
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_remove)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_userID),userID)
                .showDefaultProgressDialog("Removing member...")
                .execute();
    }

    public void promoteMembers(Context context, int conversationID, int userID) {
        // Same parameters as removeMembers, but it sends them to the promote resource and shows
        // Promoting member... while the request runs.
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_promote)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_userID),userID)
                .showDefaultProgressDialog("Promoting member...")
                .execute();
    }

    public void revokeAdminMembers(Context context, int conversationID, int userID) {
        // Same parameters again, sent to the revoke resource; the dialog reads Demoting member....
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_revoke)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_userID),userID)
                .showDefaultProgressDialog("Demoting member...")
                .execute();
    }

    public APIRequest addMembers(Context context, int conversationID, String userID) {

        // Here userID is a String, sent unchanged under the same users key that createGroupChat
        // uses. Unlike the other member actions, the request is returned after it has been
        // executed.
        APIRequest apiRequest = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_bulk)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        };

        // The progress dialog is configured before execute, so it is shown for the duration of the
        // request.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_users),userID)
                .showDefaultProgressDialog("Adding members...")
        ;

        apiRequest.execute();

        return apiRequest;

    }

    public void updateTitle(Context context, int conversationID, String title) {
        // Renames a group and runs at once behind a progress dialog. The new title goes under the
        // same class title key that createGroupChat uses.
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_update_title)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_class_title),title)
                .showDefaultProgressDialog("Updating group title...")
                .execute();
    }

    public void updateBanner(Context context, int conversationID, File file) {
        // Uploads a new file for the group under the file key and runs at once behind a progress
        // dialog. As with updateTitle, success is reported only as a BaseResponse.
        new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getRemove(context.getString(R.string.url_group_update_banner)),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }

        }.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_conversation_id),conversationID)
                .addParameter(context.getString(R.string.keys_file),file)
                .showDefaultProgressDialog("Updating banner...")
                .execute();
    }
}
