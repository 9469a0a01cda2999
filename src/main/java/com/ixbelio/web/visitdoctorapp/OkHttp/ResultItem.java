package com.ixbelio.web.visitdoctorapp.OkHttp;

/**
 * The one result an ApiResult callback receives: the request's tag and its response.
 */
public class ResultItem {

    public final String tag;
    public final ApiResponse apiResponse;

    public ResultItem(String tag, ApiResponse apiResponse) {
        this.tag = tag;
        this.apiResponse = apiResponse;
    }
}
