/*
 * Supplies the LiquidDatabase to Koin: it resolves the Application from the scope, initializes the
 * database companion with it, then returns the companion's database.
 */
package com.zalnetia.core.di

import android.app.Application

import com.zalnetia.core.db.LiquidDatabase

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LiquidDatabaseFactory : (Scope, DefinitionParameters) -> LiquidDatabase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiquidDatabase {
        // Any failure to resolve the Application is rethrown as MissingAndroidContextException,
        // without the original exception attached.
        val application = try {
            scope.get<Application>()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        (LiquidDatabase.Companion as LiquidDatabase.Companion).initialize(application)
        return (LiquidDatabase.Companion as LiquidDatabase.Companion).database
    }
}
