/*
 * Wires the app's dependency graph with Dagger Hilt. A single root component owns the shared
 * objects: a network chain running from base URL to Retrofit to API to repository, and a database
 * data source with the DAOs taken from it. Every narrower component reaches those objects through
 * the root reference it is handed. Child components are created by builders that take the Android
 * object they serve, reject null, and pass their ancestors down, so a fragment component holds its
 * activity, retained and root components. Root bindings are cached once per root, while ViewModels
 * are built anew each time a switch-on-id provider is asked.
 */
package amplify.call;

import amplify.call.activity.intro.SplashActivity;
import amplify.call.apis.datasource.DataSourceModule_ProvideBaseUrlFactory;
import amplify.call.apis.datasource.DataSourceModule_ProvideCallAppRepositoryFactory;
import amplify.call.apis.datasource.DataSourceModule_ProvideRetrofitFactory;
import amplify.call.apis.datasource.DataSourceModule_RestDataSourceFactory;
import amplify.call.apis.interfaces.CallAppApi;
import amplify.call.apis.interfaces.UserRepository;
import amplify.call.models.viewmodels.ActivePlanViewModel;
import amplify.call.models.viewmodels.ActivePlanViewModel_HiltModules;
import amplify.call.models.viewmodels.AddToFavouriteViewModel;
import amplify.call.models.viewmodels.AddToFavouriteViewModel_HiltModules;
import amplify.call.models.viewmodels.BaseViewModel;
import amplify.call.models.viewmodels.BaseViewModel_HiltModules;
import amplify.call.models.viewmodels.CallForwardOtpViewModel;
import amplify.call.models.viewmodels.CallForwardOtpViewModel_HiltModules;
import amplify.call.models.viewmodels.CallForwardViewModel;
import amplify.call.models.viewmodels.CallForwardViewModel_HiltModules;
import amplify.call.models.viewmodels.CallInComingViewModel;
import amplify.call.models.viewmodels.CallInComingViewModel_HiltModules;
import amplify.call.models.viewmodels.CallNotificationViewModel;
import amplify.call.models.viewmodels.CallNotificationViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOnGoingViewModel;
import amplify.call.models.viewmodels.CallOnGoingViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOptionViewModel;
import amplify.call.models.viewmodels.CallOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOutGoingViewModel;
import amplify.call.models.viewmodels.CallOutGoingViewModel_HiltModules;
import amplify.call.models.viewmodels.ChangePasswordViewModel;
import amplify.call.models.viewmodels.ChangePasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.ChatNewViewModel;
import amplify.call.models.viewmodels.ChatNewViewModel_HiltModules;
import amplify.call.models.viewmodels.ChatViewModel;
import amplify.call.models.viewmodels.ChatViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactOptionViewModel;
import amplify.call.models.viewmodels.ContactOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactPickerBlockViewModel;
import amplify.call.models.viewmodels.ContactPickerBlockViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactPickerViewModel;
import amplify.call.models.viewmodels.ContactPickerViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactViewModel;
import amplify.call.models.viewmodels.ContactViewModel_HiltModules;
import amplify.call.models.viewmodels.CountryListViewModel;
import amplify.call.models.viewmodels.CountryListViewModel_HiltModules;
import amplify.call.models.viewmodels.DialPadViewModel;
import amplify.call.models.viewmodels.DialPadViewModel_HiltModules;
import amplify.call.models.viewmodels.FavouriteViewModel;
import amplify.call.models.viewmodels.FavouriteViewModel_HiltModules;
import amplify.call.models.viewmodels.ForgotPasswordViewModel;
import amplify.call.models.viewmodels.ForgotPasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.HomeViewModel;
import amplify.call.models.viewmodels.HomeViewModel_HiltModules;
import amplify.call.models.viewmodels.MainViewModel;
import amplify.call.models.viewmodels.MainViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberOtpViewModel;
import amplify.call.models.viewmodels.NumberOtpViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberPurchaseViewModel;
import amplify.call.models.viewmodels.NumberPurchaseViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberViewModel;
import amplify.call.models.viewmodels.NumberViewModel_HiltModules;
import amplify.call.models.viewmodels.PhoneAuthViewModel;
import amplify.call.models.viewmodels.PhoneAuthViewModel_HiltModules;
import amplify.call.models.viewmodels.PricingViewModel;
import amplify.call.models.viewmodels.PricingViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingAccountViewModel;
import amplify.call.models.viewmodels.SettingAccountViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingArchiveOptionViewModel;
import amplify.call.models.viewmodels.SettingArchiveOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingArchiveViewModel;
import amplify.call.models.viewmodels.SettingArchiveViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingBlockViewModel;
import amplify.call.models.viewmodels.SettingBlockViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingCallViewModel;
import amplify.call.models.viewmodels.SettingCallViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingMessageViewModel;
import amplify.call.models.viewmodels.SettingMessageViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingViewModel;
import amplify.call.models.viewmodels.SettingViewModel_HiltModules;
import amplify.call.models.viewmodels.SignInPasswordViewModel;
import amplify.call.models.viewmodels.SignInPasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.SignInViewModel;
import amplify.call.models.viewmodels.SignInViewModel_HiltModules;
import amplify.call.models.viewmodels.SignUpViewModel;
import amplify.call.models.viewmodels.SignUpViewModel_HiltModules;
import amplify.call.models.viewmodels.SplashViewModel;
import amplify.call.models.viewmodels.SplashViewModel_HiltModules;
import amplify.call.models.viewmodels.SupportViewModel;
import amplify.call.models.viewmodels.SupportViewModel_HiltModules;
import amplify.call.room.datasource.DataSource_ChatConversationDaoFactory;
import amplify.call.room.datasource.DataSource_ContactDaoFactory;
import amplify.call.room.datasource.DataSource_CountryDaoFactory;
import amplify.call.room.datasource.DataSource_DbDataSourceFactory;
import amplify.call.room.datasource.DataSource_FavouriteDaoFactory;
import amplify.call.room.datasource.DataSource_PlanActiveDaoFactory;
import amplify.call.room.datasource.DataSource_PlanListDaoFactory;
import amplify.call.room.datasource.DataSource_SettingDaoFactory;
import amplify.call.room.datasource.DataSource_UserDetailDaoFactory;
import amplify.call.room.datasource.DbDataSource;
import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.PlanListDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Container for the whole component tree as nested classes. It has no instances; the static
 * builder() is the only way in, and it starts the root of the graph.
 */
public final class DaggerCallApplication_HiltComponents_SingletonC {
  /**
   * Private so the class cannot be instantiated; callers go through builder().
   */
  private DaggerCallApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. The caller must supply the application context module
   * before build(), or construction fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root component cannot create itself, the application context
   * module, and turns it into the root component.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks for that before
     * using it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private so instances come only from the outer builder() method.
     */
    private Builder() {
    }

    /**
     * Stores the module and returns this for chaining. A null argument is rejected here by
     * checkNotNull rather than at build time, and calling the method twice keeps the later module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fails if no context module was set, then creates the root component, whose constructor wires
     * all thirteen root providers before returning. Each call makes a separate root with its own
     * cached providers, so two builds produce two independent sets of shared objects.
     */
    public CallApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component that survives configuration changes of an activity. It needs the root
   * component, given at construction, and a saved-state holder, set through the builder method.
   */
  private static final class ActivityRetainedCBuilder implements CallApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The root every retained component built here will share.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Required before build(); set only through savedStateHandleHolder(...).
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Reached only from the root's retainedComponentBuilder(), which passes the root in.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately, and a repeated call replaces the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ActivityRetainedC build() {
      // Fails when savedStateHandleHolder(...) was never called. Otherwise each call creates a new
      // retained component on the same root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds a per-activity component. It carries both ancestors so the activity component, and
   * every component below it, can reach the root's bindings and the retained component used for
   * ViewModel work.
   */
  private static final class ActivityCBuilder implements CallApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The retained parent. It is passed down unchanged so ViewModel builders created by the
     * activity attach to it rather than to the activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component will serve; it must be set before build().
     */
    private Activity activity;

    /**
     * Reached only from ActivityRetainedCImpl.activityComponentBuilder(), which supplies both
     * ancestors.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once and returns this so the call can be chained with build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called. Each successful call yields a new activity
      // component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a per-fragment component below an activity component, passing all three ancestors
   * along.
   */
  private static final class FragmentCBuilder implements CallApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment to serve; build() refuses to run until it is set.
     */
    private Fragment fragment;

    /**
     * Reached only from ActivityCImpl.fragmentComponentBuilder(), so the ancestors always belong
     * to one activity.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here rather than deferred to build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.FragmentC build() {
      // Checks that a fragment was supplied, then creates a new fragment component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view hosted inside a fragment. That is why it receives four
   * ancestors, the fragment component among them.
   */
  private static final class ViewWithFragmentCBuilder implements CallApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view to serve; it must be set before build().
     */
    private View view;

    /**
     * Reached from FragmentCImpl.viewWithFragmentComponentBuilder(), which passes the fragment
     * component itself as the last ancestor.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view and returns this for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view(...) was never called. Otherwise it creates a component linked to all four
      // ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a view attached directly to an activity. Unlike the fragment-hosted
   * variant, it has no fragment ancestor.
   */
  private static final class ViewCBuilder implements CallApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The view to serve; build() checks it is set.
     */
    private View view;

    /**
     * Reached from ActivityCImpl.viewComponentBuilder().
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once; a repeated call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ViewC build() {
      // Fails when no view was given, then creates a new view component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component that creates ViewModels. It hangs off the retained component, not the
   * activity, so ViewModel construction depends only on the root singletons and state that
   * survives configuration changes.
   */
  private static final class ViewModelCBuilder implements CallApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this handle and the lifecycle below must be supplied; build() checks each one
     * separately.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Created by ActivityCImpl with the activity's retained parent, so ViewModels of every
     * activity under one retained component share that parent.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately and returns this for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle immediately; a repeated call keeps the later one.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are absent the failure names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a per-service component whose only ancestor is the root, so services see no activity or
   * retained state.
   */
  private static final class ServiceCBuilder implements CallApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The service to serve; it must be set before build().
     */
    private Service service;

    /**
     * Reached only from the root's serviceComponentBuilder().
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once and the builder is returned for chaining.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CallApplication_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called, then creates a new service component on the same
      // root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to its four ancestors and adds no
   * bindings or child builders of its own.
   */
  private static final class ViewWithFragmentCImpl extends CallApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the ancestors; the view argument is required by the builder's check before this
     * constructor runs.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It shares its activity's ViewModel factory inputs and creates builders
   * for views that live in the fragment.
   */
  private static final class FragmentCImpl extends CallApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Refers to this object. The field initializer runs before the constructor body, so the field
     * is already set wherever the class uses it, such as when passing itself to the
     * view-with-fragment builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Records the three ancestors; the fragment passed in has already been checked for null by the
     * builder.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so a fragment's factory is built from the same
     * ViewModel key set and the same retained parent as its activity's. Each call still yields a
     * new factory object, because the activity method creates one per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder pre-filled with this fragment and its ancestors; the caller
     * adds only the view.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Per-view component for views owned directly by an activity. It holds its three ancestors and
   * adds no bindings.
   */
  private static final class ViewCImpl extends CallApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Records the ancestors; the view was checked for null by ViewCBuilder before this runs.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It supplies the ViewModel factory inputs, namely the key set and a
   * ViewModel component builder, and creates fragment and view child builders. For ViewModel work
   * it always passes the retained component down rather than itself.
   */
  private static final class ActivityCImpl extends CallApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, set before the constructor body, used when this component is handed to
     * fragment and view builders.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the root and retained ancestors; the activity itself was checked by
     * ActivityCBuilder.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body, so this component sets no fields on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Empty body, so SplashActivity gets no fields set by this component.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Combines the 40-entry key map with a new ViewModel component builder tied to the retained
     * parent. A new map, builder and factory are made on every call, so nothing is cached between
     * calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each ViewModel class name to the Boolean its KeyModule provides, with an expected size
     * of 40 to match the 40 entries. LazyClassKeyMap lets callers look up by Class while the map
     * is keyed by the name strings, so a name that no longer matches the real class makes that
     * ViewModel unfindable. Guava's builder throws on build() when a key is put twice, so a
     * duplicated entry fails when this method runs.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(40).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ActivePlanViewModel, ActivePlanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_AddToFavouriteViewModel, AddToFavouriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_BaseViewModel, BaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallForwardOtpViewModel, CallForwardOtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallForwardViewModel, CallForwardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallInComingViewModel, CallInComingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallNotificationViewModel, CallNotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOnGoingViewModel, CallOnGoingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOptionViewModel, CallOptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOutGoingViewModel, CallOutGoingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChatNewViewModel, ChatNewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactOptionViewModel, ContactOptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactPickerBlockViewModel, ContactPickerBlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactPickerViewModel, ContactPickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactViewModel, ContactViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CountryListViewModel, CountryListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_DialPadViewModel, DialPadViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_FavouriteViewModel, FavouriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberOtpViewModel, NumberOtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberPurchaseViewModel, NumberPurchaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberViewModel, NumberViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_PhoneAuthViewModel, PhoneAuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_PricingViewModel, PricingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingAccountViewModel, SettingAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingArchiveOptionViewModel, SettingArchiveOptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingArchiveViewModel, SettingArchiveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingBlockViewModel, SettingBlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingCallViewModel, SettingCallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingMessageViewModel, SettingMessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingViewModel, SettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignInPasswordViewModel, SignInPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SupportViewModel, SupportViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new ViewModel component builder each call. ViewModel components are parented to
     * the retained component, not to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call creates a fragment builder carrying this activity and its ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call creates a builder for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the fully qualified class names used as map keys. Each string must equal the named
     * class's getName() result for a Class lookup to succeed. The ViewModel component keeps its
     * own holder with the same names, and the two must stay in step.
     */
    private static final class LazyClassKeyProvider {
      static String amplify_call_models_viewmodels_ActivePlanViewModel = "amplify.call.models.viewmodels.ActivePlanViewModel";

      static String amplify_call_models_viewmodels_AddToFavouriteViewModel = "amplify.call.models.viewmodels.AddToFavouriteViewModel";

      static String amplify_call_models_viewmodels_BaseViewModel = "amplify.call.models.viewmodels.BaseViewModel";

      static String amplify_call_models_viewmodels_CallForwardOtpViewModel = "amplify.call.models.viewmodels.CallForwardOtpViewModel";

      static String amplify_call_models_viewmodels_CallForwardViewModel = "amplify.call.models.viewmodels.CallForwardViewModel";

      static String amplify_call_models_viewmodels_CallInComingViewModel = "amplify.call.models.viewmodels.CallInComingViewModel";

      static String amplify_call_models_viewmodels_CallNotificationViewModel = "amplify.call.models.viewmodels.CallNotificationViewModel";

      static String amplify_call_models_viewmodels_CallOnGoingViewModel = "amplify.call.models.viewmodels.CallOnGoingViewModel";

      static String amplify_call_models_viewmodels_CallOptionViewModel = "amplify.call.models.viewmodels.CallOptionViewModel";

      static String amplify_call_models_viewmodels_CallOutGoingViewModel = "amplify.call.models.viewmodels.CallOutGoingViewModel";

      static String amplify_call_models_viewmodels_ChangePasswordViewModel = "amplify.call.models.viewmodels.ChangePasswordViewModel";

      static String amplify_call_models_viewmodels_ChatNewViewModel = "amplify.call.models.viewmodels.ChatNewViewModel";

      static String amplify_call_models_viewmodels_ChatViewModel = "amplify.call.models.viewmodels.ChatViewModel";

      static String amplify_call_models_viewmodels_ContactOptionViewModel = "amplify.call.models.viewmodels.ContactOptionViewModel";

      static String amplify_call_models_viewmodels_ContactPickerBlockViewModel = "amplify.call.models.viewmodels.ContactPickerBlockViewModel";

      static String amplify_call_models_viewmodels_ContactPickerViewModel = "amplify.call.models.viewmodels.ContactPickerViewModel";

      static String amplify_call_models_viewmodels_ContactViewModel = "amplify.call.models.viewmodels.ContactViewModel";

      static String amplify_call_models_viewmodels_CountryListViewModel = "amplify.call.models.viewmodels.CountryListViewModel";

      static String amplify_call_models_viewmodels_DialPadViewModel = "amplify.call.models.viewmodels.DialPadViewModel";

      static String amplify_call_models_viewmodels_FavouriteViewModel = "amplify.call.models.viewmodels.FavouriteViewModel";

      static String amplify_call_models_viewmodels_ForgotPasswordViewModel = "amplify.call.models.viewmodels.ForgotPasswordViewModel";

      static String amplify_call_models_viewmodels_HomeViewModel = "amplify.call.models.viewmodels.HomeViewModel";

      static String amplify_call_models_viewmodels_MainViewModel = "amplify.call.models.viewmodels.MainViewModel";

      static String amplify_call_models_viewmodels_NumberOtpViewModel = "amplify.call.models.viewmodels.NumberOtpViewModel";

      static String amplify_call_models_viewmodels_NumberPurchaseViewModel = "amplify.call.models.viewmodels.NumberPurchaseViewModel";

      static String amplify_call_models_viewmodels_NumberViewModel = "amplify.call.models.viewmodels.NumberViewModel";

      static String amplify_call_models_viewmodels_PhoneAuthViewModel = "amplify.call.models.viewmodels.PhoneAuthViewModel";

      static String amplify_call_models_viewmodels_PricingViewModel = "amplify.call.models.viewmodels.PricingViewModel";

      static String amplify_call_models_viewmodels_SettingAccountViewModel = "amplify.call.models.viewmodels.SettingAccountViewModel";

      static String amplify_call_models_viewmodels_SettingArchiveOptionViewModel = "amplify.call.models.viewmodels.SettingArchiveOptionViewModel";

      static String amplify_call_models_viewmodels_SettingArchiveViewModel = "amplify.call.models.viewmodels.SettingArchiveViewModel";

      static String amplify_call_models_viewmodels_SettingBlockViewModel = "amplify.call.models.viewmodels.SettingBlockViewModel";

      static String amplify_call_models_viewmodels_SettingCallViewModel = "amplify.call.models.viewmodels.SettingCallViewModel";

      static String amplify_call_models_viewmodels_SettingMessageViewModel = "amplify.call.models.viewmodels.SettingMessageViewModel";

      static String amplify_call_models_viewmodels_SettingViewModel = "amplify.call.models.viewmodels.SettingViewModel";

      static String amplify_call_models_viewmodels_SignInPasswordViewModel = "amplify.call.models.viewmodels.SignInPasswordViewModel";

      static String amplify_call_models_viewmodels_SignInViewModel = "amplify.call.models.viewmodels.SignInViewModel";

      static String amplify_call_models_viewmodels_SignUpViewModel = "amplify.call.models.viewmodels.SignUpViewModel";

      static String amplify_call_models_viewmodels_SplashViewModel = "amplify.call.models.viewmodels.SplashViewModel";

      static String amplify_call_models_viewmodels_SupportViewModel = "amplify.call.models.viewmodels.SupportViewModel";

      ActivePlanViewModel amplify_call_models_viewmodels_ActivePlanViewModel2;

      AddToFavouriteViewModel amplify_call_models_viewmodels_AddToFavouriteViewModel2;

      BaseViewModel amplify_call_models_viewmodels_BaseViewModel2;

      CallForwardOtpViewModel amplify_call_models_viewmodels_CallForwardOtpViewModel2;

      CallForwardViewModel amplify_call_models_viewmodels_CallForwardViewModel2;

      CallInComingViewModel amplify_call_models_viewmodels_CallInComingViewModel2;

      CallNotificationViewModel amplify_call_models_viewmodels_CallNotificationViewModel2;

      CallOnGoingViewModel amplify_call_models_viewmodels_CallOnGoingViewModel2;

      CallOptionViewModel amplify_call_models_viewmodels_CallOptionViewModel2;

      CallOutGoingViewModel amplify_call_models_viewmodels_CallOutGoingViewModel2;

      ChangePasswordViewModel amplify_call_models_viewmodels_ChangePasswordViewModel2;

      ChatNewViewModel amplify_call_models_viewmodels_ChatNewViewModel2;

      ChatViewModel amplify_call_models_viewmodels_ChatViewModel2;

      ContactOptionViewModel amplify_call_models_viewmodels_ContactOptionViewModel2;

      ContactPickerBlockViewModel amplify_call_models_viewmodels_ContactPickerBlockViewModel2;

      ContactPickerViewModel amplify_call_models_viewmodels_ContactPickerViewModel2;

      ContactViewModel amplify_call_models_viewmodels_ContactViewModel2;

      CountryListViewModel amplify_call_models_viewmodels_CountryListViewModel2;

      DialPadViewModel amplify_call_models_viewmodels_DialPadViewModel2;

      FavouriteViewModel amplify_call_models_viewmodels_FavouriteViewModel2;

      ForgotPasswordViewModel amplify_call_models_viewmodels_ForgotPasswordViewModel2;

      HomeViewModel amplify_call_models_viewmodels_HomeViewModel2;

      MainViewModel amplify_call_models_viewmodels_MainViewModel2;

      NumberOtpViewModel amplify_call_models_viewmodels_NumberOtpViewModel2;

      NumberPurchaseViewModel amplify_call_models_viewmodels_NumberPurchaseViewModel2;

      NumberViewModel amplify_call_models_viewmodels_NumberViewModel2;

      PhoneAuthViewModel amplify_call_models_viewmodels_PhoneAuthViewModel2;

      PricingViewModel amplify_call_models_viewmodels_PricingViewModel2;

      SettingAccountViewModel amplify_call_models_viewmodels_SettingAccountViewModel2;

      SettingArchiveOptionViewModel amplify_call_models_viewmodels_SettingArchiveOptionViewModel2;

      SettingArchiveViewModel amplify_call_models_viewmodels_SettingArchiveViewModel2;

      SettingBlockViewModel amplify_call_models_viewmodels_SettingBlockViewModel2;

      SettingCallViewModel amplify_call_models_viewmodels_SettingCallViewModel2;

      SettingMessageViewModel amplify_call_models_viewmodels_SettingMessageViewModel2;

      SettingViewModel amplify_call_models_viewmodels_SettingViewModel2;

      SignInPasswordViewModel amplify_call_models_viewmodels_SignInPasswordViewModel2;

      SignInViewModel amplify_call_models_viewmodels_SignInViewModel2;

      SignUpViewModel amplify_call_models_viewmodels_SignUpViewModel2;

      SplashViewModel amplify_call_models_viewmodels_SplashViewModel2;

      SupportViewModel amplify_call_models_viewmodels_SupportViewModel2;
    }
  }

  /**
   * Component that creates ViewModels. It owns one provider per ViewModel, all instances of the
   * same switching provider differing only by id, and exposes them in a map keyed by class name.
   * None of these providers is wrapped in DoubleCheck, so each get() constructs a fresh ViewModel,
   * and reuse is left to whoever holds the result.
   */
  private static final class ViewModelCImpl extends CallApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, set before the constructor body, so the initializers can hand it to each
     * switching provider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once, in initialize or initialize2, and read by
     * getHiltViewModelMap. The id given to its switching provider decides which constructor runs;
     * for this field it is 0.
     */
    private Provider<ActivePlanViewModel> activePlanViewModelProvider;

    private Provider<AddToFavouriteViewModel> addToFavouriteViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<CallForwardOtpViewModel> callForwardOtpViewModelProvider;

    private Provider<CallForwardViewModel> callForwardViewModelProvider;

    private Provider<CallInComingViewModel> callInComingViewModelProvider;

    private Provider<CallNotificationViewModel> callNotificationViewModelProvider;

    private Provider<CallOnGoingViewModel> callOnGoingViewModelProvider;

    private Provider<CallOptionViewModel> callOptionViewModelProvider;

    private Provider<CallOutGoingViewModel> callOutGoingViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChatNewViewModel> chatNewViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ContactOptionViewModel> contactOptionViewModelProvider;

    private Provider<ContactPickerBlockViewModel> contactPickerBlockViewModelProvider;

    private Provider<ContactPickerViewModel> contactPickerViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<CountryListViewModel> countryListViewModelProvider;

    private Provider<DialPadViewModel> dialPadViewModelProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NumberOtpViewModel> numberOtpViewModelProvider;

    private Provider<NumberPurchaseViewModel> numberPurchaseViewModelProvider;

    private Provider<NumberViewModel> numberViewModelProvider;

    private Provider<PhoneAuthViewModel> phoneAuthViewModelProvider;

    private Provider<PricingViewModel> pricingViewModelProvider;

    private Provider<SettingAccountViewModel> settingAccountViewModelProvider;

    private Provider<SettingArchiveOptionViewModel> settingArchiveOptionViewModelProvider;

    private Provider<SettingArchiveViewModel> settingArchiveViewModelProvider;

    private Provider<SettingBlockViewModel> settingBlockViewModelProvider;

    private Provider<SettingCallViewModel> settingCallViewModelProvider;

    private Provider<SettingMessageViewModel> settingMessageViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignInPasswordViewModel> signInPasswordViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    /**
     * Runs both initializers before returning, so every provider field is set by the time
     * getHiltViewModelMap can be called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 24 in alphabetical class order. Each id must match the case label in
     * SwitchingProvider.get() for the same class; for example, id 21 builds HomeViewModel there,
     * and this method binds id 21 to homeViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.activePlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addToFavouriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.callForwardOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.callForwardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.callInComingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.callNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.callOnGoingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.callOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.callOutGoingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.chatNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.contactOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.contactPickerBlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.contactPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.countryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.dialPadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.favouriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.numberOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.numberPurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues with ids 25 to 39. Together with initialize it covers 40 ids without gaps,
     * matching the 40 cases in SwitchingProvider. An id with no case would fail only when its
     * get() is first called.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.numberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.phoneAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pricingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.settingArchiveOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.settingBlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.settingCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.settingMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.signInPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Builds a new 40-entry map on each call, pairing each class-name key with the provider field
     * of the same ViewModel. The raw Provider casts let a provider of a specific ViewModel sit
     * where a provider of ViewModel is expected. A key paired with the wrong field would hand back
     * an object of another class for that lookup, with no check at this point.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(40).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ActivePlanViewModel, ((Provider) activePlanViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_AddToFavouriteViewModel, ((Provider) addToFavouriteViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_BaseViewModel, ((Provider) baseViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallForwardOtpViewModel, ((Provider) callForwardOtpViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallForwardViewModel, ((Provider) callForwardViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallInComingViewModel, ((Provider) callInComingViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallNotificationViewModel, ((Provider) callNotificationViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOnGoingViewModel, ((Provider) callOnGoingViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOptionViewModel, ((Provider) callOptionViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CallOutGoingViewModel, ((Provider) callOutGoingViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChatNewViewModel, ((Provider) chatNewViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactOptionViewModel, ((Provider) contactOptionViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactPickerBlockViewModel, ((Provider) contactPickerBlockViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactPickerViewModel, ((Provider) contactPickerViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ContactViewModel, ((Provider) contactViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_CountryListViewModel, ((Provider) countryListViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_DialPadViewModel, ((Provider) dialPadViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_FavouriteViewModel, ((Provider) favouriteViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberOtpViewModel, ((Provider) numberOtpViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberPurchaseViewModel, ((Provider) numberPurchaseViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_NumberViewModel, ((Provider) numberViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_PhoneAuthViewModel, ((Provider) phoneAuthViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_PricingViewModel, ((Provider) pricingViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingAccountViewModel, ((Provider) settingAccountViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingArchiveOptionViewModel, ((Provider) settingArchiveOptionViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingArchiveViewModel, ((Provider) settingArchiveViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingBlockViewModel, ((Provider) settingBlockViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingCallViewModel, ((Provider) settingCallViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingMessageViewModel, ((Provider) settingMessageViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SettingViewModel, ((Provider) settingViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignInPasswordViewModel, ((Provider) signInPasswordViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.amplify_call_models_viewmodels_SupportViewModel, ((Provider) supportViewModelProvider)).build());
    }

    /**
     * Returns an empty immutable map, so no ViewModel here has an assisted-creation entry.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Same class-name strings as the activity component's holder. Keys used here must match those
     * in getViewModelKeys, so that every ViewModel allowed by the key set also has a provider.
     */
    private static final class LazyClassKeyProvider {
      static String amplify_call_models_viewmodels_ActivePlanViewModel = "amplify.call.models.viewmodels.ActivePlanViewModel";

      static String amplify_call_models_viewmodels_AddToFavouriteViewModel = "amplify.call.models.viewmodels.AddToFavouriteViewModel";

      static String amplify_call_models_viewmodels_BaseViewModel = "amplify.call.models.viewmodels.BaseViewModel";

      static String amplify_call_models_viewmodels_CallForwardOtpViewModel = "amplify.call.models.viewmodels.CallForwardOtpViewModel";

      static String amplify_call_models_viewmodels_CallForwardViewModel = "amplify.call.models.viewmodels.CallForwardViewModel";

      static String amplify_call_models_viewmodels_CallInComingViewModel = "amplify.call.models.viewmodels.CallInComingViewModel";

      static String amplify_call_models_viewmodels_CallNotificationViewModel = "amplify.call.models.viewmodels.CallNotificationViewModel";

      static String amplify_call_models_viewmodels_CallOnGoingViewModel = "amplify.call.models.viewmodels.CallOnGoingViewModel";

      static String amplify_call_models_viewmodels_CallOptionViewModel = "amplify.call.models.viewmodels.CallOptionViewModel";

      static String amplify_call_models_viewmodels_CallOutGoingViewModel = "amplify.call.models.viewmodels.CallOutGoingViewModel";

      static String amplify_call_models_viewmodels_ChangePasswordViewModel = "amplify.call.models.viewmodels.ChangePasswordViewModel";

      static String amplify_call_models_viewmodels_ChatNewViewModel = "amplify.call.models.viewmodels.ChatNewViewModel";

      static String amplify_call_models_viewmodels_ChatViewModel = "amplify.call.models.viewmodels.ChatViewModel";

      static String amplify_call_models_viewmodels_ContactOptionViewModel = "amplify.call.models.viewmodels.ContactOptionViewModel";

      static String amplify_call_models_viewmodels_ContactPickerBlockViewModel = "amplify.call.models.viewmodels.ContactPickerBlockViewModel";

      static String amplify_call_models_viewmodels_ContactPickerViewModel = "amplify.call.models.viewmodels.ContactPickerViewModel";

      static String amplify_call_models_viewmodels_ContactViewModel = "amplify.call.models.viewmodels.ContactViewModel";

      static String amplify_call_models_viewmodels_CountryListViewModel = "amplify.call.models.viewmodels.CountryListViewModel";

      static String amplify_call_models_viewmodels_DialPadViewModel = "amplify.call.models.viewmodels.DialPadViewModel";

      static String amplify_call_models_viewmodels_FavouriteViewModel = "amplify.call.models.viewmodels.FavouriteViewModel";

      static String amplify_call_models_viewmodels_ForgotPasswordViewModel = "amplify.call.models.viewmodels.ForgotPasswordViewModel";

      static String amplify_call_models_viewmodels_HomeViewModel = "amplify.call.models.viewmodels.HomeViewModel";

      static String amplify_call_models_viewmodels_MainViewModel = "amplify.call.models.viewmodels.MainViewModel";

      static String amplify_call_models_viewmodels_NumberOtpViewModel = "amplify.call.models.viewmodels.NumberOtpViewModel";

      static String amplify_call_models_viewmodels_NumberPurchaseViewModel = "amplify.call.models.viewmodels.NumberPurchaseViewModel";

      static String amplify_call_models_viewmodels_NumberViewModel = "amplify.call.models.viewmodels.NumberViewModel";

      static String amplify_call_models_viewmodels_PhoneAuthViewModel = "amplify.call.models.viewmodels.PhoneAuthViewModel";

      static String amplify_call_models_viewmodels_PricingViewModel = "amplify.call.models.viewmodels.PricingViewModel";

      static String amplify_call_models_viewmodels_SettingAccountViewModel = "amplify.call.models.viewmodels.SettingAccountViewModel";

      static String amplify_call_models_viewmodels_SettingArchiveOptionViewModel = "amplify.call.models.viewmodels.SettingArchiveOptionViewModel";

      static String amplify_call_models_viewmodels_SettingArchiveViewModel = "amplify.call.models.viewmodels.SettingArchiveViewModel";

      static String amplify_call_models_viewmodels_SettingBlockViewModel = "amplify.call.models.viewmodels.SettingBlockViewModel";

      static String amplify_call_models_viewmodels_SettingCallViewModel = "amplify.call.models.viewmodels.SettingCallViewModel";

      static String amplify_call_models_viewmodels_SettingMessageViewModel = "amplify.call.models.viewmodels.SettingMessageViewModel";

      static String amplify_call_models_viewmodels_SettingViewModel = "amplify.call.models.viewmodels.SettingViewModel";

      static String amplify_call_models_viewmodels_SignInPasswordViewModel = "amplify.call.models.viewmodels.SignInPasswordViewModel";

      static String amplify_call_models_viewmodels_SignInViewModel = "amplify.call.models.viewmodels.SignInViewModel";

      static String amplify_call_models_viewmodels_SignUpViewModel = "amplify.call.models.viewmodels.SignUpViewModel";

      static String amplify_call_models_viewmodels_SplashViewModel = "amplify.call.models.viewmodels.SplashViewModel";

      static String amplify_call_models_viewmodels_SupportViewModel = "amplify.call.models.viewmodels.SupportViewModel";

      ActivePlanViewModel amplify_call_models_viewmodels_ActivePlanViewModel2;

      AddToFavouriteViewModel amplify_call_models_viewmodels_AddToFavouriteViewModel2;

      BaseViewModel amplify_call_models_viewmodels_BaseViewModel2;

      CallForwardOtpViewModel amplify_call_models_viewmodels_CallForwardOtpViewModel2;

      CallForwardViewModel amplify_call_models_viewmodels_CallForwardViewModel2;

      CallInComingViewModel amplify_call_models_viewmodels_CallInComingViewModel2;

      CallNotificationViewModel amplify_call_models_viewmodels_CallNotificationViewModel2;

      CallOnGoingViewModel amplify_call_models_viewmodels_CallOnGoingViewModel2;

      CallOptionViewModel amplify_call_models_viewmodels_CallOptionViewModel2;

      CallOutGoingViewModel amplify_call_models_viewmodels_CallOutGoingViewModel2;

      ChangePasswordViewModel amplify_call_models_viewmodels_ChangePasswordViewModel2;

      ChatNewViewModel amplify_call_models_viewmodels_ChatNewViewModel2;

      ChatViewModel amplify_call_models_viewmodels_ChatViewModel2;

      ContactOptionViewModel amplify_call_models_viewmodels_ContactOptionViewModel2;

      ContactPickerBlockViewModel amplify_call_models_viewmodels_ContactPickerBlockViewModel2;

      ContactPickerViewModel amplify_call_models_viewmodels_ContactPickerViewModel2;

      ContactViewModel amplify_call_models_viewmodels_ContactViewModel2;

      CountryListViewModel amplify_call_models_viewmodels_CountryListViewModel2;

      DialPadViewModel amplify_call_models_viewmodels_DialPadViewModel2;

      FavouriteViewModel amplify_call_models_viewmodels_FavouriteViewModel2;

      ForgotPasswordViewModel amplify_call_models_viewmodels_ForgotPasswordViewModel2;

      HomeViewModel amplify_call_models_viewmodels_HomeViewModel2;

      MainViewModel amplify_call_models_viewmodels_MainViewModel2;

      NumberOtpViewModel amplify_call_models_viewmodels_NumberOtpViewModel2;

      NumberPurchaseViewModel amplify_call_models_viewmodels_NumberPurchaseViewModel2;

      NumberViewModel amplify_call_models_viewmodels_NumberViewModel2;

      PhoneAuthViewModel amplify_call_models_viewmodels_PhoneAuthViewModel2;

      PricingViewModel amplify_call_models_viewmodels_PricingViewModel2;

      SettingAccountViewModel amplify_call_models_viewmodels_SettingAccountViewModel2;

      SettingArchiveOptionViewModel amplify_call_models_viewmodels_SettingArchiveOptionViewModel2;

      SettingArchiveViewModel amplify_call_models_viewmodels_SettingArchiveViewModel2;

      SettingBlockViewModel amplify_call_models_viewmodels_SettingBlockViewModel2;

      SettingCallViewModel amplify_call_models_viewmodels_SettingCallViewModel2;

      SettingMessageViewModel amplify_call_models_viewmodels_SettingMessageViewModel2;

      SettingViewModel amplify_call_models_viewmodels_SettingViewModel2;

      SignInPasswordViewModel amplify_call_models_viewmodels_SignInPasswordViewModel2;

      SignInViewModel amplify_call_models_viewmodels_SignInViewModel2;

      SignUpViewModel amplify_call_models_viewmodels_SignUpViewModel2;

      SplashViewModel amplify_call_models_viewmodels_SplashViewModel2;

      SupportViewModel amplify_call_models_viewmodels_SupportViewModel2;
    }

    /**
     * One class serves all 40 ViewModel bindings. The id fixed at construction picks a case in
     * get(), and each case reads the root component's cached providers for its constructor
     * arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only values 0 to 39 have a case in get().
       */
      private final int id;

      /**
       * Called only from the two initializers, each time with a distinct id.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new ViewModel. The unchecked cast to T holds only when the
       * provider's type parameter matches the class built for its id, and the initializers keep
       * those aligned. Every argument comes from a DoubleCheck provider on the root, so two
       * ViewModels built here share the same repository and DAO objects.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: id 2 builds BaseViewModel with five arguments in this order: repository,
        // user detail DAO, plan list DAO, active plan DAO, contact DAO. If the repository has
        // never been requested, that first argument triggers the whole network chain on the root.
        switch (id) {
          case 0: // amplify.call.models.viewmodels.ActivePlanViewModel 
          // Argument order must follow each constructor's parameter order, and it differs between
          // classes; this one takes the setting DAO before the contact DAO.
          return (T) new ActivePlanViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 1: // amplify.call.models.viewmodels.AddToFavouriteViewModel 
          // Takes the contact DAO and then the favourite DAO, while ContactOptionViewModel and
          // FavouriteViewModel take them the other way round. The two types differ, so a swapped
          // pair fails to compile rather than misbehaving at run time.
          return (T) new AddToFavouriteViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get(), singletonCImpl.favouriteDaoProvider.get());

          case 2: // amplify.call.models.viewmodels.BaseViewModel 
          return (T) new BaseViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.planListDaoProvider.get(), singletonCImpl.planActiveDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 3: // amplify.call.models.viewmodels.CallForwardOtpViewModel 
          // First case to use the country DAO. Cases 3, 4, 17, 18 and 23 to 25 all share this
          // four-argument shape, with the country DAO before the contact DAO.
          return (T) new CallForwardOtpViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 4: // amplify.call.models.viewmodels.CallForwardViewModel 
          return (T) new CallForwardViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 5: // amplify.call.models.viewmodels.CallInComingViewModel 
          // Cases 5 to 10 share a three-argument shape of repository, user detail DAO and contact
          // DAO; several later cases, such as 14, 16 and 20, use it too.
          return (T) new CallInComingViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 6: // amplify.call.models.viewmodels.CallNotificationViewModel 
          return (T) new CallNotificationViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 7: // amplify.call.models.viewmodels.CallOnGoingViewModel 
          return (T) new CallOnGoingViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 8: // amplify.call.models.viewmodels.CallOptionViewModel 
          return (T) new CallOptionViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 9: // amplify.call.models.viewmodels.CallOutGoingViewModel 
          return (T) new CallOutGoingViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 10: // amplify.call.models.viewmodels.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 11: // amplify.call.models.viewmodels.ChatNewViewModel 
          // The two chat cases, 11 and 12, pass the chat conversation DAO last, after the contact
          // DAO.
          return (T) new ChatNewViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get(), singletonCImpl.chatConversationDaoProvider.get());

          case 12: // amplify.call.models.viewmodels.ChatViewModel 
          return (T) new ChatViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get(), singletonCImpl.chatConversationDaoProvider.get());

          case 13: // amplify.call.models.viewmodels.ContactOptionViewModel 
          // Here the favourite DAO comes before the contact DAO, the reverse of case 1.
          return (T) new ContactOptionViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.favouriteDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 14: // amplify.call.models.viewmodels.ContactPickerBlockViewModel 
          return (T) new ContactPickerBlockViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 15: // amplify.call.models.viewmodels.ContactPickerViewModel 
          // Same order as case 1: contact DAO, then favourite DAO.
          return (T) new ContactPickerViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get(), singletonCImpl.favouriteDaoProvider.get());

          case 16: // amplify.call.models.viewmodels.ContactViewModel 
          return (T) new ContactViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 17: // amplify.call.models.viewmodels.CountryListViewModel 
          return (T) new CountryListViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 18: // amplify.call.models.viewmodels.DialPadViewModel 
          return (T) new DialPadViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 19: // amplify.call.models.viewmodels.FavouriteViewModel 
          // Favourite DAO before contact DAO, as in case 13.
          return (T) new FavouriteViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.favouriteDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 20: // amplify.call.models.viewmodels.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 21: // amplify.call.models.viewmodels.HomeViewModel 
          // Widest constructor in this switch, with seven arguments. It is the only case that
          // draws on the active plan, favourite, setting and chat DAOs together, so its first call
          // after startup may create several DAOs and the data source at once.
          return (T) new HomeViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.planActiveDaoProvider.get(), singletonCImpl.favouriteDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.chatConversationDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 22: // amplify.call.models.viewmodels.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 23: // amplify.call.models.viewmodels.NumberOtpViewModel 
          return (T) new NumberOtpViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 24: // amplify.call.models.viewmodels.NumberPurchaseViewModel 
          return (T) new NumberPurchaseViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 25: // amplify.call.models.viewmodels.NumberViewModel 
          return (T) new NumberViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 26: // amplify.call.models.viewmodels.PhoneAuthViewModel 
          return (T) new PhoneAuthViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 27: // amplify.call.models.viewmodels.PricingViewModel 
          // Receives the same five arguments in the same order as BaseViewModel in case 2.
          return (T) new PricingViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.planListDaoProvider.get(), singletonCImpl.planActiveDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 28: // amplify.call.models.viewmodels.SettingAccountViewModel 
          // Cases 28, 32 and 34 pass the setting DAO just before the contact DAO.
          return (T) new SettingAccountViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 29: // amplify.call.models.viewmodels.SettingArchiveOptionViewModel 
          return (T) new SettingArchiveOptionViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 30: // amplify.call.models.viewmodels.SettingArchiveViewModel 
          return (T) new SettingArchiveViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 31: // amplify.call.models.viewmodels.SettingBlockViewModel 
          return (T) new SettingBlockViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 32: // amplify.call.models.viewmodels.SettingCallViewModel 
          return (T) new SettingCallViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 33: // amplify.call.models.viewmodels.SettingMessageViewModel 
          // Passes the setting DAO, then the chat DAO, then the contact DAO; it is the only
          // setting case with chat access.
          return (T) new SettingMessageViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.chatConversationDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 34: // amplify.call.models.viewmodels.SettingViewModel 
          return (T) new SettingViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.settingDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 35: // amplify.call.models.viewmodels.SignInPasswordViewModel 
          return (T) new SignInPasswordViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 36: // amplify.call.models.viewmodels.SignInViewModel 
          return (T) new SignInViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 37: // amplify.call.models.viewmodels.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 38: // amplify.call.models.viewmodels.SplashViewModel 
          // Takes six arguments: country, plan list and active plan DAOs between the user detail
          // DAO and the contact DAO. Its first use can therefore create four DAOs, plus the data
          // source if no DAO existed yet.
          return (T) new SplashViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.countryDaoProvider.get(), singletonCImpl.planListDaoProvider.get(), singletonCImpl.planActiveDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          case 39: // amplify.call.models.viewmodels.SupportViewModel 
          return (T) new SupportViewModel(singletonCImpl.provideCallAppRepositoryProvider.get(), singletonCImpl.userDetailDaoProvider.get(), singletonCImpl.contactDaoProvider.get());

          // No id assigned by the initializers reaches this case. A provider built with an id that
          // has no case throws an AssertionError carrying that id on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that lives across configuration changes of an activity. It caches one
   * ActivityRetainedLifecycle and is the parent handed to activity components and, through them,
   * to ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends CallApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, set before the constructor body, passed to child builders and to the
     * switching provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle on this component
     * returns the same lifecycle object, while separate retained components get separate ones.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Runs initialize before returning, so the lifecycle provider is set before any caller can
     * reach this component.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle is not created here; DoubleCheck defers the switching provider's get() until
      // the first request and keeps its result.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity builder on each call; every activity component it creates shares
      // this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through switching id 0; later calls return the cached
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 has a case here. It asks the library's lifecycle module for a new lifecycle, and
     * the DoubleCheck wrapper makes that happen once per retained component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // No other id is created in this component, so this case is reached only if a provider
          // is added with a new id but no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component holding only the root; it exposes no bindings of its own.
   */
  private static final class ServiceCImpl extends CallApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Keeps the root; the service was checked for null by ServiceCBuilder before this runs.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns the network chain from base URL to Retrofit to API to repository, and
   * the database data source with the eight DAOs taken from it. All thirteen providers are wrapped
   * in DoubleCheck, so each object is created at most once per root, and only when first
   * requested.
   */
  private static final class SingletonCImpl extends CallApplication_HiltComponents.SingletonC {
    /**
     * Supplies the application Context. It is read only when the database data source is first
     * built, under id 5.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference, set before the constructor body, passed to every switching provider and
     * child builder.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached repository, shared by every ViewModel and returned by userRepository().
     */
    private Provider<UserRepository> provideCallAppRepositoryProvider;

    /**
     * Cached base URL string, read only by the Retrofit case.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * Cached Retrofit instance, read only by the API case.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached API object, read only by the repository case.
     */
    private Provider<CallAppApi> restDataSourceProvider;

    /**
     * One data source per root. Every DAO case reads it through this field, so all DAOs come from
     * the same DbDataSource object.
     */
    private Provider<DbDataSource> dbDataSourceProvider;

    /**
     * Cached user detail DAO; all 40 ViewModel cases read it.
     */
    private Provider<UserDetailDao> userDetailDaoProvider;

    private Provider<SettingDao> settingDaoProvider;

    /**
     * Cached contact DAO; like the user detail DAO, all 40 ViewModel cases read it.
     */
    private Provider<ContactDao> contactDaoProvider;

    private Provider<FavouritesDao> favouriteDaoProvider;

    private Provider<PlanListDao> planListDaoProvider;

    private Provider<PlanActiveDao> planActiveDaoProvider;

    private Provider<CountryDao> countryDaoProvider;

    private Provider<ChatConversationDao> chatConversationDaoProvider;

    /**
     * Stores the module before calling initialize, because the data source case reads this field
     * when it first runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assigns providers in dependency order: base URL before Retrofit before API before
     * repository, and data source before DAOs. Creation is deferred, though, because a switching
     * provider reads its sibling fields only inside get(). What matters is that every field is set
     * before the first get(), which holds because the constructor finishes this method before the
     * component is returned. Ids do not follow field order; for example, the base URL is id 3
     * while the repository is id 0.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.restDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CallAppApi>(singletonCImpl, 1));
      this.provideCallAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 0));
      this.dbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DbDataSource>(singletonCImpl, 5));
      this.userDetailDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDetailDao>(singletonCImpl, 4));
      this.settingDaoProvider = DoubleCheck.provider(new SwitchingProvider<SettingDao>(singletonCImpl, 6));
      this.contactDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContactDao>(singletonCImpl, 7));
      this.favouriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavouritesDao>(singletonCImpl, 8));
      this.planListDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlanListDao>(singletonCImpl, 9));
      this.planActiveDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlanActiveDao>(singletonCImpl, 10));
      this.countryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CountryDao>(singletonCImpl, 11));
      this.chatConversationDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatConversationDao>(singletonCImpl, 12));
    }

    /**
     * Empty body, so no fields of the application object are set here.
     */
    @Override
    public void injectCallApplication(CallApplication callApplication) {
    }

    /**
     * The first call triggers the whole network chain: id 0 asks for the API (id 1), which asks
     * for Retrofit (id 2), which asks for the base URL (id 3). Each result is cached, so later
     * calls return the same repository without rebuilding anything.
     */
    @Override
    public UserRepository userRepository() {
      return provideCallAppRepositoryProvider.get();
    }

    /**
     * Returns an empty set, so no value is contributed for this library option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained-component builder tied to this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service-component builder tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Resolves the thirteen root bindings by id. Every case that needs another binding goes
     * through that binding's DoubleCheck field on the root rather than calling its factory
     * directly, so each shared object is built once per root even when several cases depend on it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids here are separate from the ViewModel ids in the other switching provider; id 0
        // means the repository here but ActivePlanViewModel there.
        switch (id) {
          case 0: // amplify.call.apis.interfaces.UserRepository 
          // Worked example: the first repository request enters this case, which calls
          // restDataSourceProvider.get(), which enters case 1 and then case 2 and case 3 in turn.
          // The results come back in reverse order, base URL, then Retrofit, then the API, and
          // this case wraps the API into the repository.
          return (T) DataSourceModule_ProvideCallAppRepositoryFactory.provideCallAppRepository(singletonCImpl.restDataSourceProvider.get());

          case 1: // amplify.call.apis.interfaces.CallAppApi 
          return (T) DataSourceModule_RestDataSourceFactory.restDataSource(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Reads the base URL through its cached provider, so later Retrofit requests do not
          // rebuild the URL.
          return (T) DataSourceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideBaseUrlProvider.get());

          case 3: // java.lang.String 
          // The end of the network chain, needing no other binding.
          return (T) DataSourceModule_ProvideBaseUrlFactory.provideBaseUrl();

          case 4: // amplify.call.room.interfaces.UserDetailDao 
          // Cases 4 and 6 to 12 all take their DAO from the cached data source, so whichever DAO
          // is requested first also creates the data source.
          return (T) DataSource_UserDetailDaoFactory.userDetailDao(singletonCImpl.dbDataSourceProvider.get());

          case 5: // amplify.call.room.datasource.DbDataSource 
          // The only case that uses the context module. The Context is obtained each time this
          // case runs, which DoubleCheck limits to once per root.
          return (T) DataSource_DbDataSourceFactory.dbDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // amplify.call.room.interfaces.SettingDao 
          return (T) DataSource_SettingDaoFactory.settingDao(singletonCImpl.dbDataSourceProvider.get());

          case 7: // amplify.call.room.interfaces.ContactDao 
          return (T) DataSource_ContactDaoFactory.contactDao(singletonCImpl.dbDataSourceProvider.get());

          case 8: // amplify.call.room.interfaces.FavouritesDao 
          return (T) DataSource_FavouriteDaoFactory.favouriteDao(singletonCImpl.dbDataSourceProvider.get());

          case 9: // amplify.call.room.interfaces.PlanListDao 
          return (T) DataSource_PlanListDaoFactory.planListDao(singletonCImpl.dbDataSourceProvider.get());

          case 10: // amplify.call.room.interfaces.PlanActiveDao 
          return (T) DataSource_PlanActiveDaoFactory.planActiveDao(singletonCImpl.dbDataSourceProvider.get());

          case 11: // amplify.call.room.interfaces.CountryDao 
          return (T) DataSource_CountryDaoFactory.countryDao(singletonCImpl.dbDataSourceProvider.get());

          case 12: // amplify.call.room.interfaces.ChatConversationDao 
          return (T) DataSource_ChatConversationDaoFactory.chatConversationDao(singletonCImpl.dbDataSourceProvider.get());

          // Reached only if a root provider is created with an id outside 0 to 12; it throws an
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
