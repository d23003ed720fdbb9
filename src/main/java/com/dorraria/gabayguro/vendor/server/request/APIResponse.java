package com.dorraria.gabayguro.vendor.server.request;

/**
 * The result of an APIRequest, taken when its onResponse() runs. Holds no reference to the
 * request, so it can be serialized.
 */
public class APIResponse<T> {

    private final T data;
    private final boolean success;
    private final boolean next;

    @SuppressWarnings("unchecked")
    public APIResponse(APIRequest request) {
        data = (T) request.responseData;
        success = request.responseSuccess;
        next = request.responseNext;
    }

    /**
     * The parsed body, never null. The argument only names the expected transformer class.
     */
    public <X> T getData(Class<X> type) {
        return data;
    }

    /**
     * True when the HTTP call succeeded and the body's status is true.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * True when the call was sent by nextPage().
     */
    public boolean isNext() {
        return next;
    }
}
