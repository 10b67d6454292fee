/*
 * Abstract bases for the Hilt component levels: singleton, activity-retained, activity, fragment,
 * view, view-model, view-with-fragment and service. Hilt's component managers cast a parent
 * component to the builder entry-point interfaces it implements to create the next level down.
 * Dropping one of those interfaces breaks creation of that child level at run time. The activity
 * and fragment levels route a concrete instance to an abstract inject method, which the generated
 * component implements.
 */
package app.di;

import android.app.Activity;

import com.prisavia.chatgpt.Application;
import com.prisavia.chatgpt.module.main.MainActivity;
import com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity;

import java.util.Set;

import app.chat.ChatFragment;
import app.chat.ChatFragmentComponent;
import app.treasurebox.FragmentInjector;
import app.treasurebox.TreasureBoxFragment;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The bases of AppComponent's components. Each level joins the hilt-android interfaces that the
 * component managers and view-model factories cast it to, and the app's own injectors.
 */
public final class ComponentBase {

    /**
     * Only the nested classes are used, so the outer class is never instantiated.
     */
    private ComponentBase() {
    }

    /**
     * Root level. The activity-retained and service builder entry points let Hilt's managers
     * create those levels from it, and the fragment getContext entry point reads the flag set
     * below.
     */
    public abstract static class SingletonBase implements SingletonComponent, GeneratedComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint {

        /**
         * The generated component supplies this set's contents.
         */
        public abstract Set<Boolean> getDisabledFeatures();

        /**
         * Implemented by the generated component to fill the Application's injected fields.
         */
        public abstract void injectApplication(Application application);

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Meets the library entry point's method by forwarding to getDisabledFeatures, so only
            // one binding has to provide the set.
            return getDisabledFeatures();
        }
    }

    /**
     * Level that survives configuration changes. ActivityComponentManager creates per-activity
     * components through its builder entry point, and the lifecycle entry point exposes the
     * retained lifecycle.
     */
    public abstract static class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Adds nothing to the library builder contract; the generated component supplies the
         * implementation.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Per-activity level. The default-factory and creator entry points let Hilt build view models
     * for activities, and the fragment and view builder entry points create the child levels.
     */
    public abstract static class ActivityComponent
            implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {

        public abstract void injectMainActivity(MainActivity mainActivity);

        public abstract void injectTreasureToolDetailActivity(TreasureToolDetailActivity treasureToolDetailActivity);

        /**
         * Hands an activity to its injector; an activity without one has nothing to inject.
         */
        public void inject(Activity activity) {
            // The instanceof chain picks the matching injector, and any other activity falls
            // through without an error. A new injected activity therefore needs both a branch here
            // and an abstract injector.
            if (activity instanceof MainActivity) {
                injectMainActivity((MainActivity) activity);
            } else if (activity instanceof TreasureToolDetailActivity) {
                injectTreasureToolDetailActivity((TreasureToolDetailActivity) activity);
            }
        }

        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Per-fragment level. It also implements the app's ChatFragmentComponent and FragmentInjector,
     * so code that holds it under those types reaches the generated injectors through the inject
     * overloads below.
     */
    public abstract static class FragmentComponent
            implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            ChatFragmentComponent, FragmentInjector {

        public abstract void injectChatFragment(ChatFragment chatFragment);

        public abstract void injectTreasureBoxFragment(TreasureBoxFragment treasureBoxFragment);

        @Override
        public void inject(ChatFragment chatFragment) {
            // Satisfies the app interface by forwarding to the generated injector.
            injectChatFragment(chatFragment);
        }

        @Override
        public void inject(TreasureBoxFragment treasureBoxFragment) {
            // Forwards in the same way for the tool box fragment.
            injectTreasureBoxFragment(treasureBoxFragment);
        }

        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * View level, with no app-specific injection.
     */
    public abstract static class ViewComponent
            implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {

        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * The view-model factories entry point is how HiltViewModelFactory reaches the providers for
     * the keyed view models.
     */
    public abstract static class ViewModelComponent
            implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        public interface Builder extends ViewModelComponentBuilder {
            /**
             * No view model here takes its lifecycle, so the component is built without it.
             */
            @Override
            default Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // Returning the builder itself lets the chained build continue, and the lifecycle
                // argument is dropped.
                return this;
            }
        }
    }

    /**
     * View level created under a fragment, with no app-specific injection.
     */
    public abstract static class ViewWithFragmentComponent
            implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Service level, with no app-specific injection.
     */
    public abstract static class ServiceComponent
            implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

        public interface Builder extends ServiceComponentBuilder {
        }
    }
}
