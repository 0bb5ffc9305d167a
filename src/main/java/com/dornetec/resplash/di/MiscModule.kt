package com.dornetec.resplash.di

import com.dornetec.resplash.util.download.DownloadManagerWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The photo downloader of the "system" download setting.
 */
val miscModule = module {
    // One instance for the app, built on first use.
    single { DownloadManagerWrapper(androidContext()) }
}
