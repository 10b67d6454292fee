/*
 * Gives Dagger a Factory for the interceptor bound under the HeaderInterceptor qualifier by
 * passing each get() call straight to NetworkModule. The factory has no state, so the one instance
 * in InstanceHolder serves every caller. Caching for the Singleton scope is not done here, and
 * each direct get() asks NetworkModule again.
 */
package app.di2;

import okhttp3.Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.prisavia.chatgpt.di.NetworkModule.HeaderInterceptor")
@ScopeMetadata("javax.inject.Singleton")
public final class HeaderInterceptorProvider implements Factory<Interceptor> {
    @Override
    public Interceptor get() {
        return provideHeaderInterceptor();
    }

    public static HeaderInterceptorProvider create() {
        return InstanceHolder.getInstance();
    }

    public static Interceptor provideHeaderInterceptor() {
        // checkNotNullFromProvides throws if NetworkModule returns null, so a missing interceptor
        // fails here and not later inside the HTTP client.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideHeaderInterceptor());
    }

    // Lazily holds the shared factory instance.
    public static final class InstanceHolder {
        public static final HeaderInterceptorProvider INSTANCE = new HeaderInterceptorProvider();

        public static HeaderInterceptorProvider getInstance() {
            return INSTANCE;
        }
    }
}
