package app.di2;

import u1d52.u1d35_2;

import u28f.u1427_2;
import u28f.u2be_2;
import u28f.ufe73_2;
import u28f.uff9e_2;

/**
 * Holds no state, so the one shared instance handed out by create() can serve every caller.
 */
@u28f.u2bd_2
@ufe73_2("com.prisavia.chatgpt.di.NetworkModule.HeaderInterceptor")
@uff9e_2("javax.inject.Singleton")
public final class HeaderInterceptorProvider implements u2be_2<u1d35_2> {
    @Override
    public u1d35_2 get() {
        return provideHeaderInterceptor();
    }

    public static HeaderInterceptorProvider create() {
        return InstanceHolder.getInstance();
    }

    public static u1d35_2 provideHeaderInterceptor() {
        return u1427_2.ms_ͺ(NetworkModule.provideHeaderInterceptor());
    }

    // Lazily holds the shared factory instance.
    public static final class InstanceHolder {
        /**
         * Built when the holder class first loads, which the JVM does once and thread-safely.
         */
        public static final HeaderInterceptorProvider INSTANCE = new HeaderInterceptorProvider();

        public static HeaderInterceptorProvider getInstance() {
            return INSTANCE;
        }
    }
}
