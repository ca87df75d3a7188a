/*
 * Gathers many injector and callback interfaces, plus Hilt's fragment component builder entry
 * point and GeneratedComponent, into one abstract type with no members of its own. An abstract
 * class compiles without implementing interface methods, so a concrete subclass must implement
 * every method of every listed interface. Adding an interface here adds its methods to that duty.
 * An object of such a subclass can then be cast to any single interface in the list.
 */
package app.injection;

import app.archive.ArchiveActivityInjector;
import app.torvovex.status.TorvoVexInjector;
import app.ui.torvovex.TorvoVexManagerInjector;
import app.producteditor.ProductEditorInjector;
import app.search.category.CategoryActivityInjector;
import app.comments.CommentsInjector;
import app.event.detail.EventOpenCallback;
import app.followings.FollowingsInjector;
import i.g.a.z.forgetpassword.ForgetPasswordActivityInjector;
import app.home.HomeActivityInjector;
import app.login.LoginActivityInjector;
import i.g.a.z.managebuildings.UserBuildingsInjector;
import i.g.a.z.manageproducts.ManageProductsInjector;
import app.ui.memberships.MembershipsInjector;
import app.ui.membersmanager.MembersComponent;
import app.navigation.listeners.NavigationActivityListener;
import app.navigation.listeners.LocationSelectorCallback;
import app.navigation.search.NavigationSearchActivityInjector;
import app.news.ui.NewsActivityInjector;
import app.onboarding.ui.OnboardingInjector;
import app.ui.product.ProductActivityInjector;
import app.imagepicker.ProductAdderComponent;
import app.onboarding.ui.NotificationHelpInjector;
import i.g.a.z.resetpassword.ResetPasswordInjector;
import app.settings.SettingsInjector;
import i.g.a.z.signup.SignupActivityInjector;
import i.g.a.z.smallspace.SmallSpaceInjector;
import app.prilelix.ui.PrileLixInjector;
import app.meltedex.MelteDexActivityInjector;
import i.g.a.z.splash.SplashInjector;
import ui.support.SupportInjector;
import app.transfer.TransferOwnershipComponent;
import app.ui.userprofile.UserProfileInjector;
import ui.userspace.UserSpaceInjector;
import app.soldeno.SoldeNoComponent;
import app.ui.verification.VerificationComponent;
import app.vitrine.VitrineManagementComponent;
import app.swipe.WebViewOpener;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Four interfaces share the simple name ActivityInjector: those from the chat UI, subscriptions
 * UI, map and upcoming events packages. Java allows only one import per simple name, so each is
 * written fully qualified, and any new interface of that name must be written the same way. The
 * class adds nothing to any of them; it only combines them, as BaseViewHost does for the
 * fragment-level set.
 */
public abstract class BaseComponent
        implements
        ArchiveActivityInjector,
        TorvoVexInjector,
        TorvoVexManagerInjector,
        app.chat.ui.ActivityInjector,
        UserSpaceInjector,
        CommentsInjector,
        app.subscriptions.ui.ActivityInjector,
        EventOpenCallback,
        ForgetPasswordActivityInjector,
        FollowingsInjector,
        HomeActivityInjector,
        LoginActivityInjector,
        ManageProductsInjector,
        UserBuildingsInjector,
        SoldeNoComponent,
        VitrineManagementComponent,
        app.map.ActivityInjector,
        MembershipsInjector,
        MembersComponent,
        NavigationActivityListener,
        LocationSelectorCallback,
        app.upcomingevents.ActivityInjector,
        NavigationSearchActivityInjector,
        NewsActivityInjector,
        NotificationHelpInjector,
        OnboardingInjector,
        ProductActivityInjector,
        ProductAdderComponent,
        ProductEditorInjector,
        ResetPasswordInjector,
        CategoryActivityInjector,
        SettingsInjector,
        SignupActivityInjector,
        SmallSpaceInjector,
        PrileLixInjector,
        MelteDexActivityInjector,
        SplashInjector,
        SupportInjector,
        TransferOwnershipComponent,
        UserProfileInjector,
        VerificationComponent,
        WebViewOpener,
        j.a.a.b.b.a,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
