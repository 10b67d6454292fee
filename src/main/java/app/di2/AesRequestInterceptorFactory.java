/*
 * Dagger factory for the request encryption interceptor. It delegates to NetworkModule, and
 * checkNotNullFromProvides makes a null return fail at injection time instead of at the first
 * request.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("com.prisavia.chatgpt.di.NetworkModule.AESRequestInterceptor")
@ScopeMetadata("javax.inject.Singleton")
public final class AesRequestInterceptorFactory {

    public static Interceptor provideAesRequestInterceptor() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAesRequestInterceptor());
    }
}
