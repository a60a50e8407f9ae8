package com.zalnetia.core.di

/**
 * Settings shipped with the app: the backend's base URL (must end in "/"), the service key (salt)
 * that each call's signature is computed with, and the phone country codes listed first.
 */
class CoreConf(
    val baseUrl: String,
    val salt: String,
    val priorityCountryCodes: List<String>
)

/**
 * The backend is the replacement server in stubs/server, on this machine's loopback, port 8089;
 * it checks signatures with the same salt.
 */
val coreConf = CoreConf(
    baseUrl = "http://127.0.0.1:8089/",
    salt = "loopback-service-key",
    priorityCountryCodes = listOf("+46", "+45", "+358")
)
