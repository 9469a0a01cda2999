/*
 * Builds a Retrofit instance whose Gson converter handles JSON over an OkHttp client. Each
 * getRetrofit call creates a new OkHttp client, so the token and timeout choice are fixed for that
 * instance. Requests pass through the Chucker interceptor first, then the header interceptor.
 */
package com.ixbelio.web.visitdoctorapp.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    private fun getOkHttpClient(
        applicationContext: Context,
        authToken: String,
        isTimeOutEnable: Boolean
    ): OkHttpClient {

        // Listing only HTTP/1.1 turns off HTTP/2 negotiation.
        val httpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(
                ChuckerInterceptor(
                    applicationContext
                )
            )
            .addInterceptor { chain ->
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                    .addHeader("Content-type", "application/json")
                    .addHeader("Cache-Control", "no-cache")

                // An empty token sends no Authorization header; otherwise the token is sent
                // exactly as given, with no scheme prefix added.
                if (authToken.isNotEmpty())
                    requestBuilder.addHeader("Authorization", authToken)

                // Keeping the original method and body means only the added headers change.
                val request = requestBuilder.method(original.method, original.body)
                    .build()

                chain.proceed(request)
            }

        // When enabled, the limits are 20s connect, 20s write and 40s read; otherwise they are 20,
        // 5 and 40 minutes.
        if (isTimeOutEnable) {

            httpClient.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)

        } else {

            httpClient.connectTimeout(20, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(40, TimeUnit.MINUTES)

        }

        return httpClient.build()
    }

    fun getRetrofit(
        baseURL: String,
        applicationContext: Context,
        authToken: String,
        isTimeOutEnable: Boolean
    ): Retrofit {

        // A base URL with a path must end in '/', or Retrofit's builder throws
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .client(getOkHttpClient(applicationContext, authToken, isTimeOutEnable))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }

}
