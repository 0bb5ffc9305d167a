/*
 * Donation tier levels, ascending from coffee to fancy meal.
 */
package com.dornetec.resplash.data.billing.model

const val LEVEL_COFFEE = 1
const val LEVEL_SMOOTHIE = 5
const val LEVEL_PIZZA = 10
const val LEVEL_FANCY_MEAL = 15
