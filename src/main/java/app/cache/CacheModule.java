package app.cache;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Declared in the app-wide component, which uses no instance of it and holds no binding from it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class CacheModule {
}
