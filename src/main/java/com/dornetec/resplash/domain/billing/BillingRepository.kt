package com.dornetec.resplash.domain.billing

import android.app.Application

/**
 * In-app billing; donations are paid through PayRepository, so nothing calls this yet.
 */
class BillingRepository(private val application: Application)
