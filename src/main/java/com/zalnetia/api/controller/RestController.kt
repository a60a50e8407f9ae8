/*
 * All the work happens in init, so service is ready as soon as the constructor returns. Each
 * instance builds its own Retrofit and its own API proxy on the shared OkHttp client.
 */
package com.zalnetia.api.controller

import com.google.gson.GsonBuilder
import com.zalnetia.api.interfaces.RetrofitAPI
import com.zalnetia.api.interfaces.ZalneTiaService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for [baseUrl] (which must end in "/") on the given OkHttp client,
 * with Gson bodies and RxJava 2 results, and wraps it in the signing [service].
 */
class RestController(client: OkHttpClient, baseUrl: String, salt: String) {

    val service: ZalneTiaService

    init {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Retrofit.Builder.baseUrl has already rejected a base without the trailing slash before
        // this line runs.
        service = LiquidBarcodeServiceImpl(retrofit.create(RetrofitAPI::class.java), salt)
    }
}
