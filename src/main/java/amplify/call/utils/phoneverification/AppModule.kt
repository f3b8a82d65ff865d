/*
 * Dagger module that supplies app-wide singletons: the default Firebase Auth instance and the
 * object held in SplashActivity.instance, cast to SplashActivity.
 */
package amplify.call.utils.phoneverification

import amplify.call.activity.intro.SplashActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    @Singleton
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = Firebase.auth


    @Provides
    @Singleton
    fun provideMainActivity(): SplashActivity = SplashActivity.instance as SplashActivity


}
