package app.di2;

import u1d52.u1d35_2;
import u1d52.ufe76_2;

import u28f.u1427_2;
import u28f.u2be_2;
import u28f.ufe73_2;
import u28f.uff9e_2;

import u3c4.u2bb_2;

@u28f.u2bd_2
@ufe73_2({"com.prisavia.chatgpt.di.NetworkModule.AESRequestInterceptor", "com.prisavia.chatgpt.di.NetworkModule.AESResponseInterceptor", "com.prisavia.chatgpt.di.NetworkModule.HeaderInterceptor"})
@uff9e_2("javax.inject.Singleton")
public final class OkHttpClientFactory implements u2be_2<ufe76_2> {
    public final u2bb_2<u1d35_2> aesRequestInterceptorProvider;
    public final u2bb_2<u1d35_2> aesResponseInterceptorProvider;
    public final u2bb_2<u1d35_2> headerInterceptorProvider;

    public OkHttpClientFactory(u2bb_2<u1d35_2> aesRequestInterceptorProvider, u2bb_2<u1d35_2> aesResponseInterceptorProvider, u2bb_2<u1d35_2> headerInterceptorProvider) {
        this.aesRequestInterceptorProvider = aesRequestInterceptorProvider;
        this.aesResponseInterceptorProvider = aesResponseInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public ufe76_2 get() {
        // Swapping two of these arguments still compiles but wires the wrong interceptor into each
        // slot. Keep the order of provideOkHttpClient's parameters.
        return provideOkHttpClient(this.aesRequestInterceptorProvider.get(), this.aesResponseInterceptorProvider.get(), this.headerInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(u2bb_2<u1d35_2> aesRequestInterceptorProvider, u2bb_2<u1d35_2> aesResponseInterceptorProvider, u2bb_2<u1d35_2> headerInterceptorProvider) {
        return new OkHttpClientFactory(aesRequestInterceptorProvider, aesResponseInterceptorProvider, headerInterceptorProvider);
    }

    public static ufe76_2 provideOkHttpClient(u1d35_2 aesRequestInterceptor, u1d35_2 aesResponseInterceptor, u1d35_2 headerInterceptor) {
        return u1427_2.ms_ͺ(NetworkModule.provideOkHttpClient(aesRequestInterceptor, aesResponseInterceptor, headerInterceptor));
    }
}
