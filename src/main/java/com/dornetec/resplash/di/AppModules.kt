/*
 * Registers with Koin the app's HTTP stack, its Room databases and its preferences store, and
 * lists the modules the container is built from. Each single is created on first request and
 * shared afterwards, so every API service here comes from the same Retrofit, which uses the same
 * OkHttpClient and Moshi, and each DAO comes from one shared database instance. get() picks a
 * definition by the type the call site needs, which ties these definitions together without naming
 * them.
 */
package com.dornetec.resplash.di

import androidx.room.Room
import com.dornetec.resplash.BuildConfig
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.data.artist.ArtistService
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperDatabase
import com.dornetec.resplash.data.category.CategoryListService
import com.dornetec.resplash.data.collection.CollectionService
import com.dornetec.resplash.data.donation.DonationConfigService
import com.dornetec.resplash.data.login.AccessTokenProvider
import com.dornetec.resplash.data.login.AuthorizationService
import com.dornetec.resplash.data.pay.PayService
import com.dornetec.resplash.data.photo.AiPhotoService
import com.dornetec.resplash.data.photo.DuiPhotoService
import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.db.UserPhotoDatabase
import com.dornetec.resplash.data.rank.RankListService
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.data.tbk.TBKService
import com.dornetec.resplash.data.ttad.ADConfigService
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.data.video.InsertVideoService
import com.dornetec.resplash.data.video.VideoService
import com.dornetec.resplash.data.video.category.VideoCategoryListService
import com.dornetec.resplash.data.video.db.UserVideoDatabase
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * One Retrofit on the API base URL (a build setting) for every service. Moshi uses a model's
 * checked-in XJsonAdapter when there is one and reads the other models by reflection; String
 * and bare Boolean replies go through the scalars converter.
 */
val networkModule = module {
    // Registered by type alone, this instance reaches the MoshiConverterFactory below through
    // get().
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    single { OkHttpClient.Builder().build() }
    // Retrofit asks converter factories in the order they were added, so the scalars converter
    // gets the first claim on each reply type and Moshi takes the rest.
    single {
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(get())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    // Each create() returns a proxy for one service interface, and as a single it is handed to
    // every consumer of that service.
    single { get<Retrofit>().create(PhotoService::class.java) }
    single { get<Retrofit>().create(DuiPhotoService::class.java) }
    single { get<Retrofit>().create(AiPhotoService::class.java) }
    single { get<Retrofit>().create(SearchService::class.java) }
    single { get<Retrofit>().create(ArtistListService::class.java) }
    single { get<Retrofit>().create(ArtistService::class.java) }
    single { get<Retrofit>().create(UserService::class.java) }
    single { get<Retrofit>().create(RankListService::class.java) }
    single { get<Retrofit>().create(CategoryListService::class.java) }
    single { get<Retrofit>().create(VideoCategoryListService::class.java) }
    single { get<Retrofit>().create(TBKService::class.java) }
    single { get<Retrofit>().create(VideoService::class.java) }
    single { get<Retrofit>().create(InsertVideoService::class.java) }
    single { get<Retrofit>().create(ShowCaseService::class.java) }
    single { get<Retrofit>().create(CollectionService::class.java) }
    single { get<Retrofit>().create(AuthorizationService::class.java) }
    single { get<Retrofit>().create(ADConfigService::class.java) }
    single { get<Retrofit>().create(DonationConfigService::class.java) }
    single { get<Retrofit>().create(PayService::class.java) }
    // The constructor argument is resolved by its parameter type from the definitions of these
    // modules.
    single { AccessTokenProvider(get()) }
}

val databaseModule = module {
    // androidContext() only resolves when Koin was started with an Android context. Room rejects
    // synchronous queries on the main thread unless allowMainThreadQueries() is set, and this
    // builder does not set it.
    single {
        Room.databaseBuilder(androidContext(), UserPhotoDatabase::class.java, "user_photo.db").build()
    }
    single { get<UserPhotoDatabase>().userPhotoDao() }
    single {
        Room.databaseBuilder(androidContext(), UserVideoDatabase::class.java, "user_video.db").build()
    }
    // The like and collection DAOs share the one user_video.db instance.
    single { get<UserVideoDatabase>().likeVideoDao() }
    single { get<UserVideoDatabase>().collectionVideoDao() }
    single {
        Room.databaseBuilder(androidContext(), AutoWallpaperDatabase::class.java, "auto_wallpaper.db")
            .build()
    }
    // All four auto-wallpaper DAOs come from the single auto_wallpaper.db instance, so they read
    // and write one database file.
    single { get<AutoWallpaperDatabase>().autoWallpaperHistoryDao() }
    single { get<AutoWallpaperDatabase>().autoWallpaperArtistDao() }
    single { get<AutoWallpaperDatabase>().autoWallpaperCategoryDao() }
    single { get<AutoWallpaperDatabase>().autoWallpaperCollectionDao() }
}

val preferencesModule = module {
    single { SharedPreferencesRepository(androidContext()) }
}

/**
 * Koin resolves get() only when an instance is first requested, so a definition may depend on a
 * type registered in another module of this list.
 */
val appModules: List<Module> = listOf(networkModule, databaseModule, preferencesModule, repositoryModule, miscModule, viewModelModule)
