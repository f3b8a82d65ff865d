/*
 * The bindings form one chain: the base URL builds Retrofit, Retrofit creates the CallAppApi
 * proxy, and UserRepositoryImp wraps that proxy; @Singleton makes each of them once per
 * application component.
 */
package amplify.call.apis.datasource

import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.UserRepositoryImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Provides the REST client: base URL (ApiSettings), Retrofit with OkHttp and Gson, the CallAppApi
 * and the repository over it.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * The property is read once here, so changing it later leaves an existing client on the old
     * URL.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String = ApiSettings.baseUrl

    /**
     * Retrofit.Builder.baseUrl throws if the URL's path does not end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun restDataSource(retrofit: Retrofit): CallAppApi = retrofit.create(CallAppApi::class.java)

    @Provides
    @Singleton
    fun provideCallAppRepository(api: CallAppApi): UserRepository = UserRepositoryImp(api)
}
