package app.di2;

import api.ApiService;

import u1d52.ufe76_2;

import u28f.u1427_2;
import u28f.u2be_2;
import u28f.ufe73_2;
import u28f.uff9e_2;

import u3c4.u2bb_2;

@u28f.u2bd_2
@ufe73_2
@uff9e_2("javax.inject.Singleton")
public final class ServiceProviderFactory implements u2be_2<ApiService> {
    public final u2bb_2<ufe76_2> clientProvider;
    public final u2bb_2<uec0.u2bd_2> converterProvider;

    /**
     * Keeps the providers rather than their values, so the client and converter are fetched only
     * when get() runs.
     */
    public ServiceProviderFactory(u2bb_2<ufe76_2> clientProvider, u2bb_2<uec0.u2bd_2> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public ApiService get() {
        // Asks both providers again on every call, the client first and then the converter.
        return provideService(this.clientProvider.get(), this.converterProvider.get());
    }

    public static ServiceProviderFactory create(u2bb_2<ufe76_2> clientProvider, u2bb_2<uec0.u2bd_2> converterProvider) {
        return new ServiceProviderFactory(clientProvider, converterProvider);
    }

    /**
     * Static so code that already has both dependencies can build the service without a factory.
     */
    public static ApiService provideService(ufe76_2 okHttpClient, uec0.u2bd_2 converter) {
        return u1427_2.ms_ͺ(NetworkModule.provideService(okHttpClient, converter));
    }
}
