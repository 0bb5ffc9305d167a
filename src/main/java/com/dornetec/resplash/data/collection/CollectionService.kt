package com.dornetec.resplash.data.collection

/**
 * Collection calls; nothing in the app calls one yet, so the interface declares none.
 */
interface CollectionService
