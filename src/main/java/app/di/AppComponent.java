/*
 * Builds and holds the application's object graph using Dagger Hilt. AppComponent keeps single,
 * lazily created instances of the networking stack (three interceptors, an OkHttpClient, a
 * Retrofit converter factory and ApiService), the chat history database and its DAO, and the chat
 * and tool repositories. Small builder classes create the child components for retained
 * activities, activities, fragments, views, view models and services, and each child keeps
 * references to its parents so every scope reaches the same singleton providers. Each AppComponent
 * provider is a DoubleCheck around a SwitchingProvider whose integer id selects a case in get(),
 * and resolving one binding pulls its dependencies through the other fields.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.data.local.db.ChatHistoryDatabase;
import com.prisavia.chatgpt.module.browser.BrowserViewModel;
import com.prisavia.chatgpt.module.chat.ChatViewModel;
import com.prisavia.chatgpt.module.main.MainActivity;
import com.prisavia.chatgpt.module.settings.SettingsViewModel;
import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;
import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity;
import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel;

import app.api.ApiService;
import app.browser.BrowserViewModelKeySet;
import app.cache.CacheModule;
import app.chat.ChatFragment;
import app.chat.ChatViewModelKeySet;
import app.dao.ChatHistoryDao;
import app.di2.AesRequestInterceptorFactory;
import app.di2.AesResponseInterceptorFactory;
import app.di2.ApiClientModule;
import app.di2.ChatDatabaseFactory;
import app.di2.ChatHistoryDaoFactory;
import app.di2.ConverterFactoryFactory;
import app.di2.DatabaseModule;
import app.di2.HeaderInterceptorProvider;
import app.di2.NetworkModule;
import app.di2.OkHttpClientFactory;
import app.di2.ServiceProviderFactory;
import app.repository.ChatRepository;
import app.repository.ToolRepository;
import app.settings.SettingsViewModelKeySet;
import app.treasurebox.TreasureBoxFragment;
import app.treasurebox.ViewModelKeySet;
import app.treasurebox.detail.TreasureToolDetailViewModelKeySet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;

/**
 * Singleton-scope component. Create it through createBuilder() so the ApplicationContextModule
 * requirement is checked. The constructor runs initialize before returning, so every provider
 * field is assigned before any child component can read it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
@DaggerGenerated
public final class AppComponent extends ComponentBase.SingletonBase {
  // Source of the application Context. It is read only when the database binding (id 8) is first
  // resolved.
  public final ApplicationContextModule applicationModule;

  // Alias of this that is handed to SwitchingProviders and child builders, which keeps every child
  // pointing at this one instance.
  public final AppComponent self = this;

  // The provider fields are non-final because initialize assigns them after field setup. All ten
  // are null until initialize returns, and SwitchingProvider.get reads them only at call time.
  public Provider<ApiService> apiServiceProvider;

  public Provider<ChatHistoryDao> chatHistoryDaoProvider;

  public Provider<Interceptor> aesRequestInterceptorProvider;

  public Provider<Interceptor> aesResponseInterceptorProvider;

  public Provider<Interceptor> headerInterceptorProvider;

  // Holds the single OkHttpClient for the component. Its interceptors are fixed when the first
  // get() runs, and later calls return that same client.
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  public Provider<ChatRepository> chatRepositoryProvider;

  // The database is opened on its first get(), reached either through chatHistoryDaoProvider or
  // directly. It is then cached for the life of the component.
  public Provider<ChatHistoryDatabase> databaseProvider;

  public Provider<ToolRepository> toolRepositoryProvider;

  // The module is stored before initialize runs, although initialize itself only creates providers
  // and does not read it.
  public AppComponent(ApplicationContextModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  // Entry point for building the component. build() fails unless applicationModule(...) was called
  // first.
  public static AppComponentBuilder createBuilder() {
    return new AppComponentBuilder();
  }

  // An empty set means no Hilt features are marked as disabled for this component.
  @Override
  public Set<Boolean> getDisabledFeatures() {
    return Collections.emptySet();
  }

  // Each call returns a new builder, and each build() on it makes a separate ActivityRetainedCImpl
  // with its own lifecycle.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  // Empty body: the Application instance receives no values from this component.
  @Override
  public void injectApplication(Application application) {
  }

  // Only wraps each id in a lazy, caching DoubleCheck; no object is built here. Assignment order
  // therefore does not matter as long as all fields are set before the first get(). For example,
  // the first chatRepositoryProvider.get() resolves id 0, which builds ApiService (1),
  // OkHttpClient (2), interceptors 3 to 5, the converter (6), the DAO (7) and the database (8).
  // Later calls reuse all of them.
  @SuppressWarnings("unchecked")
  public final void initialize(final ApplicationContextModule applicationModuleParam) {
    this.aesRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(self, 3));
    this.aesResponseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(self, 4));
    this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(self, 5));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 2));
    this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(self, 6));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(self, 1));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatHistoryDatabase>(self, 8));
    this.chatHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatHistoryDao>(self, 7));
    this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(self, 0));
    this.toolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ToolRepository>(self, 9));
  }

  // Collects the single required module. The other module setters only null-check their argument.
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationModule;

    public AppComponentBuilder() {
    }

    /**
     * Rejects null at once instead of deferring the failure to build().
     */
    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public AppComponentBuilder databaseModule(DatabaseModule databaseModule) {
      // A null module is still rejected, even though the module instance is not kept.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public AppComponentBuilder apiClientModule(ApiClientModule apiClientModule) {
      Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public AppComponentBuilder cacheModule(CacheModule cacheModule) {
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * checkBuilderRequirement fails with an exception naming ApplicationContextModule if
     * applicationModule(...) was never called.
     */
    public ComponentBase.SingletonBase build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponent(applicationModule);
    }
  }

  // Needs no input beyond the parent component, so build() can be called directly.
  public static final class ActivityRetainedCBuilder implements ComponentBase.ActivityRetainedComponent.Builder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ComponentBase.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  // Requires activity(...) before build(). The Activity is null-checked and passed to
  // ActivityCImpl, which does not keep it.
  public static final class ActivityCBuilder implements ComponentBase.ActivityComponent.Builder {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentBase.ActivityComponent build() {
      // An unset activity makes build() fail here instead of producing a component without its
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  // Builds a view component nested under a fragment. It carries all three ancestor components, and
  // view(...) must be called before build().
  public static final class ViewWithFragmentCBuilder implements ComponentBase.ViewWithFragmentComponent.Builder {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentBase.ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a fragment component under a given activity component. fragment(...) must be set before
  // build().
  public static final class FragmentCBuilder implements ComponentBase.FragmentComponent.Builder {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ComponentBase.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component attached directly to an activity, without a fragment. view(...) is
  // required before build().
  public static final class ViewCBuilder implements ComponentBase.ViewComponent.Builder {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentBase.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the per-view-model component. savedStateHandle(...) is mandatory: a null handle is
  // rejected at the setter, and an unset one fails at build().
  public static final class ViewModelCBuilder implements ComponentBase.ViewModelComponent.Builder {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ComponentBase.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds a service component from the root alone. service(...) must be called before build().
  public static final class ServiceCBuilder implements ComponentBase.ServiceComponent.Builder {
    public final AppComponent appComponent;

    public Service service;

    public ServiceCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ComponentBase.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent, service);
    }
  }

  // Holds only its ancestor references. The View passed in is not stored.
  public static final class ViewWithFragmentCImpl extends ComponentBase.ViewWithFragmentComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment scope. It shares its activity's view model factory and parents, and the Fragment
  // instance is not kept.
  public static final class FragmentCImpl extends ComponentBase.FragmentComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragments see the same five view model keys as their
     * host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down so that views inside it can reach fragment-, activity-
      // and app-scope objects.
      return new ViewWithFragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Both inject methods have empty bodies: ChatFragment and TreasureBoxFragment get no fields
     * set by this component.
     */
    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectTreasureBoxFragment(TreasureBoxFragment treasureBoxFragment) {
    }
  }

  public static final class ViewCImpl extends ComponentBase.ViewComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity scope. It supplies the view model keys and builders for child fragments and views.
  public static final class ActivityCImpl extends ComponentBase.ActivityComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the current key set and a fresh ViewModelCBuilder
      // tied to this retained component. View models created through it therefore share this
      // retained component's parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The set builder is sized for five entries, and exactly five keys are added, one from each
      // key set class. The result is built anew on every call.
      return SetBuilder.<String>newSetBuilder(5).add(BrowserViewModelKeySet.provideKeySet()).add(ChatViewModelKeySet.provideKeySet()).add(SettingsViewModelKeySet.provideKeySet()).add(ViewModelKeySet.provideKeySet()).add(TreasureToolDetailViewModelKeySet.provideKeySet()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, and each build() yields a separate ViewModelCImpl with
      // its own providers.
      return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Both inject methods have empty bodies, so these activities receive no fields from this
     * component.
     */
    @Override
    public void injectTreasureToolDetailActivity(TreasureToolDetailActivity treasureToolDetailActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  // One instance exists per built view model component. Its providers are not wrapped in
  // DoubleCheck, so each get() creates a new view model, while the repositories passed in are the
  // app-wide single instances.
  public static final class ViewModelCImpl extends ComponentBase.ViewModelComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<BrowserViewModel> browserViewModelProvider;

    public Provider<ChatViewModel> chatViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<TreasureBoxViewModel> treasureBoxViewModelProvider;

    public Provider<TreasureToolDetailViewModel> treasureToolDetailViewModelProvider;

    public ViewModelCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * The SavedStateHandle is taken here, but none of the five view model constructors receive it.
     * Ids 0 to 4 must match the cases in SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      this.browserViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.treasureBoxViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.treasureToolDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified view model class name to its provider. The raw Provider casts
      // are needed because Provider<ChatViewModel> is not a Provider<ViewModel> under Java
      // generics. Five entries match the builder's declared size.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5).put("com.prisavia.chatgpt.module.browser.BrowserViewModel", ((Provider) browserViewModelProvider)).put("com.prisavia.chatgpt.module.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.prisavia.chatgpt.module.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel", ((Provider) treasureBoxViewModelProvider)).put("com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel", ((Provider) treasureToolDetailViewModelProvider)).build();
    }

    /**
     * Dispatches on id to construct a view model, keeping references to all three enclosing
     * components.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      @SuppressWarnings("unchecked")
      public final int id;

      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 1, for example, builds a new ChatViewModel around
        // appComponent.chatRepositoryProvider.get(), which returns the same ChatRepository every
        // time. An id outside 0 to 4 throws AssertionError.
        switch (id) {
          case 0: // BrowserViewModel 
          return (T) new BrowserViewModel();

          case 1: // ChatViewModel 
          return (T) new ChatViewModel(appComponent.chatRepositoryProvider.get());

          case 2: // SettingsViewModel 
          return (T) new SettingsViewModel();

          case 3: // TreasureBoxViewModel 
          return (T) new TreasureBoxViewModel(appComponent.toolRepositoryProvider.get());

          case 4: // TreasureToolDetailViewModel 
          return (T) new TreasureToolDetailViewModel(appComponent.toolRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained scope shared by an activity across configuration changes. Activity and view model
  // builders created from it all point back to this instance.
  public static final class ActivityRetainedCImpl extends ComponentBase.ActivityRetainedComponent {
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return the
      // same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle, and later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      @SuppressWarnings("unchecked")
      public final int id;

      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service scope. It keeps only the root reference, not the Service passed in.
  public static final class ServiceCImpl extends ComponentBase.ServiceComponent {
    public final AppComponent appComponent;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;


    }
  }

  // App-level dispatcher. The id chosen in initialize decides what get() builds, and the unchecked
  // (T) casts mean a mismatched id only fails as a ClassCastException where the result is used.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    @SuppressWarnings("unchecked")
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies are fetched through the DoubleCheck fields, never by building them directly.
      // That keeps one instance of each: ids 0 and 9 both call apiServiceProvider.get() and
      // receive the same ApiService.
      switch (id) {
        case 0: // app.repository.ChatRepository 
        // Combines the shared ApiService with the DAO, so the first repository request also opens
        // the database through ids 7 and 8.
        return (T) new ChatRepository(appComponent.apiServiceProvider.get(), appComponent.chatHistoryDaoProvider.get());

        case 1: // app.api.ApiService 
        // Builds ApiService from the shared client and converter factory. Its first resolution
        // triggers ids 2 to 6.
        return (T) ServiceProviderFactory.provideService(appComponent.okHttpClientProvider.get(), appComponent.converterFactoryProvider.get());

        case 2: // okhttp3.OkHttpClient 
        // Argument order follows ids 3, 4, 5: aesRequestInterceptorProvider,
        // aesResponseInterceptorProvider, headerInterceptorProvider. Swapping these fields or their
        // ids changes which interceptor fills which parameter of provideOkHttpClient.
        return (T) OkHttpClientFactory.provideOkHttpClient(appComponent.aesRequestInterceptorProvider.get(), appComponent.aesResponseInterceptorProvider.get(), appComponent.headerInterceptorProvider.get());

        case 3: // okhttp3.Interceptor 
        // Ids 3 to 6 call static providers that take no arguments, so they end the dependency
        // chain.
        return (T) AesRequestInterceptorFactory.provideAesRequestInterceptor();

        case 4: // okhttp3.Interceptor 
        return (T) AesResponseInterceptorFactory.provideAesResponseInterceptor();

        case 5: // okhttp3.Interceptor 
        return (T) HeaderInterceptorProvider.provideHeaderInterceptor();

        case 6: // retrofit2.Converter.Factory 
        return (T) ConverterFactoryFactory.provideConverterFactory();

        case 7: // app.dao.ChatHistoryDao 
        // The DAO comes from the single database instance, so every DAO user works against the
        // same database.
        return (T) ChatHistoryDaoFactory.provideChatHistoryDao(appComponent.databaseProvider.get());

        case 8: // ChatHistoryDatabase 
        // The Context is taken from applicationModule at the moment of the first database request.
        return (T) ChatDatabaseFactory.provideChatHistoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

        case 9: // app.repository.ToolRepository 
        // Shares the ApiService already built for ChatRepository, or builds it here if the tool
        // repository is requested first.
        return (T) new ToolRepository(appComponent.apiServiceProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
