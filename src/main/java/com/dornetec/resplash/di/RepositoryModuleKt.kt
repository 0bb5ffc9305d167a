/*
 * Declares the Koin module that builds each data repository as one shared instance, wiring its
 * services, DAOs and providers by type through get(). Koin creates each repository lazily on first
 * request and hands that same object to every later caller. The services and DAOs asked for here
 * must be declared in another loaded module, or resolution fails when the repository is first
 * requested.
 */
package com.dornetec.resplash.di

import com.dornetec.resplash.domain.artist.ArtistListRepository
import com.dornetec.resplash.domain.artist.ArtistRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.domain.billing.BillingRepository
import com.dornetec.resplash.domain.category.CategoryListRepository
import com.dornetec.resplash.domain.collection.CollectionRepository
import com.dornetec.resplash.domain.donation.DonationConfigRepository
import com.dornetec.resplash.domain.login.LoginRepository
import com.dornetec.resplash.domain.pay.PayRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.rank.RankListRepository
import com.dornetec.resplash.domain.search.artist.SearchArtistListRepository
import com.dornetec.resplash.domain.search.showcase.SearchShowCaseRepository
import com.dornetec.resplash.domain.showcase.ShowCaseRepository
import com.dornetec.resplash.domain.tbk.TBKRepository
import com.dornetec.resplash.domain.ttad.ADConfigRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.domain.video.VideoRepository
import com.dornetec.resplash.domain.video.category.VideoCategoryListRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoryModule = module {
    // override = true lets this definition replace an earlier one for the same type instead of
    // making Koin raise a duplicate-definition error; the other overriding entries below follow
    // the same rule.
    single(override = true) {
        // Each get() is resolved by the declared type of its constructor parameter, and the named
        // arguments only match parameter names. Two parameters of the same type would receive the
        // same instance unless qualifiers were added.
        PhotoRepository(
            photoService = get(),
            duiPhotoService = get(),
            aiPhotoService = get(),
            searchService = get(),
            artistListService = get(),
            userService = get(),
            userPhotoDao = get()
        )
    }
    single(override = true) {
        ArtistRepository(
            artistService = get()
        )
    }
    single(override = true) { RankListRepository(rankListService = get()) }
    single(override = true) { CategoryListRepository(categoryListService = get()) }
    single(override = true) { VideoCategoryListRepository(videoCategoryListService = get()) }
    single(override = true) { ArtistListRepository(artistListService = get()) }
    single(override = true) { SearchArtistListRepository(artistService = get()) }
    single(override = true) { TBKRepository(tbkService = get()) }
    single(override = true) {
        VideoRepository(
            videoService = get(),
            insertVideoService = get(),
            likeVideoDao = get(),
            collectionDao = get()
        )
    }
    single(override = true) { ShowCaseRepository(showCaseService = get()) }
    single(override = true) { SearchShowCaseRepository(showCaseService = get()) }
    single(override = true) {
        CollectionRepository(
            collectionService = get(),
            searchService = get(),
            userService = get()
        )
    }
    single(override = true) {
        UserRepository(
            userService = get()
        )
    }
    single(override = true) {
        LoginRepository(
            authorizationService = get(),
            accessTokenProvider = get(),
            userService = get()
        )
    }
    single(override = true) {
        ADConfigRepository(
            adConfigService = get()
        )
    }
    single(override = true) {
        DonationConfigRepository(
            donationConfigService = get()
        )
    }
    // androidApplication() returns the Application given to Koin at start; if no Android context
    // was registered, creating this repository throws.
    single(override = true) {
        BillingRepository(
            application = androidApplication()
        )
    }
    // Declared without override, so if another loaded module also defines AutoWallpaperRepository,
    // Koin rejects the duplicate instead of replacing it.
    single {
        AutoWallpaperRepository(
            autoWallpaperHistoryDao = get(),
            autoWallpaperArtistDao = get(),
            autoWallpaperCategoryDao = get(),
            autoWallpaperCollectionDao = get()
        )
    }
    // Like the rest, this is built on first injection, so a missing payService definition surfaces
    // then rather than at startup.
    single(override = true) {
        PayRepository(
            payService = get()
        )
    }
}
