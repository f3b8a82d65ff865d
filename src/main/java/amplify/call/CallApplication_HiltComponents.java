/*
 * Declares the Dagger component tree behind the app's Hilt injection: a singleton root plus
 * subcomponents for the activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service scopes. A parent reaches a child only through a builder module that lists
 * the child under subcomponents and binds the child's Builder to a Hilt builder interface.
 * SingletonC installs the activity-retained and service builders, ActivityRetainedC the activity
 * and view-model builders, ActivityC the fragment and view builders, and FragmentC the
 * view-with-fragment builder. Each view model's KeyModule goes in ActivityRetainedC and its
 * BindsModule in ViewModelC.
 */
package amplify.call;

import amplify.call.activity.intro.SplashActivity_GeneratedInjector;
import amplify.call.apis.datasource.DataSourceModule;
import amplify.call.models.viewmodels.ActivePlanViewModel_HiltModules;
import amplify.call.models.viewmodels.AddToFavouriteViewModel_HiltModules;
import amplify.call.models.viewmodels.BaseViewModel_HiltModules;
import amplify.call.models.viewmodels.CallForwardOtpViewModel_HiltModules;
import amplify.call.models.viewmodels.CallForwardViewModel_HiltModules;
import amplify.call.models.viewmodels.CallInComingViewModel_HiltModules;
import amplify.call.models.viewmodels.CallNotificationViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOnGoingViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.CallOutGoingViewModel_HiltModules;
import amplify.call.models.viewmodels.ChangePasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.ChatNewViewModel_HiltModules;
import amplify.call.models.viewmodels.ChatViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactPickerBlockViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactPickerViewModel_HiltModules;
import amplify.call.models.viewmodels.ContactViewModel_HiltModules;
import amplify.call.models.viewmodels.CountryListViewModel_HiltModules;
import amplify.call.models.viewmodels.DialPadViewModel_HiltModules;
import amplify.call.models.viewmodels.FavouriteViewModel_HiltModules;
import amplify.call.models.viewmodels.ForgotPasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.HomeViewModel_HiltModules;
import amplify.call.models.viewmodels.MainViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberOtpViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberPurchaseViewModel_HiltModules;
import amplify.call.models.viewmodels.NumberViewModel_HiltModules;
import amplify.call.models.viewmodels.PhoneAuthViewModel_HiltModules;
import amplify.call.models.viewmodels.PricingViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingAccountViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingArchiveOptionViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingArchiveViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingBlockViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingCallViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingMessageViewModel_HiltModules;
import amplify.call.models.viewmodels.SettingViewModel_HiltModules;
import amplify.call.models.viewmodels.SignInPasswordViewModel_HiltModules;
import amplify.call.models.viewmodels.SignInViewModel_HiltModules;
import amplify.call.models.viewmodels.SignUpViewModel_HiltModules;
import amplify.call.models.viewmodels.SplashViewModel_HiltModules;
import amplify.call.models.viewmodels.SupportViewModel_HiltModules;
import amplify.call.room.datasource.DataSource;
import amplify.call.services.FcmInComingCallService;
import amplify.call.utils.phoneverification.AppModule;
import amplify.call.utils.phoneverification.ServiceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the nested component and module types under one name and holds no state or behaviour of
 * its own.
 */
public final class CallApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated and all of its members are static nested types.
   */
  private CallApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataSource.class,
          DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CallApplication_GeneratedInjector,
      SingletonComponent,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FcmInComingCallService.RepositoryEntryPoint {
  }

  /**
   * Subcomponent that outlives configuration changes of one activity and is the parent of both
   * ActivityC and ViewModelC through the two builder modules in its list. It installs each view
   * model's KeyModule plus the saved-state and retained-lifecycle modules. The matching
   * BindsModule for every view model listed here is installed in ViewModelC instead, so adding or
   * removing a view model means changing both lists together.
   */
  @Subcomponent(
      modules = {
          ActivePlanViewModel_HiltModules.KeyModule.class,
          AddToFavouriteViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CallForwardOtpViewModel_HiltModules.KeyModule.class,
          CallForwardViewModel_HiltModules.KeyModule.class,
          CallInComingViewModel_HiltModules.KeyModule.class,
          CallNotificationViewModel_HiltModules.KeyModule.class,
          CallOnGoingViewModel_HiltModules.KeyModule.class,
          CallOptionViewModel_HiltModules.KeyModule.class,
          CallOutGoingViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatNewViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ContactOptionViewModel_HiltModules.KeyModule.class,
          ContactPickerBlockViewModel_HiltModules.KeyModule.class,
          ContactPickerViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          CountryListViewModel_HiltModules.KeyModule.class,
          DialPadViewModel_HiltModules.KeyModule.class,
          FavouriteViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NumberOtpViewModel_HiltModules.KeyModule.class,
          NumberPurchaseViewModel_HiltModules.KeyModule.class,
          NumberViewModel_HiltModules.KeyModule.class,
          PhoneAuthViewModel_HiltModules.KeyModule.class,
          PricingViewModel_HiltModules.KeyModule.class,
          SettingAccountViewModel_HiltModules.KeyModule.class,
          SettingArchiveOptionViewModel_HiltModules.KeyModule.class,
          SettingArchiveViewModel_HiltModules.KeyModule.class,
          SettingBlockViewModel_HiltModules.KeyModule.class,
          SettingCallViewModel_HiltModules.KeyModule.class,
          SettingMessageViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignInPasswordViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder, and
    // the activity-retained component manager obtains it through the entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity subcomponent, a child of ActivityRetainedC and the parent of FragmentC and ViewC
   * through its two builder modules. It implements injectors only for MainActivity and
   * SplashActivity, so any other activity that needs member injection needs its injector interface
   * added here. The default-view-model-factory module and entry points let an activity get a
   * factory that builds its view models through ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder to
    // ActivityComponentBuilder; the activity component manager reaches it through
    // ActivityRetainedC's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent and a child of ActivityC. It implements no fragment injector
   * interface, so it supplies the fragment view-model factory entry point and the
   * ViewWithFragmentC builder but injects members into no fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule, installed in ActivityC, binds this builder to
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views tied to a fragment and a child of FragmentC; it installs no modules of
   * its own, so it sees only bindings from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule, which FragmentC installs, binds this builder to
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views tied only to an activity and a child of ActivityC; like
   * ViewWithFragmentC, it adds no modules and implements no view injector.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, binds this builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent built for each view model instance, a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so it can use activity-retained and singleton bindings. It installs
   * the BindsModule of every view model whose KeyModule sits in ActivityRetainedC, plus Hilt's
   * view-model module. It exposes these bindings to HiltViewModelFactory through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          ActivePlanViewModel_HiltModules.BindsModule.class,
          AddToFavouriteViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CallForwardOtpViewModel_HiltModules.BindsModule.class,
          CallForwardViewModel_HiltModules.BindsModule.class,
          CallInComingViewModel_HiltModules.BindsModule.class,
          CallNotificationViewModel_HiltModules.BindsModule.class,
          CallOnGoingViewModel_HiltModules.BindsModule.class,
          CallOptionViewModel_HiltModules.BindsModule.class,
          CallOutGoingViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatNewViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ContactOptionViewModel_HiltModules.BindsModule.class,
          ContactPickerBlockViewModel_HiltModules.BindsModule.class,
          ContactPickerViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          CountryListViewModel_HiltModules.BindsModule.class,
          DialPadViewModel_HiltModules.BindsModule.class,
          FavouriteViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NumberOtpViewModel_HiltModules.BindsModule.class,
          NumberPurchaseViewModel_HiltModules.BindsModule.class,
          NumberViewModel_HiltModules.BindsModule.class,
          PhoneAuthViewModel_HiltModules.BindsModule.class,
          PricingViewModel_HiltModules.BindsModule.class,
          SettingAccountViewModel_HiltModules.BindsModule.class,
          SettingArchiveOptionViewModel_HiltModules.BindsModule.class,
          SettingArchiveViewModel_HiltModules.BindsModule.class,
          SettingBlockViewModel_HiltModules.BindsModule.class,
          SettingCallViewModel_HiltModules.BindsModule.class,
          SettingMessageViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignInPasswordViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Any request in SingletonC for ActivityRetainedComponentBuilder receives
     * ActivityRetainedC.Builder, with no hand-written provider.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, so the activity component manager ends
     * up building ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each view model's component descends from the
   * activity-retained scope rather than from an activity.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder, made when a view model is created, receive
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity scope.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder for the fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity scope.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sees fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-service subcomponent and a child of SingletonC through ServiceCBuilderModule. It adds no
   * modules and implements no service injector; in this tree, FcmInComingCallService reaches its
   * bindings through the RepositoryEntryPoint on SingletonC instead.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder, and the service
     * component manager fetches it through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so service components descend directly from the root and not from any
   * activity scope.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
