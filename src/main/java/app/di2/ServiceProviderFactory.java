/*
 * Produces the ApiService binding from an OkHttpClient and a Retrofit Converter.Factory. get()
 * resolves both providers at call time and passes them through the static provideService to
 * NetworkModule, which throws if the module yields null. The empty qualifier metadata means the
 * plain, unqualified bindings of both types are the ones injected.
 */
package app.di2;

import app.api.ApiService;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFactory implements Factory<ApiService> {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Converter.Factory> converterProvider;

    public ServiceProviderFactory(Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public ApiService get() {
        // The client is resolved before the converter. No ApiService is stored here, so reuse as a
        // singleton depends on whatever holds this factory.
        return provideService(this.clientProvider.get(), this.converterProvider.get());
    }

    public static ServiceProviderFactory create(Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterProvider) {
        return new ServiceProviderFactory(clientProvider, converterProvider);
    }

    public static ApiService provideService(OkHttpClient okHttpClient, Converter.Factory converter) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideService(okHttpClient, converter));
    }
}
