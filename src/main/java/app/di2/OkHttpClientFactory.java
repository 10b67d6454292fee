/*
 * Builds the OkHttpClient binding from three interceptors, picked by the AESRequestInterceptor,
 * AESResponseInterceptor and HeaderInterceptor qualifiers. The constructor stores one Provider per
 * interceptor. get() reads all three and passes them through the static provideOkHttpClient to
 * NetworkModule, which builds the client, and a null result is rejected. The factory keeps no
 * client, so every get() yields a freshly built one.
 */
package app.di2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"com.prisavia.chatgpt.di.NetworkModule.AESRequestInterceptor", "com.prisavia.chatgpt.di.NetworkModule.AESResponseInterceptor", "com.prisavia.chatgpt.di.NetworkModule.HeaderInterceptor"})
@ScopeMetadata("javax.inject.Singleton")
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    // The three providers keep the parameter order of NetworkModule.provideOkHttpClient. Since all
    // are typed Interceptor, swapping two would still compile but hand over the wrong interceptor.
    public final Provider<Interceptor> aesRequestInterceptorProvider;
    public final Provider<Interceptor> aesResponseInterceptorProvider;
    public final Provider<Interceptor> headerInterceptorProvider;

    public OkHttpClientFactory(Provider<Interceptor> aesRequestInterceptorProvider, Provider<Interceptor> aesResponseInterceptorProvider, Provider<Interceptor> headerInterceptorProvider) {
        this.aesRequestInterceptorProvider = aesRequestInterceptorProvider;
        this.aesResponseInterceptorProvider = aesResponseInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each provider is queried on every call, so an interceptor that is not scoped elsewhere
        // is created anew for each client.
        return provideOkHttpClient(this.aesRequestInterceptorProvider.get(), this.aesResponseInterceptorProvider.get(), this.headerInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(Provider<Interceptor> aesRequestInterceptorProvider, Provider<Interceptor> aesResponseInterceptorProvider, Provider<Interceptor> headerInterceptorProvider) {
        return new OkHttpClientFactory(aesRequestInterceptorProvider, aesResponseInterceptorProvider, headerInterceptorProvider);
    }

    // Can be called without a factory instance when the three interceptors are already at hand.
    // The null check turns a null client into an immediate exception.
    public static OkHttpClient provideOkHttpClient(Interceptor aesRequestInterceptor, Interceptor aesResponseInterceptor, Interceptor headerInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient(aesRequestInterceptor, aesResponseInterceptor, headerInterceptor));
    }
}
