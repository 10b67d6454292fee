package app.di2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The module AppComponent's builder accepts in apiClientModule. Its bindings live in
 * NetworkModule, so it declares none of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ApiClientModule {
}
