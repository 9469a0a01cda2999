/*
 * Declares Retrofit suspend endpoints for consultation symptoms. Save and delete both post a
 * ResponseQuestion as the JSON body and return SaveSymptomResponse, while search sends its text as
 * a query parameter and returns ResponseSymptom.
 */
package com.ixbelio.web.visitdoctorapp.network

import androidx.annotation.Keep
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion
import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom
import com.ixbelio.web.visitdoctorapp.model.SaveSymptomResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface NetworkService {


    @POST("new-doctor/consultations/symptoms/save")
    suspend fun saveSymptoms(@Body responseQuestion: ResponseQuestion): SaveSymptomResponse

    /**
     * Retrofit URL-encodes the search text into the query parameter.
     */
    @GET("new-doctor/consultations/symptoms")
    suspend fun searchForSymptoms(@Query("query") queryString: String): ResponseSymptom

    @POST("new-doctor/consultations/symptoms/delete")
    suspend fun deleteSymptoms(@Body responseQuestion: ResponseQuestion): SaveSymptomResponse

}
