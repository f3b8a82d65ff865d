/*
 * Dagger binding so that any injection of AuthService receives an AuthServiceImpl.
 */
package amplify.call.utils.phoneverification

import dagger.Binds
import dagger.Module

@Module
abstract class ServiceModule {
    @Binds
    abstract fun bindAccountService(
        accountServiceImpl: AuthServiceImpl,
    ): AuthService
}
