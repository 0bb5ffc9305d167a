/*
 * Registers each screen's view model with Koin's viewModel definition, so a new instance is made
 * for each ViewModelStoreOwner that asks and kept for as long as that owner lives. Each get()
 * resolves one constructor parameter by its type from the other modules.
 */
package com.dornetec.resplash.di

import com.dornetec.resplash.ui.artist.ArtistViewModel
import com.dornetec.resplash.ui.autowallpaper.artists.AutoWallpaperArtistViewModel
import com.dornetec.resplash.ui.autowallpaper.category.AutoWallpaperCategoryViewModel
import com.dornetec.resplash.ui.autowallpaper.history.AutoWallpaperHistoryViewModel
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.donation.DonationViewModel
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.pay.PayViewModel
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewModel
import com.dornetec.resplash.ui.photo.tag.TagPhotoViewModel
import com.dornetec.resplash.ui.rank.RankViewModel
import com.dornetec.resplash.ui.search.SearchViewModel
import com.dornetec.resplash.ui.settings.SettingsViewModel
import com.dornetec.resplash.ui.showcase.detail.ShowCaseDetailViewModel
import com.dornetec.resplash.ui.ttad.ADConfigViewModel
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.video.VideoViewModel
import com.dornetec.resplash.ui.video.category.VideoCategoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every view model of the app, built from the repositories of repositoryModule.
 */
val viewModelModule = module {
    // The number of get() calls must match the constructor's parameters. Adding a parameter to a
    // view model means adding a get() here and a definition for its type in a module of
    // appModules.
    viewModel { ADConfigViewModel(get(), get()) }
    viewModel { ArtistViewModel(get(), get(), get()) }
    viewModel { AutoWallpaperArtistViewModel(get(), get()) }
    viewModel { AutoWallpaperCategoryViewModel(get(), get(), get()) }
    viewModel { AutoWallpaperHistoryViewModel(get()) }
    viewModel { CategoryViewModel(get(), get()) }
    viewModel { DonationViewModel(get(), get(), get()) }
    viewModel { MainViewModel(get(), get(), get(), get()) }
    viewModel { PayViewModel(get()) }
    viewModel { RankViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get(), get()) }
    // Takes no dependencies, so nothing needs to be registered for it.
    viewModel { SettingsViewModel() }
    viewModel { ShowCaseDetailViewModel(get()) }
    viewModel { TagPhotoViewModel(get()) }
    viewModel { UserViewModel(get()) }
    viewModel { VideoCategoryViewModel(get(), get()) }
    viewModel { VideoViewModel(get()) }
    // A parameter type with no definition fails only when this view model is first requested, not
    // when the container starts.
    viewModel { WallPhotoDetailViewModel(get(), get(), get(), get()) }
}
