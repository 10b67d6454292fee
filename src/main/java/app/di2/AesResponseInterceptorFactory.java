/*
 * Dagger factory for the response decryption interceptor. It delegates to NetworkModule, and
 * checkNotNullFromProvides makes a null return fail at injection time instead of at the first
 * response.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("com.prisavia.chatgpt.di.NetworkModule.AESResponseInterceptor")
@ScopeMetadata("javax.inject.Singleton")
public final class AesResponseInterceptorFactory {

    public static Interceptor provideAesResponseInterceptor() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAesResponseInterceptor());
    }
}
