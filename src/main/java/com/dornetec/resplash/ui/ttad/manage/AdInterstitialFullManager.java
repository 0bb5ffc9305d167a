/*
 * Declares a public class with no fields or methods, holding no state.
 */
package com.dornetec.resplash.ui.ttad.manage;

public class AdInterstitialFullManager {
}
