package com.dorraria.gabayguro.vendor.server.request;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One API call. Subclasses (anonymous, declared as APIRequest&lt;X&gt;) build the Retrofit call in
 * onCreateCall() and post their response event in onResponse(), which runs on the main thread once
 * the body is parsed into X. A failed call still yields an X, parsed from the error body or with
 * status false and the failure as msg. Parameters go as multipart parts together with "page" and
 * "per_page".
 */
public abstract class APIRequest<T> {

    private static final int DEFAULT_PER_PAGE = 10;

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private final Context context;
    private final HashMap<String, String> parameters = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String authorization;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean showSwipeRefreshLayout;
    private String progressMessage;
    private ProgressDialog progressDialog;
    private int page = 1;
    private int perPage = DEFAULT_PER_PAGE;
    private boolean next;

    // The result of the last completed call, read by APIResponse.
    T responseData;
    boolean responseSuccess;
    boolean responseNext;

    public APIRequest(Context context) {
        this.context = context;
    }

    public abstract Call<T> onCreateCall();

    public abstract void onResponse();

    protected Retrofit getRetrofit() {
        String baseUrl = Url.getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * The Authorization header value, or null (header left out) when none was added.
     */
    protected String getAuthorization() {
        return authorization;
    }

    protected List<MultipartBody.Part> getMultipartBody() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(parameter.getKey(), parameter.getValue()));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file.getValue());
            parts.add(MultipartBody.Part.createFormData(file.getKey(), file.getValue().getName(), body));
        }
        parts.add(MultipartBody.Part.createFormData("page", String.valueOf(page)));
        parts.add(MultipartBody.Part.createFormData("per_page", String.valueOf(perPage)));
        return parts;
    }

    /**
     * The added parameters as a plain map, for calls that send a converted body.
     */
    protected HashMap<String, String> getParameter() {
        return parameters;
    }

    public APIRequest<T> addAuthorization(String token) {
        authorization = token == null || token.isEmpty() ? null : "Bearer " + token;
        return this;
    }

    public APIRequest<T> addVersionAuth(String bearer) {
        return addAuthorization(bearer);
    }

    public APIRequest<T> addParameter(String key, String value) {
        parameters.put(key, value != null ? value : "");
        return this;
    }

    public APIRequest<T> addParameter(String key, int value) {
        return addParameter(key, String.valueOf(value));
    }

    /**
     * A null file is not sent.
     */
    public APIRequest<T> addParameter(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
        return this;
    }

    public APIRequest<T> setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        return this;
    }

    public APIRequest<T> showSwipeRefreshLayout(boolean show) {
        this.showSwipeRefreshLayout = show;
        return this;
    }

    /**
     * A blocking progress dialog with this message is shown while each call runs.
     */
    public APIRequest<T> showDefaultProgressDialog(String message) {
        this.progressMessage = message;
        return this;
    }

    public APIRequest<T> setPerPage(int perPage) {
        this.perPage = perPage;
        return this;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    /**
     * Sends the current page; the response reports isNext() false.
     */
    public void execute() {
        next = false;
        send();
    }

    public void first() {
        page = 1;
        execute();
    }

    /**
     * Sends the current page (callers advance it first); the response reports isNext() true.
     */
    public void nextPage() {
        next = true;
        send();
    }

    private void send() {
        final boolean isNext = next;
        if (showSwipeRefreshLayout && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        if (progressMessage != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(progressMessage);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        onCreateCall().enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T data = response.isSuccessful() ? response.body() : parseError(response.errorBody());
                complete(data, response.isSuccessful(), isNext, response.message());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                complete(null, false, isNext, t.getMessage());
            }
        });
    }

    private T parseError(ResponseBody errorBody) {
        try {
            return new Gson().fromJson(errorBody.charStream(), responseType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void complete(T data, boolean httpSuccess, boolean isNext, String failure) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (data == null) {
            JsonObject failed = new JsonObject();
            failed.addProperty("status", false);
            failed.addProperty("msg", failure);
            data = new Gson().fromJson(failed, responseType());
        }
        responseData = data;
        responseSuccess = httpSuccess && data instanceof BaseTransformer && ((BaseTransformer) data).status;
        responseNext = isNext;
        onResponse();
    }

    /**
     * X of the subclass's declared supertype APIRequest&lt;X&gt;.
     */
    private Type responseType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
