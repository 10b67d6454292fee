/*
 * Delegates to NetworkModule.provideConverterFactory, and checkNotNullFromProvides makes a null
 * return fail at injection time instead of when Retrofit is built.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

/**
 * Hands out the converter that reads and writes the server's JSON.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ConverterFactoryFactory {

    public static Converter.Factory provideConverterFactory() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideConverterFactory());
    }
}
