/*
 * Declares a single-method callback interface that takes a ResultItem.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

public interface ApiResult {

    void apiResult(ResultItem resultItem);

}
